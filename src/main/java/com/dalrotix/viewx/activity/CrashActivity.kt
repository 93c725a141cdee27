package com.dalrotix.viewx.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.garvevia.base.base.ViewClickDispatcher

/** Shown after the app crashed; its button restarts the app. */
class CrashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "重新启动"
            setOnClickListener(ViewClickDispatcher(4, this@CrashActivity))
        })
    }
}
