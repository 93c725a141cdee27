/*
 * On each attach to a window, unwraps the view's context down to the hosting activity and, when
 * that is an AppCompatActivity, copies the activity's title and hands navigation clicks to a
 * ViewClickDispatcher.
 */
package com.garvevia.base.widget.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import com.garvevia.base.base.ViewClickDispatcher

/** Page toolbar: shows the host activity's title; the navigation icon goes back. */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.appcompat.widget.Toolbar(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var host = context
        // Stops at the first Activity; with a non-AppCompat activity or no activity behind the
        // context, the title and navigation stay as they were.
        while (host is ContextWrapper && host !is Activity) {
            host = host.baseContext
        }
        if (host is AppCompatActivity) {
            title = host.title
            setNavigationOnClickListener(ViewClickDispatcher(1, host))
        }
    }
}
