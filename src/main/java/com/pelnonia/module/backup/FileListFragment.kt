package com.pelnonia.module.backup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.ItemClickHandler
import com.pelnonia.ltjlbfds.databinding.FragmentFileListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FileListFragment : BaseFragment<FragmentFileListBinding>(), ItemClickHandler {

    // Shares the selection state with the hosting SelectFileActivity page
    private val viewModelLazy by viewModels<SelectFileViewModel>({ requireParentFragment() })
    /**
     * Read lazily because the adapter sets the arguments only after construction; throws if they
     * are missing.
     */
    val mediaType by lazy { requireArguments().getInt("mediaType") }

    /**
     * Toggles the tapped file: removes it if already checked, otherwise appends it. A new list is
     * always assigned, so observers of checkedFiles fire; a null value counts as empty.
     */
    override fun onItemClick(root: View, v: View, item: Any) {
        val file = item as File
        val viewModel = viewModelLazy
        val fileList = viewModel.checkedFiles.value ?: emptyList()
        viewModel.checkedFiles.value = if (fileList.contains(file)) {
            fileList.minus(file)
        } else {
            fileList.plus(file)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mDataBinding as FragmentFileListBinding).page = this
        (mDataBinding as FragmentFileListBinding).parentVm = viewModelLazy
    }

}
