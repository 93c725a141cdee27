/*
 * Joins pictures left to right into one ARGB_8888 bitmap. Every picture is scaled to the shortest
 * height, and each width keeps its aspect ratio. Each spacing gap shows the background colour.
 */
package stitch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.garvevia.picture.module.StitchMode

/**
 * Pictures side by side, each scaled to the lowest picture's height.
 */
class HorizontalStitcher : StitchStrategy {

    override fun stitch(bitmaps: List<Bitmap>, mode: StitchMode, options: StitchOptions): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val height = bitmaps.minOf { it.height }
        // Long arithmetic avoids Int overflow. A 300x200 picture at height 160 becomes 240 wide,
        // and no width drops below 1.
        val widths = bitmaps.map { (it.width.toLong() * height / it.height).toInt().coerceAtLeast(1) }
        val width = widths.sum() + options.spacing * (bitmaps.size - 1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(options.backgroundColor)
        var left = 0
        bitmaps.forEachIndexed { i, bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(left, 0, left + widths[i], height), null)
            left += widths[i] + options.spacing
        }
        return result
    }
}
