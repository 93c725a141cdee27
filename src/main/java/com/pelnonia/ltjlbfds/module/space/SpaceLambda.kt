/*
 * Holds one of three jobs, chosen by kind, with target and secondary carrying what that job needs.
 * Kind 0 shows a file list in a SpaceListFragment's adapter. Kind 1 turns scanned files into
 * SpaceViewModel storage segments and caches, then runs a completion callback. Any other kind
 * shows page ads for a LifecycleOwner. Each branch casts its arguments unchecked, so a wrong kind
 * or type throws ClassCastException.
 */
package com.pelnonia.ltjlbfds.module.space

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import com.garvevia.base.ad.AdManager
import com.garvevia.base.ad.AdShowTask
import com.garvevia.base.di.AppDependencies
import com.garvevia.base.util.ContextUtils
import com.pelnonia.ltjlbfds.data.bean.FileType
import dagger.hilt.android.EntryPointAccessors
import entity.FileItem
import entity.StorageSegment
import kotlinx.coroutines.CoroutineScope
import sort.FileSortComparator

class SpaceLambda(
    val kind: Int,
    val target: Any?,
    val secondary: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val files = p1 as List<FileItem>
                // 列表模式：submitList + 计数
                val fragment = target as SpaceListFragment
                // Clears the all-selected flag each time a new list arrives.
                fragment.allSelected = false
                @Suppress("UNCHECKED_CAST")
                val adapter = secondary as ListAdapter<FileItem, *>
                adapter.submitList(files)
                // A full refresh posted after submitList rebinds every row, so rows whose items
                // the adapter's diff treats as unchanged still redraw.
                fragment.binding.rvFile.post { adapter.notifyDataSetChanged() }

                fragment.binding.tvNum.text = "${files.size}项"
                fragment.binding.tvNum.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.binding.llEmpty.visibility = if (files.isNotEmpty()) View.GONE else View.VISIBLE
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val files = p1 as List<FileItem>
                val vm = target as SpaceViewModel
                // Select-all is offered only when at least one file exists.
                vm.selectAllState.value = files.isNotEmpty()

                // 更新存储分布
                val grouped = files.groupBy { it.type }.map { (type, items) ->
                    val (name, color) = when (type) {
                        FileType.IMG -> FileType.IMG.desc to Color.parseColor("#FF3B30")
                        FileType.VIDEO -> FileType.VIDEO.desc to Color.parseColor("#FF9500")
                    }
                    StorageSegment(name, items.sumOf { it.size }, color)
                }
                // 排序后更新到存储数据
                vm.spaceInfo.value = grouped.sortedWith(FileSortComparator(4))


                // 更新筛选缓存
                vm.updateCache(null).value = files
                // Each type cache receives the full file list, after the unfiltered cache is set.
                vm.updateTypeCache(FileType.IMG, files)
                vm.updateTypeCache(FileType.VIDEO, files)
// 触发回调通知页面
                @Suppress("UNCHECKED_CAST")
                val onScanComplete = secondary as () -> Unit
                // Runs last so the page is told only once segments and caches are in place.
                onScanComplete.invoke()
            }
            else -> {
                val owner = p1 as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val pageAdKeys = target as Map<Class<*>, String>
                // Lookup uses the owner's exact runtime class, so a subclass without its own entry
                // gets no ad.
                pageAdKeys[owner.javaClass]?.let {
                    AdManager.showPageAd(owner, it)
                }
                @Suppress("UNCHECKED_CAST")
                val adTaskKeys = secondary as Map<Class<*>, String>
                adTaskKeys[owner.javaClass]?.let { keyName ->
                    val adCodeId = "YOUR_AD_CODE_ID"
                    // The task starts only when the key is enabled, and launchWhenResumed holds it
                    // until the owner reaches RESUMED.
                    if (AdManager.isEnabled(keyName)) {
                        val applicationContext = ContextUtils.contextOf(owner).applicationContext
                        val dependencies = EntryPointAccessors.fromApplication(applicationContext,
                            AppDependencies::class.java)
                        @Suppress("UNCHECKED_CAST")
                        owner.lifecycleScope.launchWhenResumed(
                            AdShowTask(null, owner, adCodeId, dependencies, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }
}
