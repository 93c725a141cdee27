/*
 * Stores the source path and processing flag in saved state so both survive recreation.
 */
package com.garvevia.picture.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class PictureSplitViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val filePath = savedStateHandle.getLiveData<String>("filePath")
    val processing = savedStateHandle.getLiveData<Boolean>("processing")
}
