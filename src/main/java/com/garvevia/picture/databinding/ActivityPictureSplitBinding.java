/*
 * Abstract binding for activity_picture_split: it exposes the dash line view, the loading view,
 * the FrameLayout nativeAdView, the photo image and the save text, all handed in once by the
 * subclass's constructor, and holds the vm variable whose setter the subclass implements. inflate
 * and bind build the concrete binding through the default DataBindingComponent.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.picture.R;
import com.garvevia.picture.module.PictureSplitViewModel;
import com.garvevia.picture.view.DashLineView;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Binding base for activity_picture_split: the picture, the grid lines over it, the loading view
 * and the save button, with one variable, vm.
 */
public abstract class ActivityPictureSplitBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLineView;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView save;

  /**
   * Null until setVm runs; getVm returns it as last set, without reading anything from it.
   */
  @Bindable
  protected PictureSplitViewModel mVm;

  public ActivityPictureSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dashLineView, QMUILoadingView loading, FrameLayout nativeAdView,
      ImageView photoView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLineView = dashLineView;
    this.loading = loading;
    this.nativeAdView = nativeAdView;
    this.photoView = photoView;
    this.save = save;
  }

  public abstract void setVm(@Nullable PictureSplitViewModel vm);

  @Nullable
  public PictureSplitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPictureSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPictureSplitBinding>inflateInternal(inflater, R.layout.activity_picture_split, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPictureSplitBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an activity_picture_split layout.
    return (ActivityPictureSplitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picture_split);
  }
}
