/*
 * Shows one file-type tab of the space screen as a list, binding each row to the shared selection
 * mode and watching that type's list in the view model. The view model comes from the parent
 * fragment, so every tab works on one shared map of lists. Each new list is handed to SpaceLambda
 * with the adapter, and then the all-selected flag is recomputed.
 */
package com.pelnonia.ltjlbfds.module.space

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.ItemClickHandler
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceListBinding
import com.pelnonia.ltjlbfds.view.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import entity.FileItem

@AndroidEntryPoint
class SpaceListFragment : Hilt_SpaceListFragment<FragmentSpaceListBinding, SpaceViewModel>() {

    var fileType: FileType? = null
    var allSelected = false

    override fun getViewModel(): SpaceViewModel = spaceViewModel

    /**
     * Scoped to the parent fragment, so sibling tabs and the parent see the same selection state
     * and file lists.
     */
    val spaceViewModel: SpaceViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = spaceViewModel
        // A missing argument, or one that is not a FileType, leaves fileType null, which picks the
        // list holding every file.
        fileType = arguments?.getSerializable("FILE_TYPE") as? FileType
        binding.rvFile.addItemDecoration(LinearItemDecoration())

        val adapter = object : BaseAdapter<FileItem>() {
            private val variables = mapOf(6 to spaceViewModel.selectMode)
            private val selectIds = mutableListOf(R.id.iv_select)
            private val itemClick = SpaceItemClickListener(this@SpaceListFragment)
            private val itemLongClick = SpaceItemClickListener(this@SpaceListFragment)

            override fun getLayoutId(): Int = R.layout.item_file
            override fun getClickListener(): ItemClickHandler = itemClick
            override fun getLongClickListener(): ItemClickHandler? = itemLongClick
            override fun getClickIds(): List<Int> = selectIds
            override fun getExtraBindings(): Map<Int, MutableLiveData<*>>? = variables
        }
        binding.rvFile.adapter = adapter

        // If no list exists yet for this type, a fresh LiveData that the view model does not hold
        // is observed, so updateCache must run for the type before this view is created.
        val liveData = spaceViewModel.filesByType[fileType] ?: MutableLiveData()
        liveData.observe(viewLifecycleOwner) { list ->
            SpaceLambda(0, this, adapter).invoke(list)
            syncAllSelected()
        }
    }

    /**
     * Sets allSelected true only when every item is selected; for example, three items with two
     * selected give false. A null or empty list leaves the flag unchanged.
     */
    fun syncAllSelected() {
        val list = (spaceViewModel.filesByType[fileType] ?: MutableLiveData()).value
        if (list.isNullOrEmpty()) return
        val newState = list.all { it.selected.get() }
        if (allSelected != newState) {
            allSelected = newState
        }
    }
}
