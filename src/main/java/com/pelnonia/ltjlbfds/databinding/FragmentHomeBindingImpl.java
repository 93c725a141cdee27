/*
 * A home binding whose one expression gives each of the five buttons the page as its
 * OnClickListener, so HomeFragment has to implement View.OnClickListener. setPage sets bit 0x1 and
 * asks for a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings assigns
 * the page to all five buttons at once.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.module.HomeFragment;

/**
 * Dirty bits: 0x1 is page set, 0x2 is full invalidate. The five buttons are bound views (slots 1
 * to 5, tags binding_1 to binding_5); each gets the page as its click listener.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every bound view is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order: 1 homePicCompress, 2 homePicSplit, 3
        // homePicStitch, 4 backupQq, 5 backupWeixin.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the buttons.
        this.backupQq.setTag(null);
        this.backupWeixin.setTag(null);
        this.homePicCompress.setTag(null);
        this.homePicSplit.setTag(null);
        this.homePicStitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the listeners from whatever page is current
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which lies inside the 0x3 mask, so all listeners
                // are set again.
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
        // 2: page
        if (2 == variableId) {
            setPage((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same page id that setVariable accepts; observers of the binding itself hear of
        // the change.
        notifyPropertyChanged(2);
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
            // The flags are read and reset under one lock, so a setPage during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment page = mPage;

        // Example: setPage alone leaves 0x1, and 0x1 & 0x3 is 1, so all five listeners are
        // replaced together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null page clears the listeners.
            this.backupQq.setOnClickListener(page);
            this.backupWeixin.setOnClickListener(page);
            this.homePicCompress.setOnClickListener(page);
            this.homePicSplit.setOnClickListener(page);
            this.homePicStitch.setOnClickListener(page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
