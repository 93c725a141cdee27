/*
 * A Parcelable value holding a dialog's layout, binding class name, size, gravity, dimming, alpha,
 * scale, corner radius, cancel rules, animation style, mode and position; @Parcelize generates its
 * parcel code.
 */
package com.dalrotix.viewx.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfig(
    val layoutId: Int,
    val bindingClassName: String?,
    val width: Int,
    val height: Int,
    val gravity: Int,
    val dimAmount: Float,
    val alpha: Float,
    val widthScale: Float,
    val heightScale: Float,
    val radius: Float,
    val cancelOnTouchOutside: Boolean,
    val cancelOnBackPressed: Boolean,
    val animStyle: Int,
    /** 是否 BottomSheet / Dialog 模式 */
    val isBottomSheet: Boolean,
    /** 是否绝对定位 Dialog */
    val isAbsolutePos: Boolean,
    val dialogX: Int,
    val dialogY: Int,
) : Parcelable
