package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * FraMainThreeBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class FraMainThreeBindingImpl extends FraMainThreeBinding {
  public FraMainThreeBindingImpl(Object bindingComponent, View root) {
    // Constructor order: tab_layout, then viewpager. 0: no variables are observed.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.viewpager));
  }
}
