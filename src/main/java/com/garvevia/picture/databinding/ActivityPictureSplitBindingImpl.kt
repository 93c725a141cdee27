/*
 * Binds the picture split screen's views to a PictureSplitViewModel and to a DashLineView grid.
 * Changes are recorded as bits in mDirtyFlags under a lock, and requestRebind schedules
 * executeBindings. executeBindings takes a snapshot of the bits, clears them and updates only the
 * views whose inputs changed. The view model's processing LiveData switches between the loading
 * view and the save view. Four CheckedTextViews each call setGridSize with a fixed pair on click
 * and are checked when the grid's column and line match that pair.
 */
package com.garvevia.picture.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickCallbackListener
import callback.OnClickCallback
import com.garvevia.base.base.BaseLambdaFunction
import com.garvevia.base.util.ViewUtils
import com.garvevia.picture.R
import com.garvevia.picture.module.PictureSplitViewModel
import com.garvevia.picture.view.DashLineView
import com.qmuiteam.qmui.widget.QMUILoadingView
import listener.InverseBindingCallback

open class ActivityPictureSplitBindingImpl : ActivityPictureSplitBinding, OnClickCallback {

    private val mboundView0: LinearLayout
    private val mboundView3: CheckedTextView
    private val mboundView4: CheckedTextView
    private val mboundView5: CheckedTextView
    private val mboundView6: CheckedTextView
    private val mCallback11: View.OnClickListener?
    // inverse binding
    private var dashLineViewcolumnLineAttrChanged: InverseBindingListener? = InverseBindingCallback(7, this)

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // mapBindings finds these views by id and puts photo_view, dashLineView and native_ad_view
        // in slots 7, 8 and 9 of its ten-slot array.
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.photo_view, 7)
            sViewsWithIds.put(R.id.dashLineView, 8)
            sViewsWithIds.put(R.id.native_ad_view, 9)
        }
    }
    private val mCallback8: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    private var mDirtyFlags: Long = -1
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))


    /**
     * Slot indexes must match the array from mapBindings: slots 1, 2, 7, 8 and 9 go to the base
     * class, and slots 0 and 3 to 6 are kept here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1
                ,bindings[8] as DashLineView
                ,bindings[2] as QMUILoadingView
                ,bindings[9] as FrameLayout
                ,bindings[7] as ImageView
                ,bindings[1] as TextView) {
        this.loading.tag = null
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView3 = bindings[3] as CheckedTextView
        this.mboundView3.tag = "50"
        this.mboundView4 = bindings[4] as CheckedTextView
        this.mboundView4.tag = "70"
        this.mboundView5 = bindings[5] as CheckedTextView
        this.mboundView5.tag = "80"
        this.mboundView6 = bindings[6] as CheckedTextView
        this.mboundView6.tag = "90"
        this.save.tag = null
        setRootTag(root)
        // listeners
        mCallback11 = ClickCallbackListener(this, 4)
        mCallback8 = ClickCallbackListener(this, 1)
        mCallback10 = ClickCallbackListener(this, 3)
        mCallback9 = ClickCallbackListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits give way to 0x10. Because 0x10 lies
            // inside the masks 0x13 and 0x1c, it re-runs every block of executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
                // executeBindings, so this runs when vm.processing emits.
                return onChangeVmProcessing(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmProcessing(Vm_processing: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // vm variable
            8 -> setVm(variable as PictureSplitViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: PictureSplitViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Id 1 maps to setGridSize(2, 1), 2 to (1, 2), 3 to (2, 2) and 4 to (3, 3). Each view is
        // checked in executeBindings when the grid's column and line equal its pair.
        when(sourceId) {
            1 -> {
                val dashLineView: DashLineView? = this.dashLineView
                if (dashLineView != null) {
                    dashLineView.setGridSize(2, 1)
                }
            }
            2 -> {
                val dashLineView: DashLineView? = this.dashLineView
                if (dashLineView != null) {
                    dashLineView.setGridSize(1, 2)
                }
            }
            3 -> {
                val dashLineView: DashLineView? = this.dashLineView
                if (dashLineView != null) {
                    dashLineView.setGridSize(2, 2)
                }
            }
            4 -> {
                val dashLineView: DashLineView? = this.dashLineView
                if (dashLineView != null) {
                    dashLineView.setGridSize(3, 3)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and reset under the lock, so a change that arrives while binding runs
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm

        var vmProcessing = false
        var vmProcessingNot = false
        if ((dirtyFlags and 0x13L) != 0L) {
            // read vm.processing
            val vmProcessingLiveData: LiveData<Boolean>? = vm?.processing
            updateLiveDataRegistration(0, vmProcessingLiveData)
            // safeUnbox turns a null vm, LiveData or value into false, so with no data the loading
            // view is hidden and save is shown.
            vmProcessing = ViewDataBinding.safeUnbox(vmProcessingLiveData?.value)
            vmProcessingNot = ViewDataBinding.safeUnbox(!vmProcessing)
        }

        var columnIsOne = false
        var columnIsThree = false
        var columnIsTwo = false
        if ((dirtyFlags and 0x1cL) != 0L) {
            // read dashLineView.column
            val column = dashLineView.column
            columnIsOne = column == 1
            columnIsThree = column == 3
            columnIsTwo = column == 2
            if ((dirtyFlags and 0x1cL) != 0L) {
                // These bits record which branch each comparison took, so the line block reads
                // line only after a column matched. For example, column 2 sets 0x20, 0x200 and
                // 0x1100.
                dirtyFlags = dirtyFlags or if (columnIsOne) 0x40L else 0x20L
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                dirtyFlags = dirtyFlags or if (columnIsThree) 0x400L else 0x200L
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                dirtyFlags = dirtyFlags or if (columnIsTwo) 0x1100L else 0x880L
            }
        }

        var lineIsTwo = false
        var lineIsThree = false
        var lineIsOne = false
        // 0x1540 is the union of the matched-column bits 0x40, 0x100, 0x400 and 0x1000, so line is
        // skipped when column is not 1, 2 or 3.
        if ((dirtyFlags and 0x1540L) != 0L) {
            // read dashLineView.line
            val line = dashLineView.line
            // Each test also needs its column bit. With column 2, the bits 0x100 and 0x1000 allow
            // lineIsTwo and lineIsOne, while lineIsThree stays false because 0x400 is unset.
            lineIsThree = (dirtyFlags and 0x400L) != 0L && line == 3
            lineIsOne = (dirtyFlags and 0x1000L) != 0L && line == 1
            lineIsTwo = (dirtyFlags and 0x140L) != 0L && line == 2
        }

        val columnLineDirty = dirtyFlags and 0x1cL
        var column2Line2 = false
        var column3Line3 = false
        var column1Line2 = false
        var column2Line1 = false
        if (columnLineDirty != 0L) {
            column1Line2 = if (columnIsOne) lineIsTwo else false
            column2Line2 = columnIsTwo && lineIsTwo
            column3Line3 = columnIsThree && lineIsThree
            column2Line1 = columnIsTwo && lineIsOne
        }
        // batch finished
        if ((dirtyFlags and 0x10L) != 0L) {
            // Listener and click wiring run only on a full rebind, not when only vm or processing
            // change.
            val columnLineAttrChanged = this.dashLineViewcolumnLineAttrChanged
            if (columnLineAttrChanged == null) {
                this.dashLineView.columnLineChangeListener = null
            } else {
                this.dashLineView.columnLineChangeListener = BaseLambdaFunction(6, columnLineAttrChanged)
            }
            ViewUtils.setClick(this.mboundView3, this.mCallback8)
            ViewUtils.setClick(this.mboundView4, this.mCallback9)
            ViewUtils.setClick(this.mboundView5, this.mCallback10)
            ViewUtils.setClick(this.mboundView6, this.mCallback11)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            ViewUtils.setVisible(this.loading, vmProcessing)
            ViewUtils.setVisible(this.save, vmProcessingNot)
        }
        if (columnLineDirty != 0L) {
            // All four boxes are written on each pass, so a box whose pair no longer matches
            // becomes unchecked.
            this.mboundView3.isChecked = column2Line1
            this.mboundView4.isChecked = column1Line2
            this.mboundView5.isChecked = column2Line2
            this.mboundView6.isChecked = column3Line3
        }
    }
}
