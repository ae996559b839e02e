/*
 * Holds the search result screen's box, its two controls and the result tabs with their pager as
 * final fields, assigned once by the constructor that a subclass calls with the views found by id.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_search_show: the search box and the wallpaper and avatar result
 * tabs.
 */
public abstract class ActivitySearchShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchBack;

  @NonNull
  public final TextView ivSearchClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * tvSearchBack and ivSearchClear share the TextView type, so their order must match the
   * parameter list; the compiler will not catch a swap.
   */
  protected ActivitySearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchBack, TextView ivSearchClear, EditText etSearch, TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchBack = tvSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
