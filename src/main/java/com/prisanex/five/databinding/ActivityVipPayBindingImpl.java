package com.prisanex.five.databinding;

import android.view.View;

import com.prisanex.five.R;

/**
 * ActivityVipPayBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
  public ActivityVipPayBindingImpl(Object bindingComponent, View root) {
    // The ids are tvPay and tvPrice as written. Passing them swapped would still compile.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvPay),
        root.findViewById(R.id.tvPrice));
  }
}
