/*
 * Shows the signed-in user's storage space with a Hilt-provided SpaceViewModel. The remote file
 * list is fetched on every resume and again whenever MemberProvider.userInfo emits a user, so a
 * freshly opened screen can request it twice. Screen updates go through SpaceUpdateCallback, with
 * a separate numeric mode for user changes, space info, deletion and export. When loadResult
 * reports LOAD_COMPLETE, removePendingUseItems runs, and each FileType it reports is added back as
 * used space.
 */
package com.pelnonia.ltjlbfds.module.space

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.MemberProvider
import com.garvevia.base.util.ProviderFunction
import com.garvevia.picture.module.ObserverFunctionAdapter
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SpaceFragment: Hilt_SpaceFragment<FragmentSpaceBinding, SpaceViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, and spaceViewModel exposes it to the
     * tab adapter and to data binding.
     */
    private val viewModelDelegate by viewModels<SpaceViewModel>()

    val spaceViewModel: SpaceViewModel
        get() = viewModelDelegate

    override fun getViewModel(): SpaceViewModel {
        return spaceViewModel
    }

    override fun onResume() {
        super.onResume()

        // Nothing is fetched while userInfo is null.
        MemberProvider.userInfo.value?.let { memberUserInfo ->
            spaceViewModel.getRemoteSpaceAllFile(memberUserInfo.user_id, ProviderFunction(8))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = spaceViewModel

        MemberProvider.userInfo.observe(viewLifecycleOwner) {
            // A null emission, such as after sign-out, starts no fetch here.
            it?.let {
                spaceViewModel.getRemoteSpaceAllFile(it.user_id, ProviderFunction(8))
            }
        }
        // Signed in or out: login button or the space; the usage bar follows spaceInfo.
        MemberProvider.userInfo.observe(viewLifecycleOwner, ObserverFunctionAdapter(SpaceUpdateCallback(this, 0)))
        spaceViewModel.spaceInfo.observe(viewLifecycleOwner, ObserverFunctionAdapter(SpaceUpdateCallback(this, 3)))

        spaceViewModel.loadResult.observe(viewLifecycleOwner) {
            if (it == LoadResultType.LOAD_COMPLETE) {
                spaceViewModel.removePendingUseItems(object : SpaceRemoveCallback {
                    override fun onSpaceItemRemove(fileType: FileType) {
                        spaceViewModel.addUsedSpaceFile(fileType)
                    }
                })
            }
        }
    }

    /** Select mode "delete": removes the selected files, then SpaceUpdateCallback(1). */
    fun deleteSelected() {
        // The selection is copied to a list, so later changes to selectedItems do not affect the
        // action; a null selection gives an empty list.
        val list = spaceViewModel.selectedItems.value.orEmpty().toList()
        // Deletion runs on the calling thread, and its result goes straight to the callback.
        SpaceUpdateCallback(this, 1).invoke(DeleteFilesAction(this, list).invoke())
    }

    /** Select mode "export": copies the selected files to Downloads/ExportFile, then SpaceUpdateCallback(2). */
    fun exportSelected() {
        val list = spaceViewModel.selectedItems.value.orEmpty().toList()
        lifecycleScope.launch {
            // Export runs on the IO dispatcher; the value it returns is passed to the callback
            // once the coroutine is back on the main thread.
            val count = withContext(Dispatchers.IO) { RestoreFilesAction(this@SpaceFragment, list).invoke() }
            // Selection flags are cleared only after the export finishes, and before the callback
            // runs.
            list.forEach { it.selected.set(false) }
            SpaceUpdateCallback(this@SpaceFragment, 2).invoke(count)
        }
    }
}
