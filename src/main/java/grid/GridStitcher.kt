package grid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.garvevia.picture.module.Grid
import com.garvevia.picture.module.StitchMode
import stitch.StitchOptions
import stitch.StitchStrategy

/**
 * Pictures in square cells, row by row, [spacing] pixels apart and around. The columns come from
 * the [Grid] mode; its rows, when given, cap the cells (else as many rows as the pictures need).
 * Each cell is as large as the smallest side among the pictures, and each picture is cropped to
 * its centre square.
 */
class GridStitcher(private val spacing: Int) : StitchStrategy {

    override fun stitch(bitmaps: List<Bitmap>, mode: StitchMode, options: StitchOptions): Bitmap? {
        val grid = mode as? Grid ?: return null
        val columns = grid.columns.coerceAtLeast(1)
        val rows = grid.rows ?: ((bitmaps.size + columns - 1) / columns)
        val pictures = bitmaps.take(columns * rows)
        if (pictures.isEmpty()) return null
        val cell = pictures.minOf { minOf(it.width, it.height) }
        val usedRows = (pictures.size + columns - 1) / columns
        val result = Bitmap.createBitmap(
            columns * cell + (columns + 1) * spacing,
            usedRows * cell + (usedRows + 1) * spacing,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawColor(options.backgroundColor)
        pictures.forEachIndexed { i, bitmap ->
            val side = minOf(bitmap.width, bitmap.height)
            val src = Rect((bitmap.width - side) / 2, (bitmap.height - side) / 2, 0, 0)
            src.right = src.left + side
            src.bottom = src.top + side
            val left = spacing + (i % columns) * (cell + spacing)
            val top = spacing + (i / columns) * (cell + spacing)
            canvas.drawBitmap(bitmap, src, Rect(left, top, left + cell, top + cell), null)
        }
        return result
    }
}
