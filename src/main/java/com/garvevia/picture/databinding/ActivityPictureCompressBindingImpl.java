/*
 * Keeps activity_picture_compress in step with a PictureCompressViewModel in both directions.
 * setVm and changes to the quality, format and doCompressing LiveData set dirty bits and request a
 * rebind; executeBindings then reads only the LiveData whose bits are set, moves its observers
 * onto them and pushes the values into the label, seek bar, three format options and loading view.
 * User input flows back: releasing the seek bar writes quality, and each format option's click
 * writes format, which marks the matching bit and redraws.
 */
package com.garvevia.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallbackListener;
import callback.OnClickCallback;
import com.garvevia.base.util.ViewUtils;
import com.garvevia.picture.R;
import com.garvevia.picture.module.PictureCompressViewModel;

/**
 * Dirty bits: 0x1 vm.quality, 0x2 vm.format, 0x4 vm.doCompressing, 0x8 vm set, 0x10 full
 * invalidate. Slots 1 to 6 are views with bound expressions, 7 and 8 are found by id.
 */
public class ActivityPictureCompressBindingImpl extends ActivityPictureCompressBinding implements OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold the two views the base class exposes; mapBindings places the views
        // with these ids there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_image, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.SeekBar mboundView2;
    @NonNull
    private final android.widget.CheckedTextView mboundView3;
    @NonNull
    private final android.widget.CheckedTextView mboundView4;
    @NonNull
    private final android.widget.CheckedTextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUILoadingView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPictureCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for the views with bound expressions, 7 and 8 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPictureCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: vm.quality, vm.format and vm.doCompressing.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the view for binding; each bound view below gets
        // the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so a later lookup on the root finds it.
        setRootTag(root);
        // listeners: the source id is the format index plus one.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        // Schedules the first full bind; the click listeners must exist before it, since
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: 0x10 alone is part of every mask in executeBindings, so the
                // next pass redoes everything and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding reports for vm, as in setVm's notifyPropertyChanged; any other
        // id is left unset and returns false.
        if (8 == variableId) {
            setVm((PictureCompressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PictureCompressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks, so each LiveData is read again from the new vm and its
            // observer moves there.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks dirty bit 1 << n on a whole-value change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    // Example: a new format value arrives as local field 1 and sets 0x2, which
                    // only the 0x1a mask includes, so just the format options are redrawn.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change during this pass marks bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureCompressViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFormat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDoCompressing = null;
        // Defaults used when vm or a LiveData is null: quality 0, the first format option checked,
        // the loading view gone.
        int vmQualityGetValue = 0;
        int vmFormatGetValue = 0;
        boolean vmDoCompressingGetValue = false;

        // 0x19 covers quality, vm set and full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.quality
                    vmQuality = vm.getQuality();
                }
                // Moves the slot-0 observer to this LiveData, or drops it when null, so later
                // values reach onFieldChange.
                updateLiveDataRegistration(0, vmQuality);
                if (vmQuality != null) {
                    // safeUnbox turns a null value into 0.
                    vmQualityGetValue = ViewDataBinding.safeUnbox(vmQuality.getValue());
                }
        }
        // 0x1a covers format, vm set and full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.format
                    vmFormat = vm.getFormat();
                }
                updateLiveDataRegistration(1, vmFormat);
                if (vmFormat != null) {
                    vmFormatGetValue = ViewDataBinding.safeUnbox(vmFormat.getValue());
                }
        }
        // 0x1c covers doCompressing, vm set and full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.doCompressing
                    vmDoCompressing = vm.getDoCompressing();
                }
                updateLiveDataRegistration(2, vmDoCompressing);
                if (vmDoCompressing != null) {
                    vmDoCompressingGetValue = ViewDataBinding.safeUnbox(vmDoCompressing.getValue());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.format("压缩质量：%d", vmQualityGetValue));
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView2, vmQualityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Exactly one option is checked for format 0 to 2; any other value checks none.
            this.mboundView3.setChecked(vmFormatGetValue == 0);
            this.mboundView4.setChecked(vmFormatGetValue == 1);
            this.mboundView5.setChecked(vmFormatGetValue == 2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtils.setVisible(this.mboundView6, vmDoCompressingGetValue);
        }
        // Listeners are attached only on a full invalidate; they read mVm when they fire, so a
        // later setVm needs no new ones.
        if ((dirtyFlags & 0x10L) != 0) {
            // The quality is taken when the thumb is released, so one drag compresses once.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView2, null, seekBar -> {
                PictureCompressViewModel current = mVm;
                if (current != null) {
                    // Writing quality makes its observer mark 0x1, so the label and progress are
                    // rebound to the released value.
                    current.getQuality().setValue(seekBar.getProgress());
                }
            }, null, null);
            // Source ids 1, 2 and 3 lead to format 0, 1 and 2 in _internalCallbackOnClick.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.format.setValue(sourceId - 1); nothing happens while vm is null.
        PictureCompressViewModel vm = mVm;
        if (vm != null) {
            // Example: tapping the third option gives sourceId 3 and format 2, and the next pass
            // checks only that option.
            vm.getFormat().setValue(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
