package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {
    /** Dark status-bar icons, for the light status bars the pages set. */
    fun setup(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
