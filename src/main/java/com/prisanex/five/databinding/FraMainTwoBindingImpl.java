package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * FraMainTwoBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {
  public FraMainTwoBindingImpl(Object bindingComponent, View root) {
    // Arguments are matched by position, not by id, so this order and the superclass constructor's
    // must agree.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.app_tabbar),
        root.findViewById(R.id.coordinator_layout),
        root.findViewById(R.id.search),
        root.findViewById(R.id.status_bar_view),
        root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.viewpager));
  }
}
