/*
 * Copies the name, account and password of one PasswordBook into three text views inside a
 * SwipeRevealLayout row. Nothing is observed, so the views change only when setItem or
 * invalidateAll sets a dirty bit and executeBindings runs. Later edits to the same PasswordBook
 * object are not shown until setItem is called again.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook;

public class ItemPasswordBookBindingImpl extends ItemPasswordBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // item_delete has an id but no bound value, so it is found through this map and placed at
    // index 4 of the bindings array.
    sViewsWithIds.put(R.id.item_delete, 4);
  }
  // views
  @NonNull
  private final com.pelnonia.ltjlbfds.view.SwipeRevealLayout rootLayout;
  @NonNull
  private final android.widget.TextView nameView;
  @NonNull
  private final android.widget.TextView accountView;

  public ItemPasswordBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPasswordBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.CheckedTextView) bindings[3]
        );
    // Tags are cleared only on the views that carry bound values; the delete icon is located
    // through sViewsWithIds instead.
    this.itemPwd.setTag(null);
    this.rootLayout = (com.pelnonia.ltjlbfds.view.SwipeRevealLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[1];
    this.nameView.setTag(null);
    this.accountView = (android.widget.TextView) bindings[2];
    this.accountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and lies in mask 0x3, as does 0x1 from setItem, so either bit
        // rebinds all three texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1: item
    if (1 == variableId) {
      setItem((PasswordBook) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PasswordBook Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps a setItem that arrives during binding
      // from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordBook item = mItem;
    java.lang.String name = null;
    java.lang.String account = null;
    java.lang.String password = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves all three strings null, and those nulls are still passed to setText
        // rather than keeping the previous row's values.
        if (item != null) {
            // read item.name
            name = item.getName();
            // read item.account
            account = item.getAccount();
            // read item.password
            password = item.getPassword();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPwd, password);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, account);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
