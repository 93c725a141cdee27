package com.garvevia.picture.module

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictureStitchViewModel.stitchBitmapsCoroutine(
    currentBitmaps: List<Bitmap>,
    mode: StitchMode
) {
    // The old result is recycled to free memory once the new one has replaced it on screen.
    val previous = resultBitmap.value
    var result: Bitmap? = null
    // Any exception or out-of-memory leaves the result null.
    try {
        result = PictureStitchViewModel.stitchBitmaps(this, currentBitmaps, mode)
    } catch (e: Exception) {
        // A failed stitch leaves the result empty
    } catch (e: OutOfMemoryError) {
        // A failed stitch leaves the result empty
    }
    withContext(Dispatchers.Main) {
        resultBitmap.value = result
        processing.value = false
        if (previous != null && !previous.isRecycled) {
            previous.recycle()
        }
    }
}
