/*
 * Typed access to the item_select_file layout. It offers four public view fields for name, size,
 * thumbnail and check mark, plus a File item and a LiveData list of selected files that the
 * subclass binds. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_select_file. The shorter overloads pass DataBindingUtil's default component.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.pelnonia.ltjlbfds.R;

import java.io.File;
import java.util.List;

public abstract class ItemSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final QMUIRadiusImageView fileThumb;

  @NonNull
  public final CheckedTextView itemCheck;

  /**
   * The File shown by this row; getItem returns whatever setItem last stored, including null.
   */
  @Bindable
  protected File mItem;

  /**
   * The shared list of selected files; the subclass checks the row when the list's current value
   * contains mItem.
   */
  @Bindable
  protected LiveData<List<File>> mSelectedItem;

  /**
   * All four views arrive already found in the inflated tree, and which index each comes from is
   * fixed by the subclass.
   */
  public ItemSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, TextView fileSize, QMUIRadiusImageView fileThumb,
      CheckedTextView itemCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileThumb = fileThumb;
    this.itemCheck = itemCheck;
  }

  public abstract void setItem(@Nullable File item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<List<File>> selectedItem);

  @Nullable
  public LiveData<List<File>> getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * Uses the default binding component, so it behaves like the deprecated four-argument overload
   * without a custom component.
   */
  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFileBinding>inflateInternal(inflater, R.layout.item_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached root for the caller to add.
   */
  @Deprecated
  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFileBinding>inflateInternal(inflater, R.layout.item_select_file, null, false, component);
  }

  public static ItemSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding of an existing view against R.layout.item_select_file and casts it to
   * this type.
   */
  @Deprecated
  public static ItemSelectFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectFileBinding)bind(component, view, R.layout.item_select_file);
  }
}
