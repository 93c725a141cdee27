/*
 * Typed view holder for the activity_select_file screen. It exposes its nine views as final fields
 * and holds two bindable variables, the SelectFileActivity page and the SelectFileViewModel.
 * Subclasses implement the setters, which store the value and schedule a rebind; the getters
 * return whatever was last set. Static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_select_file, using the default component unless one is passed.
 */
package com.pelnonia.ltjlbfds.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.garvevia.base.widget.view.Toolbar;
import com.google.android.material.tabs.TabLayout;
import com.pelnonia.ltjlbfds.R;
import com.pelnonia.module.backup.SelectFileActivity;
import com.pelnonia.module.backup.SelectFileViewModel;

public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView backup;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView restore;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setPage runs; the subclass reads it during executeBindings to assign click targets.
   */
  @Bindable
  protected SelectFileActivity mPage;

  /**
   * Null until setVm runs; the subclass reads its checked-files LiveData to drive the count label
   * and the button states.
   */
  @Bindable
  protected SelectFileViewModel mVm;

  /**
   * Four parameters are TextViews, so a swapped argument would still compile; the subclass's cast
   * order alone decides which view lands in which field.
   */
  public ActivitySelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backup, TextView delete, TextView fileCount, FrameLayout nativeAdView,
      TextView restore, ImageView selectAll, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backup = backup;
    this.delete = delete;
    this.fileCount = fileCount;
    this.nativeAdView = nativeAdView;
    this.restore = restore;
    this.selectAll = selectAll;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the page and mark it dirty so the click targets are reapplied on the
   * next pass.
   */
  public abstract void setPage(@Nullable SelectFileActivity page);

  @Nullable
  public SelectFileActivity getPage() {
    return mPage;
  }

  /**
   * Implementations store the model and mark it dirty so the list-derived views are recomputed on
   * the next pass.
   */
  public abstract void setVm(@Nullable SelectFileViewModel vm);

  @Nullable
  public SelectFileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, using whatever component is passed, which
    // may be null.
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, null, false, component);
  }

  public static ActivitySelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an inflated activity_select_file layout.
    return (ActivitySelectFileBinding)bind(component, view, R.layout.activity_select_file);
  }
}
