/*
 * Gives callers a typed handle on the item_password_book layout. It exposes public fields for the
 * delete icon and the password text, plus an abstract setItem that the subclass turns into view
 * updates. Every inflate and bind overload resolves to R.layout.item_password_book, and the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook;

public abstract class ItemPasswordBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final CheckedTextView itemPwd;

  /**
   * Holds the PasswordBook last given to setItem; getItem returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected PasswordBook mItem;

  /**
   * Both views arrive already looked up from the inflated tree, and the subclass decides which
   * array index each one comes from.
   */
  public ItemPasswordBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDelete, CheckedTextView itemPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemPwd = itemPwd;
  }

  public abstract void setItem(@Nullable PasswordBook item);

  @Nullable
  public PasswordBook getItem() {
    return mItem;
  }

  /**
   * Delegates to the deprecated overload with the default component, so both produce the same
   * binding type for item_password_book.
   */
  @NonNull
  public static ItemPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordBookBinding>inflateInternal(inflater, R.layout.item_password_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the returned root detached for the caller to
   * place.
   */
  @Deprecated
  @NonNull
  public static ItemPasswordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasswordBookBinding>inflateInternal(inflater, R.layout.item_password_book, null, false, component);
  }

  public static ItemPasswordBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view against R.layout.item_password_book and
   * casts it to this type.
   */
  @Deprecated
  public static ItemPasswordBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPasswordBookBinding)bind(component, view, R.layout.item_password_book);
  }
}
