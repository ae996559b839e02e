package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * FragmentSearchShowBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class FragmentSearchShowBindingImpl extends FragmentSearchShowBinding {
  public FragmentSearchShowBindingImpl(Object bindingComponent, View root) {
    // Matched by position to the superclass constructor: ll_search_warn first, then rv_all.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ll_search_warn),
        root.findViewById(R.id.rv_all));
  }
}
