package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivityThemeBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivityThemeBindingImpl extends ActivityThemeBinding {
  public ActivityThemeBindingImpl(Object bindingComponent, View root) {
    // ll_info must be a LinearLayout, or the cast into the constructor fails.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ll_info));
  }
}
