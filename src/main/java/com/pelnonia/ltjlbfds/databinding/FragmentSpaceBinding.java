/*
 * Abstract data-binding class for the fragment_space layout. It keeps final references to the
 * seven views that have ids, and two bindable variables, page and viewModel. Their setters are
 * left abstract so the concrete subclass can mark state dirty and schedule a rebind when either
 * changes. The static inflate overloads build a binding from a fresh inflation of the layout, and
 * bind wraps a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.module.space.SpaceFragment;
import com.pelnonia.ltjlbfds.module.space.SpaceViewModel;
import com.pelnonia.ltjlbfds.view.StorageBarView;

/**
 * Binding for R.layout.fragment_space: login button, the space (usage, bar, legend, tabs and
 * pages) and the select-mode bar. Variables page and viewModel.
 */
public abstract class FragmentSpaceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the array of views the subclass has
   * mapped.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FrameLayout flSpace;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final StorageBarView storageBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass setPage writes this field, so getPage returns null until setPage has run.
   */
  @Bindable
  protected SpaceFragment mPage;

  @Bindable
  protected SpaceViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this order, cast from fixed slots of its mapped
   * array. _localFieldCount sizes the observer slots the base keeps for watched LiveData.
   */
  public FragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, FrameLayout flSpace, LinearLayout legendContainer,
      StorageBarView storageBarView, TabLayout tabLayout, TextView tvTotalPercent,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.flSpace = flSpace;
    this.legendContainer = legendContainer;
    this.storageBarView = storageBarView;
    this.tabLayout = tabLayout;
    this.tvTotalPercent = tvTotalPercent;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable SpaceFragment page);

  @Nullable
  public SpaceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SpaceViewModel viewModel);

  @Nullable
  public SpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, null, false, component);
  }

  public static FragmentSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentSpaceBinding)bind(component, view, R.layout.fragment_space);
  }
}
