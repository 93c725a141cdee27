package com.garvevia.picture.module

/**
 * How the chosen pictures are joined: one below the other, side by side, or in a [Grid].
 * displayName is shown in the mode list; no mode has an icon of its own.
 */
sealed class StitchMode(val displayName: String) {
    open val iconRes: Int? = null

    companion object {
        val VERTICAL: StitchMode get() = VerticalStitchMode
        val HORIZONTAL: StitchMode get() = HorizontalStitchMode
    }
}

object VerticalStitchMode : StitchMode("纵向拼接")

object HorizontalStitchMode : StitchMode("横向拼接")
