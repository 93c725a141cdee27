/*
 * Uploads the chosen files as the logged-in user on the IO dispatcher and turns the integer result
 * of moveFiles into a toast, clearing the selection only on success.
 */
package com.pelnonia.module.backup

import app.util.AppUtils
import com.garvevia.base.util.LiveDataProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SelectFileActivity 业务逻辑扩展函数：
 * 将选中文件上传至云空间，并提示上传结果
 */
/**
 * @param files  需要上传的文件列表
 */
/** 以当前登录用户的身份上传文件，未登录时直接返回 */
suspend fun SelectFileActivity.uploadToCloud(files: List<File>) {
    val userId = (LiveDataProvider.userLiveData().value)?.user_id ?: return
    val uploadStauts = withContext(Dispatchers.IO) {
        hiddenSpaceManager.moveFiles(files, userId)
    }
    when {
        // -1 shows the out-of-space message, any value above 0 counts as success, and 0 or any
        // other negative shows the retry message.
        uploadStauts == -1 -> {
            AppUtils.showFragmentToast(this@uploadToCloud, "备份失败：云存储空间不足（限额100MB）")
        }
        uploadStauts > 0 -> {
            AppUtils.showFragmentToast(this@uploadToCloud, "云备份成功")
            viewModel.checkedFiles.postValue(emptyList())
        }
        else -> {
            AppUtils.showFragmentToast(this@uploadToCloud, "备份失败，请重试")
        }
    }
}
