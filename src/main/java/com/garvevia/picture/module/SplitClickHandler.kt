/*
 * Handles split-screen events according to kind. Kind 0 shows the chosen image path in the
 * preview. Any other kind requests storage permission and then saves the split result through a
 * ViewActionFunction.
 */
package com.garvevia.picture.module

import android.net.Uri
import android.os.Build
import com.garvevia.base.base.ViewActionFunction
import com.garvevia.base.util.PermissionHelper
import com.garvevia.picture.databinding.ActivityPictureSplitBinding

class SplitClickHandler(val activity: PictureSplitActivity, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // For kind 0, the incoming value must be a String path, or the cast throws.
            0 -> {
                //将图片显示在图片预览上
                val path = value as String
                // The binding is cast to this screen's generated binding type to reach photoView.
                val binding = activity.binding as ActivityPictureSplitBinding
                binding.photoView.setImageURI(Uri.parse(path))
            }
            else -> {
                //保存分割图片
                val finishFunction = ViewActionFunction(3, activity)
                // On API 30 and above the handler asks for MANAGE_EXTERNAL_STORAGE. Older versions
                // ask for WRITE_EXTERNAL_STORAGE. Both branches hand the same finish function to
                // the permission result callback.
                if (Build.VERSION.SDK_INT >= 30) {
                    PermissionHelper.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        PermissionResultCallback(finishFunction, 0)
                    )
                } else {
                    PermissionHelper.request(
                        activity.requireContext(),
                        "为了保存图片到相册中，需要写入存储权限",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        PermissionResultCallback(finishFunction, 1)
                    )
                }
            }
        }
    }
}
