package dimen

import android.content.res.Resources

object DimenUtils {
    /** dp to whole pixels at the screen density, rounded. */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
