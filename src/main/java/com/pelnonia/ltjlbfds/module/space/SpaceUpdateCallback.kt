/*
 * Applies view model results to SpaceFragment, with kind deciding what p1 carries. Kind 0 reacts
 * to the signed-in member by switching between the space panel and the login button, then either
 * loads the remote file list or clears the storage segments. Kinds 1 and 2 end a delete or an
 * export by showing a message and leaving select mode with an empty selection. Delete also reloads
 * the remote list. Any other kind draws a list of storage segments into the usage text, the bar
 * view and a legend.
 */
package com.pelnonia.ltjlbfds.module.space

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvevia.base.R
import com.garvevia.base.base.ViewActionFunction
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.ProviderFunction
import com.garvevia.commonbase.bean.MemberUserInfo
import com.pelnonia.ltjlbfds.data.bean.FileType
import dimen.DimenUtils
import entity.StorageSegment
import fileutil.FileTypes
import app.util.AppUtils

class SpaceUpdateCallback(
    val fragment: SpaceFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val userInfo = p1 as MemberUserInfo?
            fragment.binding.flSpace.visibility = if (userInfo != null) View.VISIBLE else View.GONE
            fragment.binding.btnLogin.visibility = if (userInfo == null) View.VISIBLE else View.GONE
            // Only a signed-in member loads remote files; when signed out, spaceInfo becomes an
            // empty list instead.
            if (userInfo != null) {
                fragment.spaceViewModel.getRemoteSpaceAllFile(userInfo.user_id, ViewActionFunction(4, fragment))
            } else {
                // 未登录：列表传空
                fragment.spaceViewModel.spaceInfo.value = emptyList()
            }
        }
            1 -> {
                // 删除
                AppUtils.showFragmentToast(fragment, "删除成功")

                // The selection is emptied before the reload and select mode is turned off after
                // it is requested; a missing user id falls back to an empty string.
                fragment.spaceViewModel.selectedItems.value = ArrayList()
                fragment.spaceViewModel.getRemoteSpaceAllFile(
                    LiveDataProvider.userInfoLiveData().value?.user_id ?: "",
                    ProviderFunction(8)
                )
                fragment.spaceViewModel.selectMode.value = false
            }
            2 -> {
                // Nothing is shown when the fragment has no activity; the toast is posted to the
                // main looper, so it runs on the main thread whatever thread calls this.
                fragment.activity?.let { a ->
                    Handler(Looper.getMainLooper()).post(
                        { android.widget.Toast.makeText(a, "导出成功，请在系统Downloads/ExportFile 查看", android.widget.Toast.LENGTH_LONG).show() }
                    )
                }

                fragment.spaceViewModel.selectMode.value = false
                fragment.spaceViewModel.selectedItems.value = ArrayList()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val segments = p1 as List<StorageSegment>
                // 更新顶部
                val usedText = FileTypes.formatSize(segments.sumOf { it.size })
                fragment.binding.tvTotalPercent.text = "已使用 $usedText / 100MB"

                // 更新条形图
                val storageBarView = fragment.binding.storageBarView
                storageBarView.segments = segments
                storageBarView.total = 104857600L // 假设总空间100MB
                // invalidate makes the bar redraw with the new segments and total.
                storageBarView.invalidate()

                // 动态生成图例
                if (fragment.binding.legendContainer.childCount == 0) {
                    val types = listOf(
                        FileType.IMG.desc to Color.parseColor("#FF3B30"),
                        FileType.VIDEO.desc to Color.parseColor("#FF9500")
                    )
                    fragment.binding.legendContainer.orientation = LinearLayout.HORIZONTAL
                    fragment.binding.legendContainer.removeAllViews()
                    types.forEach { (label, color) ->
                        val item = LinearLayout(fragment.requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER_VERTICAL
                            // Right padding spaces each legend entry from the next one in the row.
                            setPadding(0, 0, DimenUtils.dp(10), 0)
                        }
                        val dot = View(fragment.requireContext()).apply {
                            layoutParams = LinearLayout.LayoutParams(DimenUtils.dp(8), DimenUtils.dp(8))
                            // mutate keeps each dot's tint apart from the other's.
                            background = ContextCompat.getDrawable(context, R.drawable.shape_corner_max)!!.mutate()
                            background.setTint(color)
                        }
                        val text = TextView(fragment.requireContext()).apply {
                            this.text = label
                            textSize = 11f
                            setTextColor(Color.GRAY)
                            setPadding(10, 0, 0, 0)
                        }
                        item.addView(dot)
                        item.addView(text)
                        fragment.binding.legendContainer.addView(item)
                    }
                }
            }
        }
    }
}
