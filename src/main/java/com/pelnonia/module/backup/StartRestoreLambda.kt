/*
 * Resolves the same per-app backup folder as executeBackup, then runs restoreDispatch through
 * runWithProgress with that folder and the external storage root.
 */
package com.pelnonia.module.backup

import android.os.Environment
import java.io.File

/** 根据当前选择的应用类型执行还原，并显示进度对话框 */
suspend fun SelectFileActivity.executeRestore() {
    val baseDir = requireContext().getExternalFilesDir("backup")!!
    val backupFolder = File(baseDir, if (viewModel.appType == 1) "QQ" else "wechat")
    val storageRoot = Environment.getExternalStorageDirectory()
    runWithProgress(
        "正在还原中",
        { restoreDispatch(backupFolder, storageRoot) },
    )
}
