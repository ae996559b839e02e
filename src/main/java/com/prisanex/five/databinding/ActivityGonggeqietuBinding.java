/*
 * Holds the three views of the grid-cut screen as final fields, set once by the constructor that a
 * subclass such as the Impl calls with views found by id.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_gonggeqietu: the choose and save controls and the grid of cut
 * pieces.
 */
public abstract class ActivityGonggeqietuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSave;

  /**
   * tvChoose and tvSave are both TextView, so a subclass that passes them in swapped order still
   * compiles.
   */
  protected ActivityGonggeqietuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvChoose, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvChoose = tvChoose;
    this.tvSave = tvSave;
  }
}
