/*
 * Abstract binding for activity_picture_compress: it exposes the preview image and save text views
 * found by the subclass and holds the vm variable, whose setter the subclass implements to mark
 * bindings dirty. inflate and bind create the concrete binding through the default
 * DataBindingComponent.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.picture.R;
import com.garvevia.picture.module.PictureCompressViewModel;

/**
 * Binding base for activity_picture_compress: the preview and the save button, with one
 * variable, vm.
 */
public abstract class ActivityPictureCompressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView save;

  /**
   * Null until setVm runs; getVm returns it as last set.
   */
  @Bindable
  protected PictureCompressViewModel mVm;

  public ActivityPictureCompressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView previewImage, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.save = save;
  }

  public abstract void setVm(@Nullable PictureCompressViewModel vm);

  @Nullable
  public PictureCompressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPictureCompressBinding>inflateInternal(inflater, R.layout.activity_picture_compress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPictureCompressBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an activity_picture_compress layout.
    return (ActivityPictureCompressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picture_compress);
  }
}
