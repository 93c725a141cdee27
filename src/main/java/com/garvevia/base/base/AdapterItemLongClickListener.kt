/*
 * Toggles the space fragment's select mode when an adapter row is long-pressed.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.util.BaseViewHolder
import com.pelnonia.ltjlbfds.module.space.SpaceItemClickListener

class AdapterItemLongClickListener(
    @JvmField val adapter: BaseAdapter<*>,
    @JvmField val holder: BaseViewHolder,
    @JvmField val item: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // The listener is cast to SpaceItemClickListener to reach its fragment's view model.
        adapter.onItemLongClickListener?.let { listener ->
            holder.bindingAdapterPosition
            // 长按时切换 editMode
            val editMode = (listener as SpaceItemClickListener).fragment.viewModel.selectMode
            // A null value counts as false, so the first long press turns select mode on.
            editMode.value = !(editMode.value ?: false)
        }
        // Returning true consumes the press even when no listener is set.
        return true
    }
}
