/*
 * Deletes each checked file, refreshing the list after every deletion, then posts an empty
 * selection.
 */
package com.pelnonia.module.backup

/**
 * SelectFileActivity 业务逻辑扩展函数：
 * 删除已选中的备份文件，并刷新列表
 */
/** 删除当前所有已选文件并清空选择状态 */
fun SelectFileActivity.deleteAllSelectedFiles() {
    viewModel.checkedFiles.value?.forEach { file ->
        file.delete()
        refreshFileList()
    }
    viewModel.checkedFiles.postValue(emptyList())
}
