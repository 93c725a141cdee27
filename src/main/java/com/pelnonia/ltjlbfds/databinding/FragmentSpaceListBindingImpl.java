/*
 * Concrete binding for fragment_space_list that drives a single tagged view from two Boolean
 * LiveData values of the view model. That view gets its click target from the page. Setters and
 * the two LiveData callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears the bits, reads both values and the page, and then
 * updates visibility and the click listener separately by mask. The constructor maps five slots,
 * clears the tags and calls invalidateAll, so the first pass binds everything.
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
import com.pelnonia.ltjlbfds.module.space.SpaceListFragment;
import com.pelnonia.ltjlbfds.module.space.SpaceViewModel;

/**
 * Dirty bits: 0x1 viewModel.selectMode changed, 0x2 viewModel.selectAllState changed, 0x4
 * viewModel set, 0x8 page set, 0x10 full invalidate. Select all is shown in select mode when there
 * is something to select (0x17) and clicks through SpaceSelectAllToggle (0x18).
 */
public class FragmentSpaceListBindingImpl extends FragmentSpaceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id; 1 carries a binding tag and 0 is the root.
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.rv_file, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private SpaceSelectAllToggle mPageSelectAllToggle;

  public FragmentSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: 0 is the root, 1 is the tagged view, and 2 to 4 are the id views in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots: 0 watches viewModel.selectMode, 1 viewModel.selectAllState.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // mboundView1 is the only tagged view besides the root; executeBindings sets both its
    // visibility and its click listener.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, because both masks include 0x10: 0x10 & 0x17 =
        // 0x10 and 0x10 & 0x18 = 0x10, so the next pass rebinds everything.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This reports true from construction until the first executeBindings, because the
        // constructor leaves 0x10 set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only ids 2 and 7 are accepted; any other id returns false.
    boolean variableSet = true;
    // 2: page, 7: viewModel
    if (2 == variableId) {
      setPage((SpaceListFragment) variable);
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
  public void setPage(@Nullable SpaceListFragment Page) {
    this.mPage = Page;
    // The field is written before the 0x8 bit is set, so the rebind sees the new page.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SpaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectMode((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        // Slot 1 is the second registration made in executeBindings; any other slot returns false.
        return onChangeViewModelSelectAllState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectMode(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectAllState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectAllState, int fieldId) {
    // fieldId 0 is the whole-value change from LiveData; returning true schedules a rebind for the
    // 0x2 bit.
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
      // The flags are copied and cleared under the lock, so changes made during this pass are left
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpaceListFragment page = mPage;
    SpaceViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelSelectMode = null;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelSelectAllState = null;
    boolean viewModelSelectModeGetValue = false;
    boolean viewModelSelectAllStateGetValue = false;
    SpaceSelectAllToggle pageSelectAllToggle = null;

    // 0x17 covers viewModel.selectMode, viewModel.selectAllState, viewModel and null.
    if ((dirtyFlags & 0x17L) != 0) {

        if (viewModel != null) {
            // read viewModel.selectMode
            viewModelSelectMode = viewModel.getSelectMode();
            // read viewModel.selectAllState
            viewModelSelectAllState = viewModel.getSelectAllState();
        }
        // Both registrations run even when viewModel is null. Passing null unregisters the
        // previous LiveData, so a replaced view model stops causing rebinds.
        updateLiveDataRegistration(0, viewModelSelectMode);
        updateLiveDataRegistration(1, viewModelSelectAllState);

        if (viewModelSelectMode != null) {
            // read viewModel.selectMode.getValue()
            viewModelSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelSelectMode.getValue());
        }
        if (viewModelSelectAllState != null) {
            // read viewModel.selectAllState.getValue()
            viewModelSelectAllStateGetValue = ViewDataBinding.safeUnbox(viewModelSelectAllState.getValue());
        }
    }
    // 0x18 covers page and null.
    if ((dirtyFlags & 0x18L) != 0) {

        if (page != null) {
            // One toggle is created and kept; each later pass that has a page reuses it.
            pageSelectAllToggle = ((mPageSelectAllToggle == null) ? (mPageSelectAllToggle = new SpaceSelectAllToggle()) : mPageSelectAllToggle);
            // setFragment retargets the reused toggle to the current page.
            pageSelectAllToggle.setFragment(page);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x17L) != 0) {

        // Both values must be true. For example, selectMode true with selectAllState still null
        // gives true && false = false. This runs on bit 0x1, 0x2, 0x4 or 0x10; a page change alone
        // (0x8 & 0x17 = 0) skips it.
        app.util.AppUtils.INSTANCE.setVisible(this.mboundView1, viewModelSelectModeGetValue && viewModelSelectAllStateGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Select all goes through the 300 ms click guard to ViewActionFunction(7).
        this.mboundView1.setOnClickListener(pageSelectAllToggle == null ? null
            : new ViewClickDispatcher(5, new ViewActionFunction(7, pageSelectAllToggle)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectMode
      flag 1 (0x2L): viewModel.selectAllState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): page
      flag 4 (0x10L): null
  flag mapping end*/
}
