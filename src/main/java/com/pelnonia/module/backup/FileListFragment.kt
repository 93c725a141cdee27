/*
 * Shows one tab of the file picker and toggles tapped files in the selection kept by the parent's
 * view model. Because that view model is scoped to the parent fragment, every tab reads and writes
 * the same checkedFiles list, and rows get that list as an extra binding to draw their checked
 * state. Each value of the tab's list is submitted to the adapter while the view is alive.
 */
package com.pelnonia.module.backup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.ItemClickHandler
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.databinding.FragmentFileListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FileListFragment : Hilt_FileListFragment<FragmentFileListBinding>(), ItemClickHandler {

    // Shares the selection state with the hosting SelectFileActivity page
    val viewModel by viewModels<SelectFileViewModel>({ requireParentFragment() })
    /**
     * Read lazily from the arguments set in createFragment, which are the tab position; throws if
     * no arguments were set.
     */
    val mediaType by lazy { requireArguments().getInt("mediaType") }
    // This tab's files: the page's list filtered by mediaType
    val fileList by lazy(FileListLambda(this, 1))

    // Rows of item_select_file; selectedItem (5) is the page's checkedFiles
    val adapter = object : BaseAdapter<File>() {
        override fun getLayoutId(): Int = R.layout.item_select_file
        override fun getClickListener(): ItemClickHandler = this@FileListFragment
        override fun getExtraBindings(): Map<Int, MutableLiveData<*>>? = viewModel.checkedMap
    }

    override fun onItemClick(root: View, v: View, item: Any?) {
        val file = item as File
        val fileList = viewModel.checkedFiles.value ?: emptyList()
        // Builds a new list instead of changing the old one, so LiveData emits a fresh value: with
        // [a] checked, tapping a gives [] and tapping b gives [a, b].
        viewModel.checkedFiles.value = if (fileList.contains(file)) {
            fileList.minus(file)
        } else {
            fileList.plus(file)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mDataBinding as FragmentFileListBinding).page = this
        (mDataBinding as FragmentFileListBinding).parentVm = viewModel
        @Suppress("UNCHECKED_CAST")
        (fileList as LiveData<List<File>>).observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

}
