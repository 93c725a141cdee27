/*
 * Robolectric test of QQ sign-in from the login screen. A tap on the QQ button must end with the
 * screen finishing with RESULT_OK, and the provider reporting a signed-in, non-VIP user.
 */
package com.garvevia.login.qq

import android.app.Activity
import android.view.View
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.MemberProvider
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.pelnonia.ltjlbfds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QqLoginHelperTest {

    /**
     * Each test starts with no user info and sign-in marked finished.
     */
    @Before
    fun signedOut() {
        MemberProvider.userInfo.value = null
        LiveDataProvider.loginFinished()
    }

    @Test
    fun qqLoginOnTheSignInScreenEndsSignedInAndClosesIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<View>(R.id.login_qq)!!.performClick()
        // Polls up to 50 rounds, each idling the looper and sleeping 10 ms, until the screen is
        // finishing.
        for (i in 0 until 50) {
            if (login.get().isFinishing) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(login.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
        assertTrue(LiveDataProvider.isLoggedIn())
        assertFalse(LiveDataProvider.isVip())
    }
}
