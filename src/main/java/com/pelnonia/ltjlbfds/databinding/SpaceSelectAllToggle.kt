/*
 * Toggles "select all" for the file list the space list fragment is showing. It flips the
 * fragment's allSelected flag, then sets each file's selected flag to match and adds or removes
 * that file in the view model's shared selectedItems list. The fragment must be assigned before
 * onClick runs.
 */
package com.pelnonia.ltjlbfds.databinding

import com.pelnonia.ltjlbfds.module.space.SpaceListFragment
import action.RefreshAction

class SpaceSelectAllToggle : RefreshAction {
    // 使用 lateinit var 来表示 fragment 稍后会被赋值
    lateinit var fragment: SpaceListFragment

    override fun onClick() {
        // 实现切换全选状态的逻辑
        fragment.allSelected = !fragment.allSelected

        val viewModel = fragment.spaceViewModel

        val fileType = fragment.fileType
        val allSelected = fragment.allSelected
        // If no list is loaded for the current file type, the method returns here, so the flag is
        // already flipped but no file or selection changes.
        val filesLiveData = viewModel.filesByType[fileType] ?: return
        val files = filesLiveData.value ?: return
        val selectedItems = viewModel.selectedItems
        // 从viewModel中获取已有的selectedItems
        val items = selectedItems.value ?: mutableListOf()

        files.forEach {
            // Files already in the target state are skipped. A file selected by hand before
            // "select all" is therefore not added to items a second time.
            if (it.selected.get() == allSelected) {
                // 如果文件的选中状态与allSelected相同，那么就跳过这次循环
                return@forEach
            }
            it.selected.set(allSelected)
            if (allSelected) {
                // 如果allSelected为true，则尝试向items中添加文件
                // 在添加之前，先检查一下items中是否已经包含了这个文件
                if (!items.contains(it)) {
                    // 如果items中还没有这个文件，那么就将它添加进去
                    items.add(it)
                }
            } else {
                // 如果allSelected为false，则尝试从items中移除文件
                items.remove(it)
            }
        }
        // The list is assigned back even when it is the same instance, so the new selection is
        // handed to selectedItems in one step after the loop.
        selectedItems.value = items
    }
}
