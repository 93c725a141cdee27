/*
 * Spaces RecyclerView items along the list axis. Each item gets spacing on both sides, except that
 * the first item's leading side gets headerSpacing and the last item's trailing side gets
 * footerSpacing. Neighbouring items each add their own side, so two middle items sit 10dp + 10dp =
 * 20dp apart.
 */
package com.pelnonia.ltjlbfds.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dimen.DimenUtils

class LinearItemDecoration : RecyclerView.ItemDecoration() {
    val orientation = LinearLayoutManager.VERTICAL

    // 间距大小（px）
    val spacing = DimenUtils.dp(10)
    val headerSpacing = DimenUtils.dp(0)
    val footerSpacing = DimenUtils.dp(100)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A RecyclerView with no adapter counts as empty.
        val itemCount = parent.adapter?.itemCount ?: 0

        if (orientation == LinearLayoutManager.VERTICAL) {
            when (position) {
                // With a single item, position 0 matches here first, so it gets headerSpacing and
                // spacing, not footerSpacing.
                0 -> {
                    outRect.top = headerSpacing
                    outRect.bottom = spacing
                }

                itemCount - 1 -> {
                    outRect.top = spacing
                    outRect.bottom = footerSpacing
                }

                else -> {
                    outRect.top = spacing
                    outRect.bottom = spacing
                }
            }
        } else {
            // Horizontal lists follow the same rule, using left for the leading side and right for
            // the trailing side.
            when (position) {
                0 -> {
                    outRect.left = headerSpacing
                    outRect.right = spacing
                }

                itemCount - 1 -> {
                    outRect.left = spacing
                    outRect.right = footerSpacing
                }

                else -> {
                    outRect.left = spacing
                    outRect.right = spacing
                }
            }
        }
    }
}
