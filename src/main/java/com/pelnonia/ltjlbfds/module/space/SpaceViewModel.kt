package com.pelnonia.ltjlbfds.module.space

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.module.base.MyBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import files.FileItem
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SpaceViewModel @Inject constructor(
    app: Application,
    val hiddenSpaceManager: HiddenSpaceManager
) : MyBaseViewModel(app) {

    val selectMode = MutableLiveData(false)
    val selectAllState = MutableLiveData(false)
    val pendingItems = ArrayList<FileItem>()
    val selectedItems = MutableLiveData<MutableList<FileItem>>(ArrayList())
    /**
     * Keyed by nullable FileType to match the fragment's nullable argument. It keeps insertion
     * order.
     */
    val filesByType = LinkedHashMap<FileType?, MutableLiveData<MutableList<FileItem>>>()
    val loadResult = MutableLiveData<Int?>()

    fun getFilesLiveData(type: FileType): MutableLiveData<MutableList<FileItem>> {
        // Stores the LiveData on first request, so observers and classifyFiles share one instance.
        if (filesByType[type] == null) filesByType[type] = MutableLiveData()
        return filesByType[type] ?: MutableLiveData()
    }

    fun loadFiles(userId: String, load: () -> Unit) {
        // A missing folder makes listFiles return null. The result is then an empty list, and each
        // type is cleared.
        launchTask(Dispatchers.IO, false, null) {
            // Files kept in this user's hidden folder
            File(Environment.getExternalStorageDirectory(), "crbfiles/$userId")
                .listFiles().orEmpty()
                .map { FileItem(it) }
        }.apply {
            // All three type lists are replaced before load() runs. Files of any other type appear
            // in no list.
            onSuccess = { items ->
                classifyFiles(FileType.PICTURE, items)
                classifyFiles(FileType.VIDEO, items)
                classifyFiles(FileType.AUDIO, items)
                load()
            }
            onError = { it.printStackTrace() }
        }
    }

    fun toggleSelect(item: FileItem) {
        // The same list is mutated and then reassigned so observers fire. The selected flag and
        // list membership stay in step.
        val list = selectedItems.value ?: ArrayList()
        if (item.selected.get()) {
            item.selected.set(false)
            list.remove(item)
        } else {
            item.selected.set(true)
            list.add(item)
        }
        selectedItems.value = list
    }

    private fun classifyFiles(type: FileType, list: List<FileItem>) {
        getFilesLiveData(type).value = list.filter { it.type == type }.toMutableList()
    }
}
