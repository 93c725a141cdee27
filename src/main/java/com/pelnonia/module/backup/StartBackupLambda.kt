/*
 * Runs backupDispatch through runWithProgress on the QQ folder when appType is 1, otherwise on the
 * wechat folder, under the external backup directory.
 */
package com.pelnonia.module.backup

import java.io.File

/** 根据当前选择的应用类型执行备份，并显示进度对话框 */
suspend fun SelectFileActivity.executeBackup() {
    val baseDir = requireContext().getExternalFilesDir("backup")!!
    val backupFolder = File(baseDir, if (viewModel.appType == 1) "QQ" else "wechat")
    runWithProgress(
        "正在备份中",
        { backupDispatch(backupFolder) },
    )
}
