/*
 * Joins pictures top to bottom into one ARGB_8888 bitmap. Every picture is scaled to the narrowest
 * width, and each height keeps its aspect ratio. Each spacing gap shows the background colour.
 */
package stitch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.garvevia.picture.module.StitchMode

/**
 * One picture below the other, each scaled to the narrowest picture's width.
 */
class VerticalStitcher : StitchStrategy {

    override fun stitch(bitmaps: List<Bitmap>, mode: StitchMode, options: StitchOptions): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val width = bitmaps.minOf { it.width }
        // Long arithmetic avoids Int overflow. A 300x200 picture at width 240 becomes 160 high,
        // and no height drops below 1.
        val heights = bitmaps.map { (it.height.toLong() * width / it.width).toInt().coerceAtLeast(1) }
        val height = heights.sum() + options.spacing * (bitmaps.size - 1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(options.backgroundColor)
        var top = 0
        bitmaps.forEachIndexed { i, bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(0, top, width, top + heights[i]), null)
            top += heights[i] + options.spacing
        }
        return result
    }
}
