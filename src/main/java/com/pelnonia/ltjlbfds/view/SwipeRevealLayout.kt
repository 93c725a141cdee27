package com.pelnonia.ltjlbfds.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a password row. Its children are laid out as in a FrameLayout.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
