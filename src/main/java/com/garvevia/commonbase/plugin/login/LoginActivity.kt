package com.garvevia.commonbase.plugin.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvevia.base.util.LiveDataProvider
import com.pelnonia.ltjlbfds.App
import com.pelnonia.ltjlbfds.R

/**
 * Sign-in screen opened by LiveDataProvider.requestLogin: offers the app's login plugins, WeChat
 * (App.loginPlugin) and QQ (App.extraLoginPlugin). WeChat's answer comes back through
 * WXEntryActivity as a new intent with "code" and "plugin".
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val app = application as App
        findViewById<View>(R.id.login_wechat)!!.setOnClickListener { app.loginPlugin.get().login(this) }
        findViewById<View>(R.id.login_qq)!!.setOnClickListener { app.extraLoginPlugin.get().login(this) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val code = intent?.getStringExtra("code") ?: return
        val app = application as App
        // "plugin" names the class of the plugin whose login this answers.
        listOf(app.loginPlugin.get(), app.extraLoginPlugin.get())
            .firstOrNull { it.javaClass.simpleName == intent.getStringExtra("plugin") }
            ?.signIn(this, code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signed in or not, the sign-in is over once this screen is gone.
        if (isFinishing) {
            LiveDataProvider.loginFinished()
        }
    }
}
