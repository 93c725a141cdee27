/*
 * Gives callers a typed handle on the item_file layout. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_file, and the shorter overloads fill in
 * DataBindingUtil's default component. The subclass supplies the setters that push a FileItem and
 * a LiveData flag into the views. The protected fields keep what those setters stored, so the
 * getters can read it back.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelnonia.ltjlbfds.R;
import entity.FileItem;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected FileItem mItem;

  @Bindable
  protected LiveData<Boolean> mShowSelect;

  /**
   * ivSelect arrives already found in the inflated view tree, and _localFieldCount tells the base
   * class how many observable slots the subclass will watch.
   */
  public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setItem(@Nullable FileItem item);

  @Nullable
  public FileItem getItem() {
    return mItem;
  }

  public abstract void setShowSelect(@Nullable LiveData<Boolean> showSelect);

  @Nullable
  public LiveData<Boolean> getShowSelect() {
    return mShowSelect;
  }

  /**
   * Same as the deprecated four-argument overload, but always passes the default binding
   * component.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller gets a detached root to add
   * where it needs.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for an existing view against R.layout.item_file and casts the result
   * to this type.
   */
  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
