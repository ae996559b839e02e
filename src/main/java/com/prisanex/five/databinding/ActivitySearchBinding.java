/*
 * Holds the four views of the search screen as final fields, assigned once by the constructor that
 * a subclass calls with the views looked up by id.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_search: the search box, its back and clear controls and the search
 * history list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSearchTwo;

  @NonNull
  public final TextView tvSearchBack;

  @NonNull
  public final TextView ivSearchClear;

  @NonNull
  public final EditText etSearch;

  /**
   * tvSearchBack and ivSearchClear are both TextView, so only argument order tells them apart; a
   * swap compiles and wires the wrong control.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSearchTwo, TextView tvSearchBack, TextView ivSearchClear,
      EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSearchTwo = recyclerSearchTwo;
    this.tvSearchBack = tvSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.etSearch = etSearch;
  }
}
