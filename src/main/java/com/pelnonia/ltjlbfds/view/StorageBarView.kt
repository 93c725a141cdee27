/*
 * Draws a storage bar: a light grey rounded background, then one colored block per segment from
 * left to right, each as wide as its share of total. A white divider follows every segment but the
 * last. onDraw reads total and segments directly, so changes to them show only on the next draw.
 */
package com.pelnonia.ltjlbfds.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import entity.StorageSegment
import dimen.DimenUtils

class StorageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var total: Long = 0L
    var segments: List<StorageSegment> = emptyList()

    val cornerRadius = DimenUtils.dp(2).toFloat()
    val dividerWidth = DimenUtils.dp(1).toFloat()

    val path = Path()
    val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        // 背景圆角裁剪
        path.reset()
        rect.set(0f, 0f, w, h)
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The segments are plain rectangles, and clipping to this rounded path is what rounds
        // their outer corners.
        canvas.clipPath(path)

        // 背景
        paint.color = Color.parseColor("#F2F2F7")
        canvas.drawRect(rect, paint)

        var x = 0f
        // With zero width no divider width is added.
        val dw = if (w > 0) dividerWidth else 0f

        segments.forEachIndexed { i, seg ->
            val segWidth = seg.size / total.toFloat() * w
            paint.color = seg.color
            canvas.drawRect(x, 0f, x + segWidth, h, paint)
            if (i < segments.size - 1) {
                paint.color = Color.WHITE
                canvas.drawRect(x + segWidth, 0f, x + segWidth + dw, h, paint)
            }
            // x also advances past the divider: with total 100, segments 30 and 70 and w 200, the
            // first block covers 0 to 60 and the second starts at 60 plus dividerWidth.
            x += segWidth + dw
        }
    }
}
