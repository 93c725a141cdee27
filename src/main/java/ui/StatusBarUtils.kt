package ui

import android.app.Activity
import statusbar.StatusBarHelper

object StatusBarUtils {
    fun setupStatusBar(activity: Activity) {
        StatusBarHelper.setup(activity)
    }
}
