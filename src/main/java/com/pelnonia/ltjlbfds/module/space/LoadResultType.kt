package com.pelnonia.ltjlbfds.module.space

/** Values of SpaceViewModel.loadResult. */
object LoadResultType {
    const val LOAD_COMPLETE = 1
}
