/*
 * Decodes each path into a downsampled Bitmap, then passes the list to the view model on the main
 * thread. A file that fails to decode, throws, or runs out of memory is skipped, so the list can
 * be shorter than paths. A non-empty list starts stitching; an empty one ends processing and
 * clears the result.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictureStitchViewModel.decodeBitmapsCoroutine(paths: Array<String>) {
    val bitmapList = ArrayList<Bitmap>()
    for (path in paths) {
        try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeFile(path, options)
            var inSampleSize = 1
            val targetSize = 1280
            // Double the sample size while both halved dimensions still reach the target
            if (options.outHeight > targetSize || options.outWidth > targetSize) {
                val halfHeight = options.outHeight / 2
                val halfWidth = options.outWidth / 2
                // For 5000x4000 the halves are 2500x2000, so 1 doubles to 2 and stops at 1250. For
                // 3000x1000 the half height 500 already fails, so the sample size stays 1.
                while (halfHeight / inSampleSize >= targetSize && halfWidth / inSampleSize >= targetSize) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(path, options)
            if (bitmap != null) {
                bitmapList.add(bitmap)
            } else {
                Log.e("ViewModel", "无法解码图片: $path (可能采样后过小或文件损坏)")
            }
        } catch (e: Exception) {
            // Skip images that cannot be decoded
        } catch (e: OutOfMemoryError) {
            // Skip images that do not fit in memory
        }
    }
    // bitmaps, processing and resultBitmap are set on the main dispatcher.
    withContext(Dispatchers.Main) {
        bitmaps.value = bitmapList
        if (bitmapList.isNotEmpty()) {
            startStitch()
        } else {
            processing.value = false
            resultBitmap.value = null
        }
    }
}
