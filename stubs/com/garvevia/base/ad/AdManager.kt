// Stand-in for the ad network (splash, reward and page ads): no ad is loaded or shown; each call
// reports at once that the ad closed or rewarded, so the app's flow goes on.
package com.garvevia.base.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object AdManager {

    /** No ad key is enabled. */
    @JvmStatic
    fun isEnabled(key: String): Boolean = false

    /** Splash ad: reports it closed. */
    fun showSplashAd(activity: Activity, container: ViewGroup, key: String, onClose: () -> Unit) {
        onClose()
    }

    /** Reward ad: reports the reward (true). */
    fun showReward(fragment: Fragment, key: String, onReward: (Boolean) -> Unit) {
        onReward(true)
    }

    /** Page ad for [owner]: loads nothing. */
    fun showPageAd(owner: LifecycleOwner, key: String) {
    }
}
