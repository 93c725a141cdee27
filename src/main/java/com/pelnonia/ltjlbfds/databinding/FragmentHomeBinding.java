/*
 * Abstract binding for fragment_home. It exposes the five entry buttons as final fields, holds the
 * page variable that the subclass's setPage records, and offers inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.module.HomeFragment;

/**
 * Binding base for fragment_home. It holds the five entry buttons and the page variable; the page
 * is the click listener of every button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button backupQq;

  @NonNull
  public final Button backupWeixin;

  @NonNull
  public final Button homePicCompress;

  @NonNull
  public final Button homePicSplit;

  @NonNull
  public final Button homePicStitch;

  /**
   * Set this through setPage. Assigning the field directly schedules no rebind.
   */
  @Bindable
  protected HomeFragment mPage;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backupQq, Button backupWeixin, Button homePicCompress, Button homePicSplit,
      Button homePicStitch) {
    // _localFieldCount is the number of observables the subclass tracks; FragmentHomeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backupQq = backupQq;
    this.backupWeixin = backupWeixin;
    this.homePicCompress = homePicCompress;
    this.homePicSplit = homePicSplit;
    this.homePicStitch = homePicStitch;
  }

  /**
   * The generated subclass implements this. It stores the page, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and builds the binding for its root; component may be
    // null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout, or the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
