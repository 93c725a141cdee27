/*
 * Packs many small deferred actions into one Function0, where kind picks the branch and target is
 * cast to the type that branch expects. Some branches build and return an object: a lifecycle
 * observer, a DAO, a dashed Paint, a dialog config or the WeChat API. Others run side effects and
 * return Unit. ViewClickDispatcher calls invoke for its default kind after a click. A target of
 * the wrong type for its kind throws ClassCastException.
 */
package com.garvevia.base.base

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.page.WebActivity
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.garvevia.picture.R
import com.garvevia.picture.databinding.ActivityPictureSplitBinding
import com.garvevia.picture.module.CompressFormats
import com.garvevia.picture.module.PictureCompressActivity
import com.garvevia.picture.module.PictureSplitActivity
import com.garvevia.picture.module.splitBitmap
import com.garvevia.picture.view.DashLineView
import com.dalrotix.viewx.data.DialogConfig
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.data.db.AppDatabase_Impl
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceBinding
import com.pelnonia.ltjlbfds.module.space.SpaceFragment
import com.pelnonia.ltjlbfds.module.space.SpaceTabAdapter
import com.pelnonia.ltjlbfds.module.space.SpaceListFragment
import dao.FileDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.NoOpLongClickListener
import action.RefreshAction
import app.util.AppUtils
import java.io.File

class ViewActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function0<Any?>{

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val application = target as BaseApp
                return BaseAppBackgroundLifecycleObserver(application)
            }
            1 -> {
                return (target as WebActivity).requireActivity().intent.getStringExtra("url")
            }
            2 -> {
                val activity = target as PictureCompressActivity
                // The copy goes into a folder named after the app under the public DCIM directory.
                val scope = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    activity.getString(R.string.app_name)
                )
                // runCatching also catches the !! failures, so a missing preview or format shows
                // the failure toast rather than crashing.
                runCatching {
                    // The name is the current millis plus an extension: the chosen CompressFormats
                    // entry's text before its first underscore, lowercased. For example, an entry
                    // printing as WEBP_LOSSY gives <millis>.webp.
                    activity.compressViewModel.previewFile.value!!.copyTo(
                        File(
                            scope,
                            System.currentTimeMillis()
                                .toString() + "." + CompressFormats[activity.compressViewModel.format.value!!].toString()
                                .substringBefore("_")
                                .lowercase()
                        )
                    )
                }
                    .onSuccess {
                        // Scans the copy so it shows up in the gallery.
                        MediaScannerConnection.scanFile(activity.requireContext(), arrayOf(it.path), null, null)
                        AppUtils.showFragmentToast(activity, "保存到相册成功")
                    }
                    .onFailure {
                        it.printStackTrace()
                        AppUtils.showFragmentToast(activity, "保存到相册失败")
                    }
                Unit
            }
            3 -> {
                val activity = target as PictureSplitActivity
                val fileName = activity.splitViewModel.filePath.value
                val column = (activity.binding as ActivityPictureSplitBinding).dashLineView.column
                val line = (activity.binding as ActivityPictureSplitBinding).dashLineView.line
                // The grid size and file path are read on the main thread before the IO job
                // starts, so the split uses the values as they were at click time.
                activity.splitViewModel.processing.value = true
                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { splitBitmap(activity, fileName!!, column, line) }
                )
                Unit
            }
            4 -> {
                val fragment = target as SpaceFragment
                // Tabs are seeded only once: null first, then IMG and VIDEO, which makes three
                // entries.
                fragment.spaceViewModel.tabTypes.apply {
                    if (isEmpty()) {
                        add(null)
                        add(FileType.IMG)
                        add(FileType.VIDEO)
                    }
                }
                // The pager and tab setup runs only while the pager has no adapter, so a repeated
                // call does not rebuild the tabs.
                if ((fragment.binding as FragmentSpaceBinding).viewPager.adapter == null){
                    (fragment.binding as FragmentSpaceBinding).apply {
                        // The offscreen limit equals the tab count, three here, so all tab pages
                        // stay loaded.
                        viewPager.offscreenPageLimit = fragment.spaceViewModel.tabTypes.size
                        viewPager.adapter = SpaceTabAdapter(fragment, fragment.childFragmentManager)
                        tabLayout.setupWithViewPager(viewPager)
                        // The TabLayout's first child holds the tab views. Each tab gets a no-op
                        // long-click listener, and from Android O its tooltip is cleared too.
                        tabLayout.getChildAt(0).let {
                                it as? ViewGroup
                            }?.let { vg ->
                                for (i in 0 until vg.childCount) {
                                    vg.getChildAt(i).apply {
                                        // 移除默认的长按行为
                                        setOnLongClickListener(NoOpLongClickListener())
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                            tooltipText = null
                                        }
                                    }
                                }
                            }
                    }
                }
                Unit
            }
            5 -> {
                val fragment = target as SpaceListFragment
                // Throws if this list fragment has no parent fragment.
                return fragment.requireParentFragment()
            }
            6 -> {
                val view = target as DashLineView
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    // The stroke is one dp wide after conversion to pixels.
                    strokeWidth = view.dpToPx(1).toFloat()
                    color = Color.BLACK
                }

                // 设置虚线效果
                paint.pathEffect =
                    DashPathEffect(floatArrayOf(view.dashSize.width.toFloat(), view.dashSize.height.toFloat()), 0f)
                return paint
            }
            7 -> {
                val action = target as RefreshAction
                action.onClick()
                Unit
            }
            8 -> {
                val roomDatabase = target as AppDatabase_Impl
                return FileDao(roomDatabase)
            }
            9 -> {
                val dialog = target as UniversalDialogFragment
                // Falls back to a fixed default config when the dialog has no arguments or no
                // dialog_config entry.
                return dialog.arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig(
                    0, null, -2, -2, 17, 0.5f, 1.0f, 0.0f, 0.0f, 0.0f, true, true, 0,
                    false, false, 0, 0
                )
            }
            else -> {
                // Any kind other than 0 through 9 lands here and is treated as a WXEntryActivity.
                val activity = target as WXEntryActivity
                val weChatImpl = activity.loginManager as LoginPluginWeChatImpl
                return weChatImpl.api
            }
        }
    }
}
