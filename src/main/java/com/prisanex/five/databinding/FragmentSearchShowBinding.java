/*
 * Data-binding holder for the fragment_search_show layout, exposing a linear layout and a recycler
 * view as final fields. The inflate overloads create a new view tree from the layout resource, and
 * bind wraps a tree that was already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 */
package com.prisanex.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.five.R;

public abstract class FragmentSearchShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchWarn;

  @NonNull
  public final RecyclerView rvAll;

  protected FragmentSearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchWarn, RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchWarn = llSearchWarn;
    this.rvAll = rvAll;
  }

  @NonNull
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShowBinding>inflateInternal(inflater, R.layout.fragment_search_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root
   * element are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShowBinding>inflateInternal(inflater, R.layout.fragment_search_show, null, false, component);
  }

  public static FragmentSearchShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchShowBinding)bind(component, view, R.layout.fragment_search_show);
  }
}
