/*
 * Lists one user's media files under crbfiles/<userId> in external storage, whose file names are
 * Base64 of the real names. Each name is decoded and classed as image or video by its extension.
 * Other types and names that fail to decode are dropped, and the rest are sorted with
 * FileSortComparator(3).
 */
package com.pelnonia.ltjlbfds.module.space

import android.os.Environment
import android.util.Base64
import sort.FileSortComparator
import com.pelnonia.ltjlbfds.data.bean.FileType
import entity.FileItem
import fileutil.FileTypes
import java.io.File

suspend fun FileListLoader(
    viewModel: SpaceViewModel,
    userId: String
): List<FileItem> {
    // 计算路径
    val baseDir = File(Environment.getExternalStorageDirectory(), "crbfiles/$userId")
    if (!baseDir.exists()) return emptyList()

    return baseDir.listFiles()
        ?.mapNotNull { file ->
            try {
                val original = String(Base64.decode(file.name, Base64.URL_SAFE or Base64.NO_WRAP))
                val type = when {
                    // For "Clip.MP4 ", trim and lowercase give "clip.mp4" and the extension "mp4";
                    // a name with no dot is compared whole.
                    FileTypes.imageTypes.contains(original.trim().lowercase().substringAfterLast('.')) -> FileType.IMG
                    FileTypes.videoTypes.contains(original.trim().lowercase().substringAfterLast('.')) -> FileType.VIDEO
                    else -> return@mapNotNull null
                }
                // The display name is trimmed but original keeps its spaces; size is stored both
                // formatted and in raw bytes.
                FileItem(file.absolutePath, type, original, original.trim(), FileTypes.formatSize(file.length()), file.length())
            } catch (e: Exception) {
                null
            }
        }?.sortedWith(FileSortComparator(3)) ?: emptyList()
}
