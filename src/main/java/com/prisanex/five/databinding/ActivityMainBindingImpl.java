package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivityMainBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(Object bindingComponent, View root) {
    // Arguments follow the constructor: tabs, then pager. 0: no variables are observed.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tabs),
        root.findViewById(R.id.pager));
  }
}
