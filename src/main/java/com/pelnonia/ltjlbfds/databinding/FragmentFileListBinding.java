/*
 * Binding base for the fragment_file_list layout. It carries no view fields, only two bindable
 * variables: the FileListFragment page and a SelectFileViewModel named parentVm. Subclasses
 * implement the setters; the getters return what was last stored, which is null until set. Static
 * inflate and bind methods route through ViewDataBinding with R.layout.fragment_file_list and use
 * the default component unless one is given.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.module.backup.FileListFragment;
import com.pelnonia.module.backup.SelectFileViewModel;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setPage stores a value.
   */
  @Bindable
  protected FileListFragment mPage;

  /**
   * Same model type as the select-file activity's vm variable; null until setParentVm stores one.
   */
  @Bindable
  protected SelectFileViewModel mParentVm;

  /**
   * No views are passed in, so callers reach the layout only through getRoot.
   */
  public FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable FileListFragment page);

  @Nullable
  public FileListFragment getPage() {
    return mPage;
  }

  public abstract void setParentVm(@Nullable SelectFileViewModel parentVm);

  @Nullable
  public SelectFileViewModel getParentVm() {
    return mParentVm;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; a fragment returning its view from
    // onCreateView normally passes false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the root.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an inflated fragment_file_list layout.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
