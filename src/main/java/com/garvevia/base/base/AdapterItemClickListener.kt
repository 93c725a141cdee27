/*
 * Forwards a click on a view inside an adapter row to the adapter's item click listener, passing
 * the row's root view, the clicked view and the bound data. Every kind takes this same path.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.util.BaseViewHolder

class AdapterItemClickListener(
    @JvmField val adapter: BaseAdapter<*>,
    @JvmField val holder: BaseViewHolder,
    @JvmField val data: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            else -> {
                // Nothing happens when the adapter has no item click listener set.
                adapter.onItemClickListener?.let {
                    holder.bindingAdapterPosition
                    it.onItemClick(
                        holder.itemView,
                        view,
                        data
                    )
                }
            }
        }
    }
}
