/*
 * Concrete binding for fragment_space that turns the page and viewModel variables into view state.
 * A Boolean LiveData from the view model drives one container, and the page supplies the click
 * targets on three views. Setters and LiveData callbacks only OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears those bits in
 * one step and updates only the views whose mask matches. The constructor maps the layout into an
 * 11-slot array, clears the binding tags and calls invalidateAll, so the first pass binds
 * everything.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.ViewActionFunction;
import com.garvevia.base.base.ViewClickDispatcher;
import com.pelnonia.ltjlbfds.R;
import com.pelnonia.ltjlbfds.module.space.SpaceFragment;
import com.pelnonia.ltjlbfds.module.space.SpaceViewModel;

/**
 * Dirty bits: 0x1 viewModel.selectMode changed, 0x2 viewModel set, 0x4 page set, 0x8 full
 * invalidate. The select-mode bar rebinds on 0xb, the click targets on 0xc.
 */
public class FragmentSpaceBindingImpl extends FragmentSpaceBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 10 are found by id; 1 to 4 carry binding tags and 0 is the root.
    sViewsWithIds.put(R.id.fl_space, 5);
    sViewsWithIds.put(R.id.tv_total_percent, 6);
    sViewsWithIds.put(R.id.storage_bar_view, 7);
    sViewsWithIds.put(R.id.legend_container, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private SpaceFragmentClickHandler mPageClickHandler;

  public FragmentSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 11 slots: 0 is the root, 1 to 4 are tagged views and 5 to 10 are the id views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot: 0 watches viewModel.selectMode.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.pelnonia.ltjlbfds.view.StorageBarView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    // Once a view is mapped its binding tag is no longer needed, so it is cleared.
    this.btnLogin.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // This stores the binding on the root view, so a later bind or getBinding on that view finds
    // this instance instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, because 0x8 alone is enough: 0x8 & 0xb = 0x8
        // and 0x8 & 0xc = 0x8, so both blocks in executeBindings run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This reports true from construction until the first executeBindings, because the
        // constructor leaves 0x8 set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 2 or 7 returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // 2: page, 7: viewModel
    if (2 == variableId) {
      setPage((SpaceFragment) variable);
    }
    else if (7 == variableId) {
      setViewModel((SpaceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable SpaceFragment Page) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // page.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // This tells property listeners about the change; it is separate from this binding's own
    // rebind, which the next line requests.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SpaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other local field id returns false and causes
        // no rebind.
        return onChangeViewModelSelectMode((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectMode(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectMode, int fieldId) {
    // fieldId 0 is the whole-value change that LiveData reports. Returning true makes the base
    // class schedule a rebind for the 0x1 bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. Any change that arrives during this pass
    // sets fresh bits, which the next pass handles.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpaceFragment page = mPage;
    SpaceViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelSelectMode = null;
    boolean viewModelSelectModeGetValue = false;
    SpaceFragmentClickHandler pageClickHandler = null;

    // 0xb covers viewModel.selectMode, viewModel and null.
    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
            // read viewModel.selectMode
            viewModelSelectMode = viewModel.getSelectMode();
        }
        // When viewModel or its selectMode is null, registering null drops the observer on the
        // previous LiveData, so an old view model no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelSelectMode);

        if (viewModelSelectMode != null) {
            // read viewModel.selectMode.getValue()
            viewModelSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelSelectMode.getValue());
        }
    }
    // 0xc covers page and null.
    if ((dirtyFlags & 0xcL) != 0) {

        if (page != null) {
            // page's login click
            pageClickHandler = ((mPageClickHandler == null) ? (mPageClickHandler = new SpaceFragmentClickHandler()) : mPageClickHandler);
            pageClickHandler.spaceFragment = page;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

        // This runs on bit 0x1, 0x2 or 0x8. For example, a selectMode change alone gives 0x1 & 0xb
        // = 0x1: this call runs, while 0x1 & 0xc = 0 leaves the click listeners untouched.
        app.util.AppUtils.INSTANCE.setVisible(this.mboundView2, viewModelSelectModeGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Login goes through the 300 ms click guard to ViewActionFunction(7).
        this.btnLogin.setOnClickListener(pageClickHandler == null ? null
            : new ViewClickDispatcher(5, new ViewActionFunction(7, pageClickHandler)));
        // When page is null the listener is set to null, so it does not stay attached to a page
        // that was replaced. The lambda captures the local page that was read at the start of the
        // pass.
        this.mboundView3.setOnClickListener(page == null ? null : v -> page.deleteSelected());
        this.mboundView4.setOnClickListener(page == null ? null : v -> page.exportSelected());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectMode
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): page
      flag 3 (0x8L): null
  flag mapping end*/
}
