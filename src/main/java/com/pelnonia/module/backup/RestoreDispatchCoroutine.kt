/*
 * Restores the selected backup files on the IO dispatcher by copying each one to the same relative
 * path under the restore folder. It then requests a media scan on the main thread and shows a tip.
 * Each selected file adds one to either the success counter or the failure counter, and the two
 * counters build the result text.
 */
package com.pelnonia.module.backup

import android.media.MediaScannerConnection
import android.os.Environment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun SelectFileActivity.restoreDispatch(backupSourceBaseDir: File, externalStorageRestoreDir: File) {
    withContext(Dispatchers.IO) {

        val selectedFilesForRestore = viewModel.checkedFiles.value ?: emptyList()

        if (selectedFilesForRestore.isEmpty()) {
            return@withContext
        }

        var totalFilesRestoredSuccessfully = 0
        var totalFilesFailedToRestore = 0

        selectedFilesForRestore.forEach { backupFileToRestore ->
            try {
                // A plain text prefix test. A file outside the backup folder is counted as failed
                // and is not copied.
                if (!backupFileToRestore.absolutePath.startsWith(backupSourceBaseDir.absolutePath)) {
                    totalFilesFailedToRestore++
                    return@forEach
                }

                // For base …/backup and file …/backup/DCIM/a.jpg the relative path is DCIM/a.jpg,
                // and the target is DCIM/a.jpg under the restore folder. If relativeTo throws, the
                // exception is caught and counted as a failure.
                val relativePathToRestore = backupFileToRestore.relativeTo(backupSourceBaseDir).path
                val targetFileOnExternalStorage = File(externalStorageRestoreDir, relativePathToRestore)
                val targetParentDir = targetFileOnExternalStorage.parentFile

                if (targetParentDir != null && !targetParentDir.exists()) {
                    if (!targetParentDir.mkdirs()) {
                        totalFilesFailedToRestore++
                        return@forEach
                    }
                }

                // Unlike the backup, an existing file at the target is replaced.
                backupFileToRestore.copyTo(targetFileOnExternalStorage, overwrite = true)
                totalFilesRestoredSuccessfully++

            } catch (e: Exception) {
                totalFilesFailedToRestore++
            }
        }

        // withContext waits for this coroutine, so restoreDispatch returns only after the tip is
        // dismissed.
        launch(Dispatchers.Main) {
            var resultString = "还原操作完成: "
            if (totalFilesRestoredSuccessfully > 0) resultString += "成功还原 $totalFilesRestoredSuccessfully 个文件。"
            if (totalFilesFailedToRestore > 0) resultString += "还原失败 $totalFilesFailedToRestore 个文件。"
            if (selectedFilesForRestore.isNotEmpty() && totalFilesRestoredSuccessfully == 0 && totalFilesFailedToRestore == 0) {
                resultString += "未能处理任何选中的文件进行还原。"
            } else if (selectedFilesForRestore.isEmpty()) {
            }

            if (resultString == "还原操作完成: ") {
            }

            // Asks the media scanner to scan each entry of viewModel.searchPaths resolved against
            // the external storage root, with no MIME types and no completion callback.
            MediaScannerConnection.scanFile(
                requireContext(),
                viewModel.searchPaths.map { File(Environment.getExternalStorageDirectory(), it).path }.toTypedArray(),
                null,
                null)

            // With failures the result and its counts are shown instead of a success.
            val toast = QMUITipDialog.Builder(requireContext())
                .setIconType(
                    if (totalFilesFailedToRestore > 0) QMUITipDialog.Builder.ICON_TYPE_FAIL else QMUITipDialog.Builder.ICON_TYPE_SUCCESS
                )
                .setTipWord(if (totalFilesFailedToRestore > 0) resultString else "还原成功")
                .create(true).apply { show() }
            delay(2000)
            toast.dismiss()
        }
    }
}
