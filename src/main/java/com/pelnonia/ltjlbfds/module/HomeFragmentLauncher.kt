/*
 * Takes picked image paths and starts FragmentAttachActivity with a bundle naming the picture
 * screen it should host. Type 0 picks compress, type 1 picks split, and any other type picks
 * stitch. Compress and split send only the first path under "filePath". Stitch sends every path as
 * an array under "filePaths".
 */
package com.pelnonia.ltjlbfds.module

import android.content.Intent
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils

class HomeFragmentLauncher(private val fragment: HomeFragment, private val type: Int) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        when (type) {
            0->{
                Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java).apply {
                    // paths[0] throws IndexOutOfBoundsException if the list is empty. The screen
                    // class name is stored as a String under "fragmentClass".
                    putExtras(bundleOf("filePath" to paths[0])
                        .apply { putSerializable("fragmentClass", "com.garvevia.picture.module.PictureCompressActivity") }
                    )
                }.also { fragment.startActivity(it, null) }
            }
            1->{
                Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java).apply {
                    putExtras(bundleOf("filePath" to paths[0])
                        .apply { putSerializable("fragmentClass", "com.garvevia.picture.module.PictureSplitActivity") }
                    )
                }.also { fragment.startActivity(it, null) }
            }
            else->{
                // Reached for type 2 and for any type other than 0 or 1. For example, three picked
                // paths arrive here as a three-element array.
                Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java).apply {
                    putExtras(bundleOf("filePaths" to paths.toTypedArray<String>())
                        .apply { putSerializable("fragmentClass", "com.garvevia.picture.module.PictureStitchActivity") }
                    )
                }.also { fragment.startActivity(it, null) }
            }
        }
    }
}
