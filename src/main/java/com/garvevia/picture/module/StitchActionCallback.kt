/*
 * Kind 0 shows a bitmap in photoView. Kind 1 moves the mode adapter's highlight. Kind 2 asks for
 * storage permission and then saves through StitchDeferredAction. Any other kind switches the view
 * model's stitch mode and restarts stitching.
 */
package com.garvevia.picture.module

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import com.garvevia.base.util.PermissionHelper
import com.garvevia.picture.adapter.StitchModeAdapter
import com.garvevia.picture.databinding.ActivityPictureStitchBinding

// One callback class for several screen actions, selected by kind
class StitchActionCallback(
    private val activity: PictureStitchActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val binding = this.activity.binding as ActivityPictureStitchBinding
                binding.photoView.setImageBitmap(p1 as Bitmap?)
            }

            1 -> {
                // A null mode clears the selection. Its index then becomes -1, so only the old row
                // is refreshed.
                val mode = p1 as StitchMode?
                val defaultValue = this.activity.defaultValue
                val adapter = defaultValue.value as StitchModeAdapter
                val selectedMode = adapter.selectedMode
                val modes = adapter.modes
                // Stays -1 when nothing was selected or the mode is not in the list. The checks
                // below then skip that notify.
                val indexOf = selectedMode?.let { modes.indexOf<StitchMode>(it) } ?: -1
                val indexOf1 = mode?.let { modes.indexOf<StitchMode>(it) } ?: -1
                // The selection is assigned before notifying, so the rebound rows read the new
                // selection.
                adapter.selectedMode = mode
                // Refresh both the previously and the newly selected item
                if (indexOf != -1 && indexOf < modes.size) {
                    adapter.notifyItemChanged(indexOf)
                }
                if (indexOf1 != -1 && indexOf1 < modes.size) {
                    adapter.notifyItemChanged(indexOf1)
                }
            }

            2 -> {
                // Kind 1 performs the save. It runs only when the permission callback fires.
                val deferredAction = StitchDeferredAction(this.activity, 1)
                val message = "为了保存图片到相册中，需要写入存储权限"
                // API 30 and later request MANAGE_EXTERNAL_STORAGE, and earlier versions request
                // WRITE_EXTERNAL_STORAGE. In both branches the callback ignores its two arguments
                // and always invokes the save.
                if (Build.VERSION.SDK_INT >= 30) {
                    val requireContext = activity.requireContext()
                    PermissionHelper.request(
                        requireContext,
                        message,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    ) { _, _ -> deferredAction.invoke() }
                } else {
                    val requireContext = activity.requireContext()
                    PermissionHelper.request(
                        requireContext,
                        message,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) { _, _ -> deferredAction.invoke() }
                }
            }

            else -> {
                // A non-null cast, so a null value here throws.
                val mode = p1 as StitchMode
                val viewModel = this.activity.stitchViewModel
                val currentMode = viewModel.mode
                // Tapping the current mode again does nothing, which avoids a redundant restitch.
                if (currentMode.value != mode) {
                    currentMode.value = mode
                    viewModel.startStitch()
                }
            }
        }
    }
}
