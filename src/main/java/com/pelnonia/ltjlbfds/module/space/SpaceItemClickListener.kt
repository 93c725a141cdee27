/*
 * Turns taps in the space file list into selection changes. The select icon always toggles the
 * tapped item, and any other view toggles it only while select mode is on. Each toggle is followed
 * by syncAllSelected, and a null item fails the FileItem cast.
 */
package com.pelnonia.ltjlbfds.module.space

import android.view.View
import com.garvevia.base.base.ItemClickHandler
import com.pelnonia.ltjlbfds.R
import entity.FileItem

class SpaceItemClickListener(
    val fragment: SpaceListFragment
) : ItemClickHandler {
    override fun onItemClick(parentView: View, itemView: View, item: Any?) {
        val fileItem = item as FileItem
        when (itemView.id) {
            R.id.iv_select -> {
                fragment.spaceViewModel.toggleSelect(fileItem)
                fragment.syncAllSelected()
            }
            else -> {
                if (fragment.spaceViewModel.selectMode.value == true) {
                    fragment.spaceViewModel.toggleSelect(fileItem)
                    fragment.syncAllSelected()
                }
            }
        }
    }
}
