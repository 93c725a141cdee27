package entity

/** One type's share of the used space: label, bytes and bar colour. */
data class StorageSegment(val name: String, val size: Long, val color: Int)
