/*
 * Copies the files selected in the view model into an app-specific backup folder on the IO
 * dispatcher, keeping their folder layout below external storage, then shows a result tip on the
 * main thread. In each affected folder it first deletes entries that are not selected and then
 * copies only the files whose target is missing. Counters for copied, deleted and failed files are
 * shared between the IO loop and the tip.
 */
package com.pelnonia.module.backup

import android.os.Environment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends until the tip below has been dismissed, because withContext waits for the coroutine
 * launched inside it.
 */
internal suspend fun SelectFileActivity.backupDispatch(backupAppSpecificBaseDir: File) {
    withContext(Dispatchers.IO) {
        // The earlier backup stays: files already there are skipped and only stale ones in the
        // selected folders are deleted below. An empty selection leaves it as it is.
        if (!backupAppSpecificBaseDir.exists()) {
            backupAppSpecificBaseDir.mkdirs()
        }

        // 选中的文件列表
        val filesToKeepMatch = viewModel.checkedFiles.value ?: emptyList<File>()
        if (filesToKeepMatch.isEmpty()) {
            return@withContext
        }

        // Gives the external storage root with exactly one trailing separator, so the prefix test
        // below does not match a sibling folder whose name only starts with the same text.
        val externalStoragePrefix = Environment.getExternalStorageDirectory().let {
            if (it.absolutePath.endsWith(File.separator)) {
                it.absolutePath
            } else {
                "${it.absolutePath}${File.separator}"
            }
        }

        // 只保留外部存储目录下的文件，按相对父目录分组
        val sourceFilesGroupedByParentDir: Map<String, List<File>> =
            filesToKeepMatch.filter { file -> file.absolutePath.startsWith(externalStoragePrefix) }
                .groupBy { file ->
                    val relativePath = file.absolutePath.substring(externalStoragePrefix.length)
                    // For root /storage/emulated/0 and file /storage/emulated/0/DCIM/Camera/a.jpg
                    // the key is DCIM/Camera. A file directly in the root has no parent and gets
                    // the key "", which puts it in the backup base folder itself.
                    val parentRelativePath = File(relativePath).parent ?: ""
                    parentRelativePath
                }

        // The selection is known to be non-empty here, so this returns when no selected file lies
        // under external storage.
        if (sourceFilesGroupedByParentDir.isEmpty() && filesToKeepMatch.isNotEmpty()) {
            // 选中文件不为空，但都不在外部存储目录下
            return@withContext
        }

        var totalFilesCopied = 0
        var totalFilesDeleted = 0
        var totalFilesFailedToCopy = 0
        sourceFilesGroupedByParentDir.forEach { (relativeParentPath, filesInThisDir) ->
            val currentTargetDir = File(backupAppSpecificBaseDir, relativeParentPath)
            if (!currentTargetDir.exists()) {
                currentTargetDir.mkdirs()
            }

            val sourceFileNamesInDir = filesInThisDir.map { it.name }.toSet()
            val existingItemsInDir = currentTargetDir.listFiles()?.map { it.name }?.toSet() ?: emptySet<String>()
            // Every entry of the target folder whose name is not a selected name in this group.
            // Only successful deletes are counted, and failed ones are ignored.
            val itemsToDelete = existingItemsInDir.subtract(sourceFileNamesInDir)

            itemsToDelete.forEach { itemName ->
                try {
                    val itemToDeleteFile = File(currentTargetDir, itemName)
                    if (itemToDeleteFile.delete()) {
                        totalFilesDeleted++
                    }
                } catch (e: Exception) {
                }
            }

            filesInThisDir.forEach { sourceFile ->
                val targetFile = File(currentTargetDir, sourceFile.name)
                // An existing target is kept without comparing contents, so it counts neither as
                // copied nor as failed.
                if (!targetFile.exists()) {
                    try {
                        sourceFile.copyTo(targetFile, overwrite = false)
                        totalFilesCopied++
                    } catch (e: Exception) {
                        totalFilesFailedToCopy++
                    }
                }
            }
        }

        launch(Dispatchers.Main) {
            var showHint = totalFilesCopied > 0 || totalFilesDeleted > 0
            // The selection is non-empty by now, so with nothing copied, deleted or failed this
            // term still holds. For example, three selected files that are all already backed up
            // give 3 - (0 + 0) = 3 > 0 and a success tip.
            showHint = showHint || (filesToKeepMatch.size - (totalFilesCopied + totalFilesFailedToCopy) > 0 && !showHint && totalFilesFailedToCopy == 0 && filesToKeepMatch.isNotEmpty())
            showHint = showHint || (filesToKeepMatch.size - (totalFilesCopied + totalFilesFailedToCopy) > 0 && !showHint && totalFilesFailedToCopy == 0)
            showHint = showHint || (totalFilesFailedToCopy > 0)

            if (showHint) {
                // Files that could not be copied are reported instead of a success.
                val toast = QMUITipDialog.Builder(requireContext())
                    .setIconType(
                        if (totalFilesFailedToCopy > 0) QMUITipDialog.Builder.ICON_TYPE_FAIL else QMUITipDialog.Builder.ICON_TYPE_SUCCESS
                    )
                    .setTipWord(if (totalFilesFailedToCopy > 0) "备份失败 $totalFilesFailedToCopy 个文件" else "备份成功")
                    .create(true).apply { show() }
                // Keeps the tip visible for two seconds before dismissing it.
                delay(2000)
                toast.dismiss()
            }
        }
    }
}
