package fileutil

import java.util.Locale

/** Extensions (lowercase, no dot) of the files the space lists, and the size label. */
object FileTypes {
    val imageTypes = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    val videoTypes = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm")

    /** E.g. 512 -> "512B", 1536 -> "1.5KB", 10485760 -> "10.0MB". */
    @JvmStatic
    fun formatSize(size: Long): String = when {
        size < 1024L -> "${size}B"
        size < 1024L * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024f)
        size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1fMB", size / (1024f * 1024))
        else -> String.format(Locale.US, "%.1fGB", size / (1024f * 1024 * 1024))
    }
}
