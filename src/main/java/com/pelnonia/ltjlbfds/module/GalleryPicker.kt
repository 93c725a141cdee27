/*
 * Permission-result callback that opens an image-only gallery on the home fragment. It allows up
 * to maxNum picks, hides the camera entry, and sends the chosen paths to callback through
 * ResultCallback.
 */
package com.pelnonia.ltjlbfds.module

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import engine.PictureImageEngine
import listener.ResultCallback

class GalleryPicker(private val fragment: HomeFragment, private val maxNum: Int, private val callback: (List<String>) -> Unit):
    (List<String>, Boolean) -> Unit {
    /**
     * Opens the gallery whatever the granted permissions list or the all flag contains.
     */
    override fun invoke(permissions: List<String>, all: Boolean) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxNum)
            .isDisplayCamera(false)
            .setImageEngine(PictureImageEngine)
            .forResult(ResultCallback(9, callback))
    }
}
