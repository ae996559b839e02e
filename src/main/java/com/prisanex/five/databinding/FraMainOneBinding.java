package com.prisanex.five.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_one: the ad containers container and container5, the banner
 * ivBanner and the wallpaper grid ry; setOnClickListener wires the home entries iv_ggqt, iv_shbz,
 * iv_txcz, iv_banner and iv_jxzt.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView ry;

  /**
   * Set once here. The clickable home entries are not fields, so they are reached only through
   * setOnClickListener.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout container5, ImageView ivBanner, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivBanner = ivBanner;
    this.ry = ry;
  }

  /**
   * One listener serves all five home entries, and callers tell them apart by view id. Null
   * removes the handlers.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
