/*
 * Starts the splash screen, checks that its progress bar is shown, and advances time until the
 * splash starts the main screen while the bar gains progress. It then builds the main screen from
 * that intent and clicks each tab's radio button in turn. After each click it checks which
 * fragment class is visible in the attach container.
 */
package com.pelnonia.ltjlbfds.module.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.RadioButton
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.module.SplashActivity
import com.pelnonia.ltjlbfds.module.HomeFragment
import com.pelnonia.ltjlbfds.module.MineFragment
import com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookFragment
import com.pelnonia.ltjlbfds.module.space.SpaceFragment
import com.qmuiteam.qmui.widget.QMUIProgressBar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun splashOpensMainWhoseRadioGroupSwitchesTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val bar = splash.requireViewById<QMUIProgressBar>(R.id.progress_bar)
        assertTrue(bar.isShown)
        // A small offscreen canvas lets the bar be drawn without a window, and drawing is what
        // moves its animation forward.
        val canvas = Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888))
        var next: Intent? = null
        // At most 50 rounds, each with 100 ms of looper time, a 50 ms real sleep and one draw,
        // until the splash starts another screen.
        for (i in 0 until 50) {
            if (next != null) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The bar animates its steps as it is drawn (10 ms a step, real time).
            Thread.sleep(50)
            bar.draw(canvas)
            next = shadowOf(splash.application).nextStartedActivity
        }
        // A positive progress shows that the bar moved before the splash left; the message carries
        // the actual value if it did not.
        assertTrue("progress ${bar.progress}", bar.progress > 0)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Requires exactly one visible fragment in the attach container; single throws when none
        // or several match.
        fun shownTab() = main.supportFragmentManager.fragments.single { it.id == R.id.attach_layout && it.isVisible }
        assertTrue(shownTab() is HomeFragment)
        // The list ends with the home tab, so the last click also checks returning to the tab
        // shown at start.
        for ((tab, type) in listOf(
            R.id.tab_pwd_book to PasswordBookFragment::class.java, R.id.tab_space to SpaceFragment::class.java,
            R.id.tab_mine to MineFragment::class.java, R.id.tab_home to HomeFragment::class.java
        )) {
            main.requireViewById<RadioButton>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(type, shownTab().javaClass)
        }
    }
}
