/*
 * Holds the three views of the image screen as final fields, assigned once by the constructor that
 * a subclass calls with the views it found.
 */
package com.prisanex.five.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_image_show: the image and its download and share controls.
 */
public abstract class ActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvDownload;

  /**
   * share and tvDownload share the TextView type, so the compiler cannot catch a swap of the two
   * arguments.
   */
  protected ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, TextView share, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.share = share;
    this.tvDownload = tvDownload;
  }
}
