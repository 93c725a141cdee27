/*
 * Drives the main screen while signed out and checks the signed-out state of the space and mine
 * tabs. It then follows the WeChat sign-in path: the space tab's login starts the sign-in screen,
 * whose WeChat button ends in a failure toast. WXEntryActivity is then built with an answer
 * carrying a code, forwards it, and the sign-in screen finishes. Afterwards the same tab views
 * captured at the start must show the signed-in user. signedOut clears the user value and calls
 * loginFinished before each test, so every run starts signed out.
 */
package com.pelnonia.ltjlbfds.module

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.MemberProvider
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.garvevia.login.wechat.wxapi.WXEntryActivityTest
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.module.main.MainActivity
import com.pelnonia.ltjlbfds.module.space.SpaceFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun signedOut() {
        MemberProvider.userInfo.value = null
        LiveDataProvider.loginFinished()
    }

    @Test
    fun weChatAnswerSignsInShownOnMineAndSpaceTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(main.application)
        // Clicks a tab, drains the looper, and returns the view of the one visible fragment;
        // single throws if no fragment or more than one is visible.
        fun tab(id: Int): View {
            main.findViewById<View>(id)!!.performClick()
            ShadowLooper.idleMainLooper()
            return main.supportFragmentManager.fragments.single(Fragment::isVisible).requireView()
        }
        val space = tab(R.id.tab_space)
        assertEquals(View.VISIBLE, space.findViewById<View>(R.id.btn_login)!!.visibility)
        assertEquals(View.GONE, space.findViewById<View>(R.id.fl_space)!!.visibility)
        val mine = tab(R.id.tab_mine)
        assertEquals("未登录", mine.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())

        // The space tab's login (behind a 300 ms click guard) opens the sign-in screen; while it
        // runs, the mine tab's starts nothing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        space.findViewById<View>(R.id.btn_login)!!.performClick()
        val signIn: Intent = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        mine.findViewById<View>(R.id.btn_login)!!.performClick()
        // Null here shows that the mine tab's login click started no second sign-in screen while
        // the first one is pending.
        assertNull(app.nextStartedActivity)

        val login = Robolectric.buildActivity(LoginActivity::class.java, signIn).setup()
        login.get().findViewById<View>(R.id.login_wechat)!!.performClick()
        ShadowLooper.idleMainLooper()
        // In this environment the WeChat button only produces this failure toast; the code arrives
        // below through WXEntryActivity instead.
        assertEquals("微信登录失败，请确认已安装微信", ShadowToast.getTextOfLatestToast())

        // WeChat answers with a code: WXEntryActivity hands it to the sign-in screen named in state.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, WXEntryActivityTest.answer(0, "code-1")).setup().get()
        assertTrue(entry.isFinishing)
        val forward = app.nextStartedActivity
        assertEquals("code-1", forward.getStringExtra("code"))
        // Hands the forwarded intent to the sign-in screen that is already running instead of
        // building a new one.
        login.newIntent(forward)
        // Alternates looper idling with real 10 ms sleeps for at most 50 rounds, so work finishing
        // off the main looper can post its result. The loop stops once the sign-in screen is
        // finishing.
        for (i in 0 until 50) {
            if (login.get().isFinishing) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(login.get().isFinishing)
        // The sign-in screen is taken through its teardown before the busy flag is checked.
        login.pause().stop().destroy()
        assertFalse(LiveDataProvider.isBusy())

        // The expected label is built from the stored user's id, so the test does not depend on a
        // particular id value.
        val userId = LiveDataProvider.getLiveData().value!!.user_id
        assertEquals("已登录：$userId", mine.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.btn_login)!!.visibility)
        tab(R.id.tab_space)
        // space is still the view captured before sign-in, so this passes only if that existing
        // view was updated for the signed-in user.
        assertEquals(View.GONE, space.findViewById<View>(R.id.btn_login)!!.visibility)
        assertEquals(View.VISIBLE, space.findViewById<View>(R.id.fl_space)!!.visibility)
        assertFalse(LiveDataProvider.isVip())
    }
}
