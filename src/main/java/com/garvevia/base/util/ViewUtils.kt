package com.garvevia.base.util

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

/**
 * Binding adapters used by the *BindingImpl classes.
 */
object ViewUtils {

    @JvmStatic
    fun setClick(view: CheckedTextView, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Hidden views are GONE, so they take no space.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnabled(view: TextView, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
