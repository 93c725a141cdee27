/*
 * Declares the two views of one stitch mode row and the static ways to get this binding: inflating
 * item_stitch_mode, or binding a view that is already inflated. Both go through the default
 * binding component.
 */
package com.garvevia.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.picture.R;

/**
 * Binding for item_stitch_mode: the icon and the name of one stitch mode. It has no variables;
 * StitchModeAdapter fills the views.
 */
public abstract class ItemStitchModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView modeName;

  public ItemStitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modeIcon, TextView modeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.modeName = modeName;
  }

  @NonNull
  public static ItemStitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemStitchModeBinding>inflateInternal(inflater, R.layout.item_stitch_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStitchModeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_stitch_mode layout for the cast to hold.
    return (ItemStitchModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stitch_mode);
  }
}
