/*
 * Binds one FileItem and a LiveData<Boolean> to a row of four views: a thumbnail, name and size
 * texts, and a selection icon. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose inputs changed. Two observable slots are watched: slot 0 is the current item's selected
 * ObservableBoolean and slot 1 is the showSelect LiveData, so toggling either one reaches
 * onFieldChange without a new setter call.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelnonia.ltjlbfds.R;
import entity.FileItem;

public class ItemFileBindingImpl extends ItemFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 thumb;
  @NonNull
  private final android.widget.TextView nameView;
  @NonNull
  private final android.widget.TextView sizeView;

  public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-entry array whose indices 0 to 4 hold
    // the root layout, thumbnail, name, size and select views used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the two observable slots used by updateRegistration and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        );
    this.ivSelect.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thumb = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
    this.thumb.setTag(null);
    this.nameView = (android.widget.TextView) bindings[2];
    this.nameView.setTag(null);
    this.sizeView = (android.widget.TextView) bindings[3];
    this.sizeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in all three masks used by executeBindings (0xd, 0xc, 0xa), so a full
        // invalidation, including the first one from the constructor, refreshes every view.
        mDirtyFlags = 0x8L;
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
    // 1: item, 6: showSelect
    if (1 == variableId) {
      setItem((FileItem) variable);
    }
    else if (6 == variableId) {
      setShowSelect((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FileItem Item) {
    // Only marks item dirty with 0x4; the old item's selected observable stays registered until
    // executeBindings re-registers slot 0 for the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setShowSelect(@Nullable LiveData<Boolean> ShowSelect) {
    // Moves slot 1 to the new LiveData, so its later value changes arrive through onFieldChange
    // and set 0x2.
    updateLiveDataRegistration(1, ShowSelect); 
    this.mShowSelect = ShowSelect;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeShowSelect((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowSelect(androidx.lifecycle.LiveData<Boolean> ShowSelect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock lets changes that arrive during this pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileItem item = mItem;
    androidx.lifecycle.LiveData<Boolean> showSelect = mShowSelect;
    boolean selected = false;
    androidx.databinding.ObservableBoolean itemSelected = null;
    java.lang.String itemName = null;
    java.lang.String sizeText = null;
    java.lang.String thumbFile = null;
    android.graphics.drawable.Drawable stringStringSelectDrawableItemSelectedX = null;
    boolean showSelectGetValue = false;

    // Example: setItem alone leaves 0x4, which hits 0xd and 0xc but not 0xa, so the icon,
    // thumbnail and texts update while visibility keeps its last value.
    if ((dirtyFlags & 0xdL) != 0) {



        if (item != null) {
            // read item.selected
            itemSelected = item.selected;
        }
        // Registering on every pass moves the slot 0 listener to the current item's selected
        // field; a null item passes null here.
        updateRegistration(0, itemSelected);


        if (itemSelected != null) {
            // read item.selected.get()
            selected = itemSelected.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
            // With no item or no selected observable, selected stays false and the selected_0
            // drawable is chosen.
            if(selected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read item.selected.get() ? @drawable/selected_1 : @drawable/selected_0
        stringStringSelectDrawableItemSelectedX = selected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.selected_1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.selected_0);
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null item leaves path, name and size null, and those nulls are still passed to the
        // thumbnail and text adapters.
        if (item != null) {
            // read item.path
            thumbFile = item.path;
            // read item.name
            itemName = item.name;
            // read item.fileSize
            sizeText = item.fileSize;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // A null LiveData or a null value both give false, which is then passed to setVisible.
        if (showSelect != null) {
            // read showSelect.getValue()
            showSelectGetValue = ViewDataBinding.safeUnbox(showSelect.getValue());
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        app.util.AppUtils.INSTANCE.setVisible(this.ivSelect, showSelectGetValue);
    }
    // The icon reaches ivSelect as a Drawable through ImageBindingAdapter.loadImage rather than
    // being set on the view directly.
    if ((dirtyFlags & 0xdL) != 0) {

        imageloader.ImageBindingAdapter.loadImage(this.ivSelect, stringStringSelectDrawableItemSelectedX, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        imageloader.ImageBindingAdapter.loadImage(this.thumb, thumbFile, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, sizeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.selected
      flag 1 (0x2L): showSelect
      flag 2 (0x4L): item
      flag 3 (0x8L): null
      flag 4 (0x10L): item.selected.get() ? @drawable/selected_1 : @drawable/selected_0
  flag mapping end*/
}
