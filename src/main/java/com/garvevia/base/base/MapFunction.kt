package com.garvevia.base.base

import java.io.File

/**
 * LiveData mapper selected by kind. Otherwise: keeps the files whose extension, in lower case,
 * is in suffixes.
 */
class MapFunction(
    @JvmField val kind: Int,
    @JvmField val suffixes: List<String>,
) : (List<File>) -> List<File> {
    override fun invoke(files: List<File>): List<File> {
        return when (kind) {
            else -> files.filter { suffixes.contains(it.extension.lowercase()) }
        }
    }
}
