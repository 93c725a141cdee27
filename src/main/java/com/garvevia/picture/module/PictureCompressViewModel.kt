/*
 * Keeps the compress screen's state in a SavedStateHandle so it survives recreation. Quality
 * defaults to 0x50 and format to 0, while the path, preview file and busy flag start unset.
 */
package com.garvevia.picture.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.File

class PictureCompressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val filePath = savedStateHandle.getLiveData<String>("filePath")
    val quality = savedStateHandle.getLiveData<Int>("quality", 0x50)
    val format = savedStateHandle.getLiveData<Int>("format", 0)
    val previewFile = savedStateHandle.getLiveData<File>("previewFile")
    val doCompressing = savedStateHandle.getLiveData<Boolean>("doCompressing")
}
