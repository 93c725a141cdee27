/*
 * Routes clicks to a fixed behaviour chosen by kind. Kinds 0 and 1 go back, 2 saves channel
 * settings and closes the dialog, 3 clicks the date picker's header toggle, and 4 relaunches the
 * app and ends the process. Any other kind runs a ViewActionFunction target behind a 300 ms
 * repeat-click guard.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garvevia.base.util.sharedPreferences
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrotix.viewx.R
import com.dalrotix.viewx.activity.CrashActivity

class ViewClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : android.view.View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val dialog = target as ChannelConfigDialog
                val sp = dialog.requireContext().sharedPreferences()
                sp.edit().apply {
                    putString("channel", dialog.channel.value)
                    // The !! requires auditing and forceNoAd to hold values. apply() writes
                    // asynchronously.
                    putInt("auditing", dialog.auditing.value!!)
                    putBoolean("forceNoAd", dialog.forceNoAd.value!!)
                    apply()
                }
                // The empty bundle only signals listeners under the ChannelConfigDialog key that
                // the settings were saved.
                dialog.setFragmentResult(
                    "ChannelConfigDialog",
                    bundleOf()
                )
                dialog.dismiss()
            }

            3 -> (target as MaterialDatePicker<*>).requireView()
                .findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            4 -> {
                val activity = target as CrashActivity
                // The launch intent is started with CLEAR_TOP before the crash screen finishes and
                // the process exits with code 0.
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                intent?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(it)
                }
                activity.finish()
                kotlin.system.exitProcess(0)
            }

            else -> {
                // 300ms 内的重复点击忽略
                val now = SystemClock.uptimeMillis()
                // The last click time is stored on the view itself, so the guard applies per view,
                // and a first click reads 0 and passes. Example: clicks at 1000 and 1200 ms run
                // the first and drop the second, and a click at 1350 runs because it is measured
                // from 1000.
                val last = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
                if (now - last > 300L) {
                    view.setTag(R.id.qmui_click_timestamp, now)
                    (target as ViewActionFunction).invoke()
                }
            }
        }
    }
}
