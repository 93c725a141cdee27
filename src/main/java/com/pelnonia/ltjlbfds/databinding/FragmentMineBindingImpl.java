/*
 * A mine binding whose one expression routes login clicks to the page. setPage sets bit 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings points a cached
 * MineFragmentClickHandler at the current page and installs a click listener that calls its
 * onClick. The handler is created on the first bind that has a page and is reused after that; only
 * its mineFragment field changes.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.module.MineFragment;

/**
 * Dirty bits: 0x1 is page set, 0x2 is full invalidate. The login button (slot 1, tag binding_1)
 * clicks through MineFragmentClickHandler, which holds the page; tv_user_name is found by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_user_name carries no expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.tv_user_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private MineFragmentClickHandler mPageLoginClick;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the login button and the user line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only btnLogin has a binding tag to clear; tvUserName was found by id.
        this.btnLogin.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, inside the 0x3 mask, so the login listener is
                // rebuilt.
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
            setPage((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind request is what installs a handler for the new page; the field assignment
        // alone changes no listener.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so a setPage during binding leaves a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        MineFragmentClickHandler pageLoginClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null page leaves the button without a listener.
                if (page != null) {
                    // read page::login
                    pageLoginClick = ((mPageLoginClick == null) ? (mPageLoginClick = new MineFragmentClickHandler()) : mPageLoginClick);
                    // Updating the cached handler rather than creating a new one keeps one handler
                    // object per binding; only the page it forwards to changes.
                    pageLoginClick.mineFragment = page;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Copied to an effectively final local so that the lambda can capture it.
            final MineFragmentClickHandler loginClick = pageLoginClick;
            // A null handler, meaning no page, removes the listener. Otherwise each click calls
            // onClick on the handler, whatever page it holds at that moment.
            this.btnLogin.setOnClickListener(loginClick == null ? null : v -> loginClick.onClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
