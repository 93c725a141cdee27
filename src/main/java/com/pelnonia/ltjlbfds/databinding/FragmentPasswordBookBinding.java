/*
 * Abstract binding for fragment_password_book. It holds the add view and the entries list as final
 * fields and offers inflate and bind factories that fall back to DataBindingUtil's default
 * component. No variable or setter is declared, so nothing in the binding fills the list or
 * handles the add click.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.ltjlbfds.R;

/**
 * Binding base for fragment_password_book: the add button and the list of entries.
 */
public abstract class FragmentPasswordBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final RecyclerView rvPasswordBook;

  public FragmentPasswordBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, RecyclerView rvPasswordBook) {
    // _localFieldCount is the number of observables the subclass tracks;
    // FragmentPasswordBookBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.rvPasswordBook = rvPasswordBook;
  }

  @NonNull
  public static FragmentPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBookBinding>inflateInternal(inflater, R.layout.fragment_password_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBookBinding>inflateInternal(inflater, R.layout.fragment_password_book, null, false, component);
  }

  public static FragmentPasswordBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_password_book layout, or the cast fails.
    return (FragmentPasswordBookBinding)bind(component, view, R.layout.fragment_password_book);
  }
}
