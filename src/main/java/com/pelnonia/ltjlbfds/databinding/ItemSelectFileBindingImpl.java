/*
 * Shows one File as a row with its name, formatted size and thumbnail, and ticks its check mark
 * when the LiveData list of selected files contains it. setItem and setSelectedItem set dirty
 * bits. The LiveData is registered in slot 0, so a new list value also marks the row dirty.
 * executeBindings then refreshes the texts and thumbnail only when the file changed or everything
 * is invalid, and the check mark on any change.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvevia.base.base.BaseApp;

import java.io.File;
import java.util.List;

public class ItemSelectFileBindingImpl extends ItemSelectFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemSelectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root, 1 the thumbnail, 2 the name, 3 the size and 4 the check view; the 1
    // gives one observable slot for selectedItem.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
        , (android.widget.CheckedTextView) bindings[4]
        );
    this.fileName.setTag(null);
    this.fileSize.setTag(null);
    this.fileThumb.setTag(null);
    this.itemCheck.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a full refresh and lies in both masks 0x6 and 0x7.
        mDirtyFlags = 0x4L;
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
    // 1: item, 5: selectedItem
    if (1 == variableId) {
      setItem((File) variable);
    }
    else if (5 == variableId) {
      setSelectedItem((LiveData<List<File>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable File Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setSelectedItem(@Nullable LiveData<List<File>> SelectedItem) {
    // Moves slot 0 to the new LiveData, so its later value changes reach onChangeSelectedItem.
    updateLiveDataRegistration(0, SelectedItem); 
    this.mSelectedItem = SelectedItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedItem((LiveData<List<File>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedItem(LiveData<List<File>> SelectedItem, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        // Sets only 0x1, which is outside 0x6, so a change in the selection list updates the check
        // mark without reformatting the size or reloading the thumbnail.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    File item = mItem;
    androidx.lifecycle.LiveData<List<File>> selectedItem = mSelectedItem;
    long fileLengthItem = 0L;
    java.lang.String fileNameItem = null;
    boolean booleanSelectedItemGetValueContainsItem = false;
    java.lang.String string = null;
    List<File> selectedItemGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {









        // Example: setItem sets 0x2, which hits both 0x6 and 0x7, so the texts, thumbnail and
        // check state are all recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item keeps length 0 and a null name, but formatFileSize still runs, so
                // the size text is a formatted zero rather than null.
                if (item != null) {
                    // read item.length()
                    fileLengthItem = item.length();
                    // read item.getName()
                    fileNameItem = item.getName();

                }


                // read Formatter.formatFileSize(context, fileLengthItem)
                string = Formatter.formatFileSize(BaseApp.application, fileLengthItem);
        }
        if((dirtyFlags & 0x7L) != 0) {
                // contains compares with File.equals, which matches by path, so a different File
                // object for the same path still ticks the row; a null LiveData or null list gives
                // false.
                if(selectedItem != null) {
                        // read selectedItem.getValue()
                        selectedItemGetValue = selectedItem.getValue();
                }


                // read selectedItem.getValue().contains(item)
                booleanSelectedItemGetValueContainsItem = (selectedItemGetValue != null) ? selectedItemGetValue.contains(item) : false;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, fileNameItem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, string);
        // The File object itself, not a path string, is handed to loadImage for the thumbnail.
        imageloader.ImageBindingAdapter.loadImage(this.fileThumb, item, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.itemCheck.setChecked(booleanSelectedItemGetValueContainsItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedItem
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
