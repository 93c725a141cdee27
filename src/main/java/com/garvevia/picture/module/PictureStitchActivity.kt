package com.garvevia.picture.module

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.picture.databinding.ActivityPictureStitchBinding
import statusbar.StatusBarHelper

/**
 * 图片拼接
 */
class PictureStitchActivity : BaseVmFragment<ActivityPictureStitchBinding>() {

    val stitchViewModel by viewModels<PictureStitchViewModel>()
    /**
     * A Lazy object rather than a delegate, so callers read it through value. The options are
     * built once, on first access, and allow up to 9 images.
     */
    val defaultValue = lazy {
        PhotoPicker.PickerOptions().apply {
            maxCount = 9
            canPreview = true
            enableQuality = true
            originalMenuText = "原始图"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setup(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.vm = stitchViewModel
        // Exposes the fragment to the layout so bindings can call its members.
        binding.page = this

        // 观察结果变化
        stitchViewModel.resultLive.observe(viewLifecycleOwner) {
            // A null result is skipped, so clearing the result never opens the preview.
            it ?: return@observe
            (requireActivity() as? AppCompatActivity)
                ?.startActivity<ImagePreviewActivity>(FileTransKey.File to it)
        }
        // The old selection is removed before the null check, so a null mode leaves no mode
        // checked.
        stitchViewModel.selectedMode.observe(viewLifecycleOwner) { mode ->
            binding.modeView.removeOnSelectedMode()
            mode ?: return@observe
            binding.modeView.checkedStandalone(mode.name)
        }

        com.bumptech.glide.c.i(binding.save) {
            AppPermission.requestPermission(requireContext(), AppPermission.SAVE_MEDIA) {
            }
        }

    }

}
