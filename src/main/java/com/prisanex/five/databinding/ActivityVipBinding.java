/*
 * Holds the product list of the membership screen, set once through the constructor by a subclass.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip: the membership product list.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
