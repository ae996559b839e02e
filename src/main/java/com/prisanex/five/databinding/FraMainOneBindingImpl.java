package com.prisanex.five.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.prisanex.five.R;

/**
 * FraMainOneBinding as the data binding compiler would generate it: it hands the views
 * found by id to the constructor.
 */
public class FraMainOneBindingImpl extends FraMainOneBinding {
  public FraMainOneBindingImpl(Object bindingComponent, View root) {
    // Arguments are matched by position. container and container5 are both FrameLayouts, so
    // swapping them compiles.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container),
        root.findViewById(R.id.container5),
        root.findViewById(R.id.iv_banner),
        root.findViewById(R.id.ry));
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Each id is looked up on every call. An id missing from the layout gives null and a
    // NullPointerException here.
    for (int id : new int[] {R.id.iv_ggqt, R.id.iv_shbz, R.id.iv_txcz, R.id.iv_banner, R.id.iv_jxzt}) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }
}
