package stitch

import android.graphics.Color

/**
 * Drawing options shared by the stitchers: the gap between pictures in pixels and the colour
 * behind them.
 */
class StitchOptions(
    val spacing: Int = 0,
    val backgroundColor: Int = Color.WHITE,
)
