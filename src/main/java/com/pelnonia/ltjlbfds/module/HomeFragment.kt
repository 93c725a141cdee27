/*
 * Home screen fragment where each picture or backup entry first requests a storage permission and
 * then runs a follow-up action. Picture entries use requestGalleryPermission, whose GalleryPicker
 * opens the gallery and passes the picked paths to a HomeFragmentLauncher. Backup entries use
 * requestFileListPermission, with a HomeFragmentAction run through PermissionCallback.
 * onViewCreated exposes the fragment to its layout binding as page.
 */
package com.pelnonia.ltjlbfds.module

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.garvevia.base.util.PermissionHelper
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }

    fun requestGalleryPermission(maxNum: Int, callback: (List<String>) -> Unit) {
        // From API 33 (TIRAMISU), images are read with READ_MEDIA_IMAGES. Older versions need
        // READ_EXTERNAL_STORAGE instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        PermissionHelper.request(
            requireContext(),
            "为了访问相册进行图片处理，需要申请存储权限",
            permission,
            GalleryPicker(this@HomeFragment, maxNum, callback)
        )
    }
    fun requestFileListPermission(callback: () -> Unit) {
        // From API 30 (R), the all-files permission is requested. Either branch wraps the same
        // callback, and PermissionCallback runs it for type 0 and type 1 alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 如果是Android 11或更高版本，请求"所有文件管理权限"
            val requestPermission = "android.permission.MANAGE_EXTERNAL_STORAGE"
            PermissionHelper.request(
                requireContext(),
                "为了获取文件列表，需要读取存储权限",
                requestPermission,
                PermissionCallback(
                    0, callback
                )
            )
        } else {
            // 低于Android 11，请求"读取外部存储权限"
            val permission = "android.permission.READ_EXTERNAL_STORAGE"
            PermissionHelper.request(
                requireContext(),
                "为了获取文件列表，需要读取存储权限",
                permission,
                PermissionCallback(
                    1, callback
                )
            )
        }
    }

    override fun onClick(v: View) {
        // Compress and split allow one pick, and stitch allows nine. The launcher type (0, 1 or 2)
        // selects which picture screen opens. Click ids not listed here do nothing.
        when (v.id) {
            R.id.home_pic_compress -> {
                requestGalleryPermission(1, HomeFragmentLauncher(this@HomeFragment, 0))
            }
            R.id.home_pic_split -> {
                requestGalleryPermission(1, HomeFragmentLauncher(this@HomeFragment, 1))
            }
            R.id.home_pic_stitch -> {
                requestGalleryPermission(9, HomeFragmentLauncher(this@HomeFragment, 2))
            }

            R.id.backup_qq -> {
                requestFileListPermission(HomeFragmentAction(this@HomeFragment, 0))
            }
            R.id.backup_weixin -> {
                requestFileListPermission(HomeFragmentAction(this@HomeFragment, 1))
            }

        }
    }
}
