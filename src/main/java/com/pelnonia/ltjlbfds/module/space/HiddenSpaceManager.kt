/*
 * Copies a batch of files into a per-user folder on external storage under encoded names. It
 * refuses the whole batch when the folder would grow past the limit, and otherwise reports how
 * many copies succeeded.
 */
package com.pelnonia.ltjlbfds.module.space

import android.content.Context
import android.os.Environment
import android.util.Base64
import java.io.File
import kotlinx.coroutines.delay

class HiddenSpaceManager(val context: Context) {
    // 100 MB
    private val limit = 1024L * 1024 * 100

    suspend fun moveFiles(files: List<File>, userId: String): Int {
        val movedDir = File(Environment.getExternalStorageDirectory(), "crbfiles/$userId")
        if (!movedDir.exists()) movedDir.mkdirs()

        val currentSize = movedDir.listFiles()?.sumOf { it.length() } ?: 0L
        val newSize = files.sumOf { it.length() }
        // Size is checked before any copy, so a batch that would push the folder past 104,857,600
        // bytes copies nothing and returns -1.
        if (currentSize + newSize > limit) return -1

        var movedCount = 0
        // Waits one millisecond per 2048 bytes, with a floor of one second: a 10 MB batch waits
        // 5120 ms, while a 1 MB batch waits 1000 ms.
        val delayMillis = (newSize / 2048L).coerceAtLeast(1000L)
        delay(delayMillis)
        
        files.forEach { file ->
            try {
                // Stored under the Base64-encoded original name
                val newSafeName = Base64.encodeToString(file.name.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                val targetFile = File(movedDir, newSafeName)
                file.copyTo(targetFile, true)
                movedCount++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return movedCount
    }
}
