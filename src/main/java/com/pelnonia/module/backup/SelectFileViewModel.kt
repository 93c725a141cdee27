package com.pelnonia.module.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.File

class SelectFileViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A missing "app" defaults to 1, which picks the QQ paths. A missing "backupOrRestore"
     * defaults to 0, which means backup mode.
     */
    val appType = savedStateHandle.get<Int>("app") ?: 1
    val backupMode = savedStateHandle.get<Int>("backupOrRestore") ?: 0
    val searchPaths = if (appType == 1) {
        listOf(
            "Tencent/QQ_images",  // QQ图片
            "Pictures/QQ",
            "Movies/QQ"           // QQ视频
        )
    } else {
        listOf("Pictures/WeiXin")
    }
    /**
     * Both lists stay out of SavedStateHandle, as thousands of files would overflow the saved
     * state; the list is scanned again on every resume.
     */
    val fileList = MutableLiveData(emptyList<File>())
    val checkedFiles = MutableLiveData(emptyList<File>())
    val checkedMap = mapOf(5 to checkedFiles)

}
