/*
 * Abstract data-binding class for the fragment_space_list layout. It keeps final references to its
 * three id views and the bindable page and viewModel variables. Their setters are abstract so the
 * concrete subclass can mark state dirty and schedule a rebind. inflate creates the views from the
 * layout, and bind wraps a view that is already inflated. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.module.space.SpaceListFragment;
import com.pelnonia.ltjlbfds.module.space.SpaceViewModel;

/**
 * Binding for R.layout.fragment_space_list: count, select all, the file list and the empty view.
 * Variables page and viewModel.
 */
public abstract class FragmentSpaceListBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvNum;

  /**
   * Only the subclass setPage writes this field; getPage returns null until it has run.
   */
  @Bindable
  protected SpaceListFragment mPage;

  @Bindable
  protected SpaceViewModel mViewModel;

  /**
   * The subclass passes these views in this order, cast from slots 4, 3 and 2 of its mapped array.
   */
  public FragmentSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvFile, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvFile = rvFile;
    this.tvNum = tvNum;
  }

  public abstract void setPage(@Nullable SpaceListFragment page);

  @Nullable
  public SpaceListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SpaceViewModel viewModel);

  @Nullable
  public SpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached.
    return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, null, false, component);
  }

  public static FragmentSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentSpaceListBinding)bind(component, view, R.layout.fragment_space_list);
  }
}
