/*
 * Sets up the split screen: it makes the status bar white, binds the view model to the layout, and
 * sends both path changes and save clicks to SplitClickHandler, told apart by its second argument.
 */
package com.garvevia.picture.module

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.picture.databinding.ActivityPictureSplitBinding
import statusbar.StatusBarHelper

class PictureSplitActivity : BaseVmFragment<ActivityPictureSplitBinding>() {
    val splitViewModel by viewModels<PictureSplitViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setup(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.vm = splitViewModel

        // Observing replays any restored path, so the handler also runs right after the view is
        // created.
        splitViewModel.filePath.observe(viewLifecycleOwner, ObserverFunctionAdapter(SplitClickHandler(this, 0)))

        // The save runs from the storage permission callback, never directly on the click.
        binding.save.setOnClickListener(SplitClickHandler(this, 1)::invoke)

    }
}
