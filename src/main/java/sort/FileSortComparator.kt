package sort

import entity.FileItem
import entity.StorageSegment

/** kind 3: files by name; otherwise storage segments, largest first. */
class FileSortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        3 -> (a as FileItem).name.compareTo((b as FileItem).name, ignoreCase = true)
        else -> (b as StorageSegment).size.compareTo((a as StorageSegment).size)
    }
}
