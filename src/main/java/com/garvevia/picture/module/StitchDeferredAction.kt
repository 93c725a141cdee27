/*
 * Kind 0 builds the mode adapter over the default formats and wires its taps to
 * StitchActionCallback kind 3, the mode-switching branch. Any other kind saves the current result
 * bitmap as a JPEG through MediaStore on the IO dispatcher. It holds processing true until the
 * main thread clears it and shows a toast with the outcome.
 */
package com.garvevia.picture.module

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import com.garvevia.picture.R
import com.garvevia.picture.adapter.StitchModeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StitchDeferredAction(
    private val activity: PictureStitchActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (this.kind == 0) {
            val formats = activity.stitchViewModel.defaultFormats.value
            return StitchModeAdapter(
                formats as List<StitchMode>,
                StitchActionCallback(activity, 3)
            )
        }

        // A missing or already recycled bitmap cannot be compressed, so the save ends early with a
        // toast.
        val resultBitmap = activity.stitchViewModel.resultLive.value
        if (resultBitmap == null || resultBitmap.isRecycled) {
            AppUtils.showFragmentToast(activity, "没有可保存的图片")
            return Unit
        }
        // Set on the calling thread before launch, so the busy state shows before any IO starts.
        activity.stitchViewModel.processing.value = true
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // A millisecond timestamp gives each save its own name.
            val fileName = "${System.currentTimeMillis()}.jpg"
            var didSave = false
            try {
                val resolver = activity.requireContext().contentResolver
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // API 29 and later file the image under DCIM in a folder named after the app. They
                // also mark it pending, so it stays hidden while bytes are written.
                if (Build.VERSION.SDK_INT >= 29) {
                    val relativePath = "DCIM/${activity.getString(R.string.app_name)}"
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                    values.put(MediaStore.Images.Media.IS_PENDING, 1)
                }

                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    val outputStream = resolver.openOutputStream(uri)
                    if (outputStream != null) {
                        // use closes the stream even if compress throws. didSave holds compress's
                        // own success result.
                        outputStream.use { stream ->
                            didSave = resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        }
                    }
                    // Publish the entry once writing has finished; a failed write stays hidden
                    if (didSave && Build.VERSION.SDK_INT >= 29) {
                        // Clearing the values first means the update changes only IS_PENDING.
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        resolver.update(uri, values, null, null)
                    }
                }
            } catch (e: Exception) {
                // Any exception counts as a failed save. An inserted entry may remain pending.
                didSave = false
            }

            // processing and the toast are updated on the main thread.
            withContext(Dispatchers.Main) {
                activity.stitchViewModel.processing.value = false
                if (didSave) {
                    AppUtils.showFragmentToast(activity, "图片已保存到相册")
                } else {
                    AppUtils.showFragmentToast(activity, "图片保存失败")
                }
            }
        }
        // Unit is returned to satisfy the Function0<Any> result.
        return Unit
    }
}
