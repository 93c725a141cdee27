package com.garvevia.picture.module

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.picture.databinding.ActivityPictureStitchBinding
import statusbar.StatusBarHelper

/**
 * 图片拼接
 */
class PictureStitchActivity : BaseVmFragment<ActivityPictureStitchBinding>() {

    val stitchViewModel by viewModels<PictureStitchViewModel>()
    /**
     * A Lazy object rather than a delegate, so callers read it through value. The mode adapter is
     * built once, on first access.
     */
    val defaultValue = lazy(StitchDeferredAction(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setup(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.vm = stitchViewModel
        // Exposes the fragment to the layout so bindings can call its members.
        binding.page = this

        // 观察结果变化
        stitchViewModel.resultLive.observe(viewLifecycleOwner, Observer(StitchActionCallback(this, 0)))
        // The mode list highlights the selected mode.
        stitchViewModel.selectedMode.observe(viewLifecycleOwner, Observer(StitchActionCallback(this, 1)))

        binding.save.setOnClickListener(StitchActionCallback(this, 2)::invoke)

    }

}
