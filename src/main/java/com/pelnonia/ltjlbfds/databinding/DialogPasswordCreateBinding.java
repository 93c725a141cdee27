/*
 * Typed view holder for the dialog_password_create layout. It exposes a cancel view, a save view
 * and three edit fields for name, account and password. It has no bindable variables. Every static
 * inflate and bind method passes R.layout.dialog_password_create to ViewDataBinding and uses the
 * default component from DataBindingUtil unless one is supplied.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;

public abstract class DialogPasswordCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final TextView save;

  /**
   * Three EditText and two TextView parameters share types, so the subclass's cast order alone
   * decides which view fills which field; a swap would still compile.
   */
  public DialogPasswordCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText editTextAccount, EditText editTextName, EditText editTextPwd,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editTextAccount = editTextAccount;
    this.editTextName = editTextName;
    this.editTextPwd = editTextPwd;
    this.save = save;
  }

  @NonNull
  public static DialogPasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, so the dialog
    // root is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; a dialog that sets its own content view
    // usually passes false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordCreateBinding>inflateInternal(inflater, R.layout.dialog_password_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied; the caller must place the
    // returned root itself.
    return ViewDataBinding.<DialogPasswordCreateBinding>inflateInternal(inflater, R.layout.dialog_password_create, null, false, component);
  }

  public static DialogPasswordCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view is the root of an inflated dialog_password_create
    // layout.
    return (DialogPasswordCreateBinding)bind(component, view, R.layout.dialog_password_create);
  }
}
