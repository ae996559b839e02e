package com.prisanex.five.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_theme: the column that holds one strip per category.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  /**
   * The only view, set once. It is non-null only while the layout holds ll_info as a LinearLayout.
   */
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
  }
}
