/*
 * One callback that receives the FileType of a removed space item.
 */
package com.pelnonia.ltjlbfds.module.space

import com.pelnonia.ltjlbfds.data.bean.FileType

interface SpaceRemoveCallback {
    fun onSpaceItemRemove(fileType: FileType)
}
