/*
 * Re-encodes the selected image into a single cache file using the view model's chosen format and
 * quality, so it can be shown as a preview.
 */
package com.garvevia.picture.module

import android.net.Uri
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream

//压缩预览协程操作
internal fun PictureCompressActivity.compressPreview(): File? {

    // The view model's path must be set before this is called, or the !! throws.
    val filePath = compressViewModel.filePath.value!!
    val file = File(filePath)
    //先按 Uri 打开，失败时再按文件路径打开
    val inputStream = runCatching { requireContext().contentResolver.openInputStream(Uri.parse(filePath)) }.getOrElse { FileInputStream(file) } ?: return null
    inputStream.use {
        // Falls back to internal cache when external cache storage is unavailable.
        val cacheDir = requireContext().externalCacheDir ?: requireContext().cacheDir
        // The fixed name means each preview overwrites the one before it.
        val outputFile = File(cacheDir, "compress_preview")
        val success = outputFile.outputStream().use {
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // The stored format value is turned into an Int and used as an index into
            // CompressFormats.formats.
            val format = CompressFormats.formats[compressViewModel.format.value!!.toInt()]
            val quality = compressViewModel.quality.value!!.toInt()
            // A file that does not decode to a picture counts as a failed compress.
            bitmap?.compress(format, quality, it) ?: false
        }
        // Returns null when decoding or compressing fails, so callers must handle a missing
        // preview.
        return if (success) outputFile else null
    }
}
