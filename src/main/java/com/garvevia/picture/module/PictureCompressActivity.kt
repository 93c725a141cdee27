/*
 * Compresses the image at a chosen quality and shows the result as a live preview, with a save
 * button that first asks for a storage permission. Each change of the view model's quality starts
 * compressAndPreview again in the lifecycle scope and cancels any run still in progress, so only
 * the newest setting reaches the screen. compressAndPreview sets doCompressing around a
 * compression on the IO dispatcher. It then publishes the file and decodes it into the preview
 * image on the main thread.
 */
package com.garvevia.picture.module

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.base.base.ViewActionFunction
import com.garvevia.base.util.PermissionHelper
import com.garvevia.picture.databinding.ActivityPictureCompressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarHelper

class PictureCompressActivity : BaseVmFragment<ActivityPictureCompressBinding>() {

    val compressViewModel by viewModels<PictureCompressViewModel>()
    var compressJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setup(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.vm = compressViewModel

        binding.save.setOnClickListener {
            // One callback serves both permission branches, and the two arguments the helper
            // passes back are ignored.
            val onGranted = ViewActionFunction(2, this)
            // API 30 起需要 MANAGE_EXTERNAL_STORAGE，之前为 WRITE_EXTERNAL_STORAGE
            if (Build.VERSION.SDK_INT >= 30) {
                PermissionHelper.request(
                    requireContext(),
                    "为了保存图片到相册中，需要写入存储权限",
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                ) { _, _ -> onGranted() }
            } else {
                PermissionHelper.request(
                    requireContext(),
                    "为了保存图片到相册中，需要写入存储权限",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) { _, _ -> onGranted() }
            }
        }

        // Quality has a default, so observing it delivers that value at once and a first preview
        // is made as soon as the view exists.
        compressViewModel.quality.observe(viewLifecycleOwner) {
            compressJob?.cancel()
            compressJob = lifecycleScope.launch { compressAndPreview() }
        }
        compressViewModel.format.observe(viewLifecycleOwner, ObserverFunctionAdapter(CompressClickHandler(this)))
    }

    suspend fun compressAndPreview() {
        compressViewModel.doCompressing.value = true
        val compressedFile = withContext(Dispatchers.IO) {
            compressPreview()
        }
        compressViewModel.doCompressing.value = false
        // A null file skips the preview, but doCompressing has already been cleared.
        compressedFile ?: return
        compressViewModel.previewFile.value = compressedFile
        binding.previewImage.setImageBitmap(BitmapFactory.decodeFile(compressedFile.path))
    }


}
