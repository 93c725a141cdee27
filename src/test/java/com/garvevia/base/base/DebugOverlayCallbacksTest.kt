/*
 * Robolectric tests of the device-id label on activity windows. With the READ_AND_AGREE preference
 * set, a created activity gets exactly one tagged TextView holding the device id, and passing the
 * same activity again adds no second one. Without agreement there is no label, but the activity
 * still enters the app's activity list until it is destroyed.
 */
package com.garvevia.base.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.garvevia.base.util.sharedPreferences
import com.dalrotix.viewx.activity.CrashActivity
import com.garvevia.base.data.net.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebugOverlayCallbacksTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp

    /**
     * Counts only direct children of the decor view that carry the debug tag.
     */
    private fun labels(activity: android.app.Activity) = (activity.window.decorView as ViewGroup).children
        .filter { it.tag == "global_debug_text_view_tag" }.toList()

    @Test
    fun agreedUserGetsOneDeviceIdLabelPerWindow() {
        // commit() writes synchronously, so the flag is set before the activity is created.
        app.sharedPreferences().edit().putBoolean("READ_AND_AGREE", true).commit()
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        val found = labels(activity)
        assertEquals(1, found.size)
        assertEquals(DeviceInfo.deviceId.orEmpty(), (found[0] as TextView).text.toString())
        // the same window passed again keeps its one label
        DebugOverlayCallbacks(app).onActivityCreated(activity, null)
        assertEquals(1, labels(activity).size)
    }

    @Test
    fun notAgreedNoLabelButActivityTracked() {
        val controller = Robolectric.buildActivity(CrashActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(labels(activity).isEmpty())
        assertTrue(activity in app.activities)
        // Destroying the activity must remove it from the list.
        controller.destroy()
        assertFalse(activity in app.activities)
    }
}
