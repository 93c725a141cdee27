/*
 * Keeps the application's activities list in step with activity creation and destruction. On
 * creation it may also overlay the device id as a grey label near the top-right of the window. The
 * label is shown only when the READ_AND_AGREE preference is true and the splash_ad config entry is
 * missing or not delivered.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.util.sharedPreferences
import com.garvevia.base.config.ServiceConfigStore
import com.garvevia.base.data.net.DeviceInfo
import com.garvevia.base.di.AppDependencies
import component.AppComponent
import dagger.hilt.android.EntryPointAccessors
import ext.ems

class DebugOverlayCallbacks(
    @JvmField val application: BaseApp
) : ActivityCallbacksBase() {

    /**
     * Resolved once per callbacks instance through the Hilt entry point.
     */
    @JvmField
    val config: ServiceConfigStore = (EntryPointAccessors.fromApplication(
        BaseApp.application,
        AppDependencies::class.java
    ) as AppComponent).configProvider.get() as ServiceConfigStore

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(activity, savedInstanceState)

        // Added before the label check, so every created activity is tracked whether or not the
        // label is shown.
        application.activities.add(activity)
        // 已同意协议且开屏广告未投放时才显示
        var show = false
        if (application.sharedPreferences().getBoolean("READ_AND_AGREE", false)) {
            val splashAd = config.list.find {
                it.key_name == "splash_ad"
            }
            // Example: with no splash_ad entry, show becomes true; with an entry whose is_delivery
            // is true, show is false and no label is added.
            show = splashAd?.let { !it.is_delivery } ?: true
        }
        if (!show) return

        val content = activity.window.decorView as? FrameLayout ?: return
        // The tag lookup keeps a second label off a window that already has one.
        if (content.findViewWithTag<View>("global_debug_text_view_tag") != null) return
        content.addView(
            TextView(activity).apply {
                text = DeviceInfo.deviceId.orEmpty()
                textSize = 14f
                setTextColor(0xff999999.toInt())
                tag = "global_debug_text_view_tag"
            },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                topMargin = 52.ems()
                rightMargin = 20.ems()
            }
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Pairs with the add in onActivityCreated so destroyed activities are dropped from the
        // list.
        application.activities.remove(activity)
    }
}
