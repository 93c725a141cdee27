/*
 * Deletes each listed file from disk and returns how many were really removed, so an empty list
 * gives 0 and failed or missing files are left out of the count.
 */
package com.pelnonia.ltjlbfds.module.space

import entity.FileItem
import java.io.File

class DeleteFilesAction(
    private val fragment: SpaceFragment,
    private val list: List<FileItem>

) {
    operator fun invoke(): Int {
        // 校验参数是否为空
        if (list.isEmpty()) {
            return 0
        }
        var count = 0
        list.forEach { item ->
            try {
                val file = File(item.path)
                if (file.exists() && file.delete()) {
                    count++
                }
            } catch (e: Exception) {
                // 删除失败的文件不计数
            }
        }

        return count
    }
}
