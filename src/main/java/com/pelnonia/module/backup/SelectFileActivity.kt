/*
 * Hosts the file picker: a two-tab pager of list fragments, a storage scan into the shared view
 * model, and handlers for delete, select-all, restore and backup taps. On every resume the scan
 * walks each searchPaths directory under a root chosen by backupMode on the IO dispatcher, then
 * publishes the result to fileList on the main thread for the tabs to filter. The tabs toggle
 * single entries in checkedFiles, and select_all replaces the whole list. Backup first checks for
 * VIP, then for a non-empty selection and a login; anyone else goes through a reward ad.
 */
package com.pelnonia.module.backup

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvevia.base.ad.AdManager
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.ProviderFunction
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.databinding.ActivitySelectFileBinding
import com.pelnonia.ltjlbfds.module.space.HiddenSpaceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarHelper
import app.util.AppUtils
import java.io.File

@AndroidEntryPoint
class SelectFileActivity : Hilt_SelectFileActivity<ActivitySelectFileBinding>(), View.OnClickListener {

    lateinit var hiddenSpaceManager: HiddenSpaceManager
    val viewModel by viewModels<SelectFileViewModel>()

    fun refreshFileList() {
        // Mode 0 scans the external storage root; any other mode scans a "QQ" or "wechat" folder
        // inside the app's "backup" directory. The !! throws if getExternalFilesDir returns null.
        val basePath = if (viewModel.backupMode == 0) {
            Environment.getExternalStorageDirectory()
        } else {
            File(requireContext().getExternalFilesDir("backup")!!,
                if (viewModel.appType == 1) "QQ" else "wechat")
        }
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                // Missing directories are skipped, and walkTopDown recurses, so files in
                // subfolders count. For example, with appType 1 in mode 0 where only Pictures/QQ
                // exists, every file anywhere under it becomes the list.
                viewModel.searchPaths
                    .map { File(basePath, it) }
                    .filter { it.isDirectory }
                    .flatMap { dir -> dir.walkTopDown().filter { it.isFile }.toList() }
            }
            // Runs back on the main thread after withContext returns, so setting value directly is
            // allowed.
            viewModel.fileList.value = files
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete -> {
                // deleteAllSelectedFiles runs only from the negative-button callback; the positive
                // button only dismisses the dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle("确定删除")
                    .setMessage("删除后无法进行恢复，是否确认删除？")
                    .setNegativeButton("确定") { _, _ ->
                        deleteAllSelectedFiles()
                    }
                    .setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            R.id.restore -> SelectFileLauncher.open(this, viewModel.appType, 1)
            R.id.select_all -> {
                // Returns without change if either list is null.
                val checkedFiles = viewModel.checkedFiles.value ?: return
                val allFiles = viewModel.fileList.value ?: return
                // Acts as a toggle: with 3 files and 2 checked, all 3 become checked; with all 3
                // checked, the selection is cleared.
                viewModel.checkedFiles.value = if (checkedFiles.containsAll(allFiles)) {
                    emptyList()
                } else {
                    // Copies the list so checkedFiles never shares an instance with fileList.
                    allFiles.toList()
                }
            }
            // VIP users need a selection and a login. Everyone else goes through the reward ad,
            // with a key chosen by backupMode.
            R.id.backup -> {
                // VIP is tested first, so backupMode only affects users who aren't VIP.
                when {
                    LiveDataProvider.isVip() -> {
                        val fileList = viewModel.checkedFiles.value ?: emptyList()
                        if (fileList.isEmpty()) {
                            AppUtils.showFragmentToast(this@SelectFileActivity, "请先选择文件")
                        } else if (LiveDataProvider.isLoggedIn()) {
                            runWithLoading("正在云备份中...") {
                                uploadToCloud(fileList)
                            }
                        } else {
                            LiveDataProvider.requestLogin(ProviderFunction(6))
                        }
                    }
                    viewModel.backupMode == 0 -> {
                        // The ad key and the action argument follow backupMode: 0 here and 1 in
                        // the else branch.
                        AdManager.showReward(this, "backup_reward_ad", SelectFileLaunchAction(this, 0))
                    }
                    else -> {
                        AdManager.showReward(this, "backup_restore_reward_ad", SelectFileLaunchAction(this, 1))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scans again on every resume, so files added or removed while the screen was hidden show
        // up.
        refreshFileList()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.window_bg)
        StatusBarHelper.setup(requireActivity())
        (mDataBinding as ActivitySelectFileBinding).page = this
        (mDataBinding as ActivitySelectFileBinding).vm = viewModel
        requireActivity().title = if (viewModel.appType == 1) "QQ文件" else "微信文件"
        // Each tab position is passed to its fragment as mediaType, so the first label is type 0
        // and the second is type 1.
        val tab = listOf("图片", "视频")
        (mDataBinding as ActivitySelectFileBinding).viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tab.size

            override fun createFragment(position: Int): Fragment {
                return FileListFragment().apply {
                    arguments = bundleOf(
                        "mediaType" to position
                    )
                }
            }
        }
        // attach needs the pager adapter already set, so it must come after the adapter assignment
        // above.
        TabLayoutMediator(
            (mDataBinding as ActivitySelectFileBinding).tabLayout,
            (mDataBinding as ActivitySelectFileBinding).viewPager
        ) { tabItem, position -> tabItem.text = tab[position] }.attach()
        (mDataBinding as ActivitySelectFileBinding).restore.setVisibility(
            if (viewModel.backupMode == 0 && !LiveDataProvider.isVip()) {
                // Restore is shown only in backup mode 0 for users who aren't VIP; a VIP user in
                // mode 0 gets GONE.
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        (mDataBinding as ActivitySelectFileBinding).backup.setText(
            if (viewModel.backupMode == 1) {
                "还原"
            } else {
                "备份"
            }
        )
    }


}
