package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivitySearchShowBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivitySearchShowBindingImpl extends ActivitySearchShowBinding {
  public ActivitySearchShowBindingImpl(Object bindingComponent, View root) {
    // Five views in constructor order. Each result is cast to its parameter type, so a view of
    // another class throws ClassCastException.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_search_back),
        root.findViewById(R.id.iv_search_clear),
        root.findViewById(R.id.et_search),
        root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.viewpager));
  }
}
