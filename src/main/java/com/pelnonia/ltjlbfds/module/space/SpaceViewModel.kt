/*
 * Holds the state of the space screen: file lists per type, the current selection and the
 * selection mode. loadFiles reads the user's hidden folder off the main thread, then fills the
 * image, video and all-files lists before calling the caller's callback. Fragments look those
 * lists up by type in filesByType, and updateCache creates any missing entry.
 */
package com.pelnonia.ltjlbfds.module.space

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.module.base.MyBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import entity.FileItem
import entity.StorageSegment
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
    val tabTypes = ArrayList<FileType?>()
    val selectedItems = MutableLiveData<MutableList<FileItem>>(ArrayList())
    /**
     * The null key holds the unfiltered list, and the other keys hold lists filtered by tab type.
     */
    val filesByType = LinkedHashMap<FileType?, MutableLiveData<List<FileItem>>>()
    val loadResult = MutableLiveData<Int?>()
    val spaceInfo = MutableLiveData<List<StorageSegment>>()

    fun updateCache(type: FileType?): MutableLiveData<List<FileItem>> {
        // Stores the LiveData on first request, so observers and updateTypeCache share one instance.
        if (filesByType[type] == null) filesByType[type] = MutableLiveData()
        return filesByType[type] ?: MutableLiveData()
    }

    fun loadFiles(userId: String, load: () -> Any?) {
        // Runs the folder listing on the IO dispatcher; a missing folder or failed listing yields
        // null, which becomes an empty list.
        launchTask(Dispatchers.IO, false, null) {
            // Files kept in this user's hidden folder
            File(Environment.getExternalStorageDirectory(), "crbfiles/$userId")
                .listFiles().orEmpty()
                .map { FileItem(it) }
        }.apply {
            // The lists are updated before load is called, so the callback sees the new data;
            // items of any other type appear only in the null-key list.
            onSuccess = { items ->
                updateTypeCache(FileType.IMG, items)
                updateTypeCache(FileType.VIDEO, items)
                updateCache(null).value = items
                load()
            }
            onError = { it.printStackTrace() }
        }
    }

    fun toggleSelect(item: FileItem) {
        // The same list is changed in place and then set again so observers are notified, which
        // means this must run on the main thread. A missing list starts a new one.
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

    fun updateTypeCache(type: FileType, list: List<FileItem>) {
        // Keeps only items whose type equals the given type; an empty input sets an empty list.
        updateCache(type).value = list.filter { it.type == type }.toMutableList()
    }

    /** Lists the user's cloud files, then SpaceLambda(1) fills usage, lists and calls load. */
    fun getRemoteSpaceAllFile(userId: String, load: () -> Any?) {
        launchTask(Dispatchers.IO, false, null) { FileListLoader(this, userId) }.onSuccess =
            SpaceLambda(1, this, load)
    }

    /** Hands every tab type to the callback. */
    fun removePendingUseItems(callback: SpaceRemoveCallback) {
        // Null tab entries are skipped.
        tabTypes.filterNotNull().forEach { callback.onSpaceItemRemove(it) }
    }

    /** Makes sure the type has its list. */
    fun addUsedSpaceFile(type: FileType) {
        updateCache(type)
    }
}
