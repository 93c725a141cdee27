/*
 * Lists every search subfolder of baseDir in its own async task and stores the merged files in the
 * view model.
 */
package com.pelnonia.module.backup

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * SelectFileActivity 业务逻辑扩展函数：
 * 扫描备份目录下所有类别的备份文件
 */
/** 扫描备份目录下所有类别的文件，聚合后更新 ViewModel */
suspend fun SelectFileActivity.loadBackupFiles(baseDir: File) {
    coroutineScope {
        val deferredList = viewModel.searchPaths.map { subDirName ->
            async {
                File(baseDir, subDirName).listFiles()?.toList() ?: emptyList()
            }
        }
        val files = mutableListOf<File>()
        // Awaiting in searchPaths order keeps the files grouped by folder, whichever task finishes
        // first.
        deferredList.forEach { deferred -> files.addAll(deferred.await()) }
        viewModel.fileList.value = files
    }
}
