package com.garvevia.picture.module

import android.graphics.Bitmap
import android.os.Build

/**
 * The output formats of the compress screen, by index: 0 JPEG, 1 PNG, 2 WEBP (lossy).
 */
object CompressFormats {
    val formats: List<Bitmap.CompressFormat> = listOf(
        Bitmap.CompressFormat.JPEG,
        Bitmap.CompressFormat.PNG,
        if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP,
    )

    operator fun get(index: Int): Bitmap.CompressFormat = formats[index]
}
