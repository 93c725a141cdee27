/*
 * Connects the stitch screen's views to two variables, the view model and the page, by recording
 * each change as a dirty bit and applying the bits in executeBindings on the next rebind. The view
 * model's processing LiveData is observed as local field 0, so a change to it sets bit 0x1 through
 * onFieldChange. The setters set 0x2 or 0x4 and request a rebind. executeBindings takes and clears
 * the bits under the lock. It then shows either the loading view or the save view, and sets the
 * mode list adapter, each only when its own mask matches.
 */
package com.garvevia.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.util.ViewUtils;
import com.garvevia.picture.R;
import com.garvevia.picture.module.PictureStitchActivity;
import com.garvevia.picture.module.PictureStitchViewModel;

/**
 * Dirty bits: 0x1 vm.processing, 0x2 vm set, 0x4 page set, 0x8 full invalidate. The loading and
 * save views rebind on 0xb, the mode list on 0xc.
 */
public class ActivityPictureStitchBindingImpl extends ActivityPictureStitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // photo_view has no binding tag, so mapBindings finds it by id and puts it in slot 4. No
        // expression is bound to it.
        sViewsWithIds.put(R.id.photo_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureStitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 loading, 2 save, 3 the mode list and 4 the photo
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPictureStitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: vm.processing, observed at index 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeList.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches both masks, 0xb and 0xc, so
                // every bound view rebinds.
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
        // 8 and 2 are the ids of vm and page. Any other id is refused by returning false.
        if (8 == variableId) {
            setVm((PictureStitchViewModel) variable);
        }
        else if (2 == variableId) {
            setPage((PictureStitchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PictureStitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself that vm changed; the rebind is requested
        // separately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable PictureStitchActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the processing LiveData, is observed. Returning true makes the base class
        // schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureStitchViewModel vm = mVm;
        PictureStitchActivity page = mPage;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmProcessing = null;
        boolean vmProcessingGetValue = false;
        androidx.recyclerview.widget.RecyclerView.Adapter pageDefaultValue = null;

        // Mask 0xb covers processing, vm and full invalidate. Example: only setVm ran, so dirty is
        // 0x2. 0x2 & 0xb is 2, so this block runs, while 0x2 & 0xc is 0 and the mode list is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.processing
                    vmProcessing = vm.getProcessing();
                }
                // This is called even with null: it moves the observer from any earlier vm's
                // LiveData to this one, or drops it when vm is null.
                updateLiveDataRegistration(0, vmProcessing);
                if (vmProcessing != null) {
                    // safeUnbox turns a null value into false. With no vm or no value yet, loading
                    // is hidden and save is shown.
                    vmProcessingGetValue = ViewDataBinding.safeUnbox(vmProcessing.getValue());
                }
        }
        // Mask 0xc covers page set and full invalidate. With no page the adapter stays null, which
        // detaches any adapter from the list.
        if ((dirtyFlags & 0xcL) != 0) {
                if (page != null) {
                    // read page.defaultValue.value, the mode adapter
                    pageDefaultValue = (androidx.recyclerview.widget.RecyclerView.Adapter) page.getDefaultValue().getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The two views always take opposite states: while processing, loading shows and save
            // hides.
            ViewUtils.setVisible(this.loading, vmProcessingGetValue);
            ViewUtils.setVisible(this.save, !vmProcessingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.modeList.setAdapter(pageDefaultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
