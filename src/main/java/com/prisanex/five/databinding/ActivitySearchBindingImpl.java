package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivitySearchBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  public ActivitySearchBindingImpl(Object bindingComponent, View root) {
    // tv_search_back and iv_search_clear are both TextViews, so swapping them compiles and
    // exchanges the back and clear controls.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recycler_search_two),
        root.findViewById(R.id.tv_search_back),
        root.findViewById(R.id.iv_search_clear),
        root.findViewById(R.id.et_search));
  }
}
