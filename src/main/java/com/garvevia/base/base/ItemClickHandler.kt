package com.garvevia.base.base

import android.view.View

/** Click on a list row: the row view, the clicked view and the row's data. */
interface ItemClickHandler {
    fun onItemClick(root: View, v: View, item: Any?)
}
