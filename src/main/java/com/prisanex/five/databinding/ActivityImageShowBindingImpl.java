package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivityImageShowBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivityImageShowBindingImpl extends ActivityImageShowBinding {
  public ActivityImageShowBindingImpl(Object bindingComponent, View root) {
    // share and tv_download are both TextViews, so swapping them compiles and silently exchanges
    // the controls.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_info),
        root.findViewById(R.id.share),
        root.findViewById(R.id.tv_download));
  }
}
