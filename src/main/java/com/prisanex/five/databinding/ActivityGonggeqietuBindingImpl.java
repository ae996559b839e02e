package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivityGonggeqietuBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivityGonggeqietuBindingImpl extends ActivityGonggeqietuBinding {
  public ActivityGonggeqietuBindingImpl(Object bindingComponent, View root) {
    // tv_choose and tv_save are both TextViews, so swapping them still compiles and exchanges the
    // controls.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recycler),
        root.findViewById(R.id.tv_choose),
        root.findViewById(R.id.tv_save));
  }
}
