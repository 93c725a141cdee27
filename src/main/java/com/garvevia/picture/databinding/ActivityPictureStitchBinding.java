/*
 * Abstract binding for activity_picture_stitch: it exposes the loading view, the modeList
 * RecyclerView, the photo image and the save text, handed in once by the subclass's constructor,
 * and holds two variables, page (a PictureStitchActivity) and vm. The subclass implements both
 * setters; the getters here return whatever was last set. inflate and bind create the concrete
 * binding through the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.picture.R;
import com.garvevia.picture.module.PictureStitchActivity;
import com.garvevia.picture.module.PictureStitchViewModel;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Binding base for activity_picture_stitch: the stitched picture, the mode list, the loading view
 * and the save button, with two variables, page and vm.
 */
public abstract class ActivityPictureStitchBinding extends ViewDataBinding {
  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final RecyclerView modeList;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView save;

  /**
   * Both variables are null until their setters run, and each is set independently of the other.
   */
  @Bindable
  protected PictureStitchActivity mPage;

  @Bindable
  protected PictureStitchViewModel mVm;

  public ActivityPictureStitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILoadingView loading, RecyclerView modeList, ImageView photoView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.modeList = modeList;
    this.photoView = photoView;
    this.save = save;
  }

  public abstract void setPage(@Nullable PictureStitchActivity page);

  @Nullable
  public PictureStitchActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PictureStitchViewModel vm);

  @Nullable
  public PictureStitchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPictureStitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPictureStitchBinding>inflateInternal(inflater, R.layout.activity_picture_stitch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPictureStitchBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an activity_picture_stitch layout.
    return (ActivityPictureStitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picture_stitch);
  }
}
