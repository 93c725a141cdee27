/*
 * On each invoke, returns the parent fragment of the FileListFragment when mode is 0. For any
 * other mode it returns the view model's file list mapped through MapFunction with an extension
 * list chosen by the mediaType argument.
 */
package com.pelnonia.module.backup

import androidx.lifecycle.map
import com.garvevia.base.base.MapFunction

class FileListLambda(val owner: FileListFragment, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> owner.requireParentFragment()
            else -> {
                // 按媒体类型选择扩展名列表：0 为图片，1 为视频
                val mediaTypeSuffixes = listOf(
                    listOf("jpg", "jpeg", "png", "gif", "bmp", "webp"),
                    listOf("mp4", "3gp", "mkv", "avi", "mov", "webm")
                )[owner.requireArguments().getInt("mediaType")]
                // A mediaType other than 0 or 1 throws from the list lookup. The result is typed
                // Any, so callers must cast it.
                owner.viewModel.fileList.map(MapFunction(3, mediaTypeSuffixes))
            }
        }
    }
}
