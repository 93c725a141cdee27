/*
 * Robolectric tests of the WeChat callback activity. A cancelled, denied or failed auth answer
 * shows its own toast, finishes the activity, starts nothing and leaves the user signed out. A
 * successful answer whose state names a screen other than the login screen also finishes and
 * starts nothing.
 */
package com.garvevia.login.wechat.wxapi

import android.content.Intent
import android.os.Bundle
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.MemberProvider
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.pelnonia.ltjlbfds.module.main.MainActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
class WXEntryActivityTest {

    /**
     * Each test starts with no user info and sign-in marked finished.
     */
    @Before
    fun signedOut() {
        MemberProvider.userInfo.value = null
        LiveDataProvider.loginFinished()
    }

    @Test
    fun cancelDenyAndErrorAnswersShowTheirToastAndStaySignedOut() {
        // -2, -4 and -1 are the SDK's user-cancel, auth-denied and common-error codes; only the
        // failure toast includes the code.
        for ((errCode, toast) in listOf(
            -2 to "您取消了微信登录", -4 to "您拒绝了微信登录", -1 to "微信登录失败，错误码:-1"
        )) {
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer(errCode, null)).setup().get()
            // Runs what the activity posted so its toast exists before it is checked.
            ShadowLooper.idleMainLooper()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(entry.isFinishing)
            assertNull(shadowOf(entry.application).nextStartedActivity)
            assertFalse(LiveDataProvider.isLoggedIn())
        }
    }

    @Test
    fun answerNamingAnotherScreenStartsNothing() {
        val answer = answer(0, "code-1", MainActivity::class.java.name)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        assertTrue(entry.isFinishing)
        assertNull(shadowOf(entry.application).nextStartedActivity)
    }

    companion object {
        /** The intent the WeChat app sends back for a SendAuth request made from [state]. */
        fun answer(errCode: Int, code: String?, state: String = LoginActivity::class.java.name): Intent {
            val extras = Bundle()
            // Writes the response into the extras through the SDK's own toBundle.
            SendAuth.Resp().also {
                it.errCode = errCode
                it.code = code
                it.state = state
            }.toBundle(extras)
            val content = "weixin://sendresp"
            // The header extras name com.tencent.mm as the sender, with command type 1 and SDK
            // version 1.
            return Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1)
        }
    }
}
