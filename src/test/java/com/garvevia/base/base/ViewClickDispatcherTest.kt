/*
 * Robolectric tests of click handling on screens hosted in FragmentAttachActivity. The channel
 * config dialog saves its three values to shared preferences, posts a fragment result and
 * dismisses itself. The toolbar's navigation button finishes the select-file screen. A
 * ViewClickDispatcher drops a click that comes within 300 ms of the last click it let through.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import action.RefreshAction
import androidx.core.view.children
import com.garvevia.base.util.sharedPreferences
import com.garvevia.base.page.WebActivity
import com.pelnonia.ltjlbfds.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {

    /**
     * Adds the fragment class name after the extras, so it overrides any same-named key in them,
     * then runs the host through setup().
     */
    private fun open(fragmentClass: String, extras: Bundle = Bundle()): FragmentAttachActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtras(extras).putExtra("fragmentClass", fragmentClass)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /**
     * Runs main-looper tasks due within ms of fake time; with 0 it runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun channelConfigSaveWritesPreferencesAndSendsResult() {
        val activity = open(WebActivity::class.java.name)
        activity.sharedPreferences().edit().putString("channel", "old").putInt("auditing", 0).commit()
        var result: Bundle? = null
        // The result key is ChannelConfigDialog. The listener is tied to the activity and receives
        // the result while the activity is started.
        activity.supportFragmentManager.setFragmentResultListener("ChannelConfigDialog", activity) { _, b -> result = b }
        val dialog = ChannelConfigDialog()
        dialog.show(activity.supportFragmentManager, "channel")
        idle()
        // the dialog opens with the saved values
        assertEquals("old", dialog.channel.value)
        dialog.channel.value = "store"
        dialog.auditing.value = 1
        dialog.forceNoAd.value = true
        (dialog.requireView() as Button).performClick()
        idle()
        val sp = activity.sharedPreferences()
        assertEquals("store", sp.getString("channel", null))
        assertEquals(1, sp.getInt("auditing", 0))
        assertTrue(sp.getBoolean("forceNoAd", false))
        assertNotNull(result)
        // Saving must also dismiss the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun toolbarNavigationGoesBack() {
        val activity = open("com.pelnonia.module.backup.SelectFileActivity", Bundle().apply {
            putInt("app", 1); putInt("backupOrRestore", 0)
        })
        idle()
        val toolbar = activity.findViewById<com.garvevia.base.widget.view.Toolbar>(R.id.toolbar)
        // The navigation icon is the toolbar's first ImageButton child.
        toolbar!!.children.filterIsInstance<ImageButton>().first().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondClickWithin300msIsDropped() {
        val activity = open(WebActivity::class.java.name)
        var runs = 0
        val view = View(activity)
        view.setOnClickListener(ViewClickDispatcher(5, ViewActionFunction(7, object : RefreshAction {
            override fun onClick() { runs++ }
        })))
        idle(1000)
        view.performClick()
        idle(250)
        // This click is 250 ms after the first, inside the 300 ms window, so runs stays 1.
        view.performClick()
        assertEquals(1, runs)
        idle(100)
        // This click is 350 ms after the first but only 100 ms after the dropped one, and it runs,
        // so dropped clicks do not restart the window.
        view.performClick()
        assertEquals(2, runs)
    }
}
