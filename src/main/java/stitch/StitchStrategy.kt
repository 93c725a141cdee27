package stitch

import android.graphics.Bitmap
import com.garvevia.picture.module.StitchMode

/**
 * Joins the pictures into one bitmap for the given mode; null when there is nothing to draw.
 */
interface StitchStrategy {
    fun stitch(bitmaps: List<Bitmap>, mode: StitchMode, options: StitchOptions): Bitmap?
}
