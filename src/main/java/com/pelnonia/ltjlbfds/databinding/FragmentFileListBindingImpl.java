/*
 * Binds the file list layout, whose root is a RecyclerView, to the page's adapter. setPage marks
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings takes and clears both under the lock, reads page.getAdapter() and sets it on the
 * list. parentVm is only stored and never triggers a bind.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.module.backup.FileListFragment;
import com.pelnonia.module.backup.SelectFileViewModel;

/**
 * The root is the list; page.adapter is set on it. parentVm is held only for the page.
 */
public class FragmentFileListBindingImpl extends FragmentFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public FragmentFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root list, found through its binding tag; no view is mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no local fields, so a change of adapter inside the page does not rebind by itself;
    // setPage or invalidateAll must run again.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask, so the adapter is set
        // again.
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
    // 2: page, 3: parentVm
    if (2 == variableId) {
      setPage((FileListFragment) variable);
    }
    else if (3 == variableId) {
      setParentVm((SelectFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable FileListFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setParentVm(@Nullable SelectFileViewModel ParentVm) {
    // Sets no dirty bit and requests no rebind, since no expression reads parentVm.
    this.mParentVm = ParentVm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under one lock, so a setPage that lands during binding still
      // leaves a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileListFragment page = mPage;
    androidx.recyclerview.widget.RecyclerView.Adapter pageAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null page leaves pageAdapter null, so the list is set to no adapter.
        if (page != null) {
            // read page.adapter
            pageAdapter = page.getAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView0.setAdapter(pageAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): null
  flag mapping end*/
}
