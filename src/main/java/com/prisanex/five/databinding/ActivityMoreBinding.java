/*
 * Holds the single grid of the category list screen, set once through the constructor by a
 * subclass.
 */
package com.prisanex.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_more: the grid of one category.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
