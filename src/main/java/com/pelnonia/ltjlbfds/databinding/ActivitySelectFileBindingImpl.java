/*
 * Concrete binding for activity_select_file that keeps the file-count label and the backup and
 * delete buttons in step with the view model's checked-files list, and passes the page to each
 * clickable view. Setting vm or page stores the value, ORs in a dirty bit, notifies listeners and
 * requests a rebind. A change in the observed checkedFiles LiveData sets its own bit through
 * onFieldChange. executeBindings then takes and clears the bits under the lock and recomputes only
 * the groups they select: 0x1, 0x2 or 0x8 for list state, and 0x4 or 0x8 for click targets.
 */
package com.pelnonia.ltjlbfds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.util.ViewUtils;
import com.pelnonia.ltjlbfds.R;
import com.pelnonia.module.backup.SelectFileActivity;
import com.pelnonia.module.backup.SelectFileViewModel;

public class ActivitySelectFileBindingImpl extends ActivitySelectFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are found by id and placed in slots 6 to 9. Slots 1 to 5 hold
        // the views that carry expressions; those are located by tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.native_ad_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySelectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root at 0, five tagged views at 1 to 5 and four id-mapped views at
        // 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings uses for
        // vm.checkedFiles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.garvevia.base.widget.view.Toolbar) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Once the array is built, the mapping tags on the expression-bearing views are no longer
        // needed, so they are cleared.
        this.backup.setTag(null);
        this.delete.setTag(null);
        this.fileCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restore.setTag(null);
        this.selectAll.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass recomputes both the list-derived state and the click
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending bits are replaced by 0x8; every mask in
                // executeBindings includes 0x8, so nothing is skipped.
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
        // Id 8 routes to setVm and id 2 to setPage, matching the ids each setter passes to
        // notifyPropertyChanged; an unknown id returns false and changes nothing.
        if (8 == variableId) {
            setVm((SelectFileViewModel) variable);
        }
        else if (2 == variableId) {
            setPage((SelectFileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SelectFileViewModel Vm) {
        // The field is written before the bit is set, so the pending pass reads the new model; a
        // null model leaves the count at 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable SelectFileActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...), so the
                // cast assumes that slot only ever holds checkedFiles.
                return onChangeVmCheckedFile((androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckedFile(androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>> VmCheckedFile, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so the base class
        // schedules a rebind; any other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmCheckedFileIsEmptyViewAlpha1ViewAlpha05Integer0 = 0.0f;
        androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>> vmCheckedFile = null;
        SelectFileViewModel vm = mVm;
        java.lang.String stringFormatDProject = null;
        java.util.List<java.io.File> vmCheckedFileGetValue = null;
        boolean vmCheckedFileIsEmpty = false;
        SelectFileActivity page = mPage;
        int vmCheckedFileGetValueSizeInteger0 = 0;

        // 0xb is 0x1|0x2|0x8: the list value changed, the model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.checkedFiles
                    vmCheckedFile = vm.getCheckedFiles();
                }
                // Registration runs even when vmCheckedFile is null, which drops the observer on a
                // previous model's LiveData so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, vmCheckedFile);


                if (vmCheckedFile != null) {
                    // read vm.checkedFiles.getValue()
                    vmCheckedFileGetValue = vmCheckedFile.getValue();
                }


                // With a null model or a null list value the count stays 0 and the empty flag
                // stays false.
                if (vmCheckedFileGetValue != null) {
                    // read vm.checkedFiles.getValue().size()
                    vmCheckedFileGetValueSizeInteger0 = vmCheckedFileGetValue.size();
                    // read vm.checkedFiles.getValue().isEmpty()
                    vmCheckedFileIsEmpty = vmCheckedFileGetValue.isEmpty();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCheckedFileIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read java.lang.String.format("%d项", vm.checkedFiles.getValue().size())
                stringFormatDProject = java.lang.String.format("%d项", vmCheckedFileGetValueSizeInteger0);


                // read vm.checkedFiles.getValue().isEmpty() ? 0.3f : 1.0f
                vmCheckedFileIsEmptyViewAlpha1ViewAlpha05Integer0 = ((vmCheckedFileIsEmpty) ? (0.3f) : (1.0f));

                // read vm.checkedFiles.getValue().isEmpty() ? false : true
                vmCheckedFileIsEmpty = ((vmCheckedFileIsEmpty) ? (false) : (true));
        }
        // After the inversion above, vmCheckedFileIsEmpty is true when the list has items. With
        // three checked files, backup and delete get alpha 1.0 and are enabled, and the label is
        // formatted from 3. With an empty list they get alpha 0.3 and are disabled, and the label
        // is formatted from 0.
        if ((dirtyFlags & 0xbL) != 0) {

            // View.setAlpha exists from API 11, so older platforms keep the default opacity and
            // show the state only through enabling.
            if(getBuildSdkInt() >= 11) {
                this.backup.setAlpha(vmCheckedFileIsEmptyViewAlpha1ViewAlpha05Integer0);
                this.delete.setAlpha(vmCheckedFileIsEmptyViewAlpha1ViewAlpha05Integer0);
            }
            ViewUtils.setEnabled(this.backup, vmCheckedFileIsEmpty);
            ViewUtils.setEnabled(this.delete, vmCheckedFileIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCount, stringFormatDProject);
        }
        // 0xc is 0x4|0x8, so only a new page or a full invalidation reassigns click targets; list
        // changes skip this block. A null page is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.setOnClick(this.backup, page);
            ViewUtils.setOnClick(this.delete, page);
            ViewUtils.setOnClick(this.restore, page);
            ViewUtils.setOnClick(this.selectAll, page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
