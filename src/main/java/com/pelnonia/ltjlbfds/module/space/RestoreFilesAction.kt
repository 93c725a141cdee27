/*
 * Copies hidden-space files back out to the shared Downloads/ExportFile folder through MediaStore
 * and returns how many were written. For each item it picks a MIME type and a timestamped display
 * name and inserts a MediaStore record. On Android Q and later that record is placed by relative
 * path, and before Q by an absolute DATA path in a created folder. It then streams the private
 * file into the record's output stream, and a record inserted before an exception is deleted
 * again.
 */
package com.pelnonia.ltjlbfds.module.space

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import entity.FileItem
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.delay

class RestoreFilesAction(
    private val fragment: SpaceFragment,
    private val list: List<FileItem>

) {
    suspend operator fun invoke() : Int{
        // Suspends for two seconds before doing anything, even when the list is empty.
        delay(2000)
        val manager = fragment.spaceViewModel.hiddenSpaceManager
        
        // 校验参数是否为空
        if (list.isEmpty()) return 0
        var successCount = 0
        list.forEach { fileItem ->
            val privateFile = File(fileItem.path)
            // Missing paths and directories are skipped and not counted.
            if (!privateFile.exists() || !privateFile.isFile) return@forEach

            val originalName = fileItem.name
            // For a name like photo.jpg the extension jpg is looked up in the map; an extension
            // the map does not know gives null and falls back to octet-stream.
            val mime = try {
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(originalName))
            } catch (e: Exception) {
                null
            } ?: "application/octet-stream"

            val context = manager.context
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                // The millisecond prefix keeps repeated exports of one name apart, e.g. photo.jpg
                // becomes Restore_123_photo.jpg.
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Restore_${System.currentTimeMillis()}_$originalName")
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
            }

            var outUri: Uri? = null
            try {
                outUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(
                        MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "ExportFile"
                    )
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                } else {
                    val targetDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "ExportFile"
                    )
                    if (!targetDir.exists() && !targetDir.mkdirs()) return@forEach
                    // Before Q the record needs an absolute path, built from the same display name
                    // inside the ExportFile folder.
                    values.put(MediaStore.MediaColumns.DATA,
                        File(targetDir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).absolutePath)
                    resolver.insert(MediaStore.Files.getContentUri("external"), values)
                }

                if (outUri != null) {
                    // Only an opened stream that was fully copied counts as a success; a null
                    // stream yields false.
                    val copied = resolver.openOutputStream(outUri).use { os ->
                        if (os == null) return@use false
                        FileInputStream(privateFile).use { input ->
                            input.copyTo(os)
                        }
                        true
                    }
                    if (copied) successCount++
                }
            } catch (e: Exception) {
                // 导出失败时删除已插入的记录
                if (outUri != null) {
                    // Cleanup errors are swallowed so one failed item does not stop the loop.
                    try {
                        resolver.delete(outUri, null, null)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return successCount
    }
}
