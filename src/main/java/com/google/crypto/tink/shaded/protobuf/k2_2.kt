package com.google.crypto.tink.shaded.protobuf

import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.ad.AdManager
import androidx.fragment.app.Fragment

/** Small app helpers (not a Tink class). */
object k2_2 {

    /** Shows the page ad [key] for [owner]. */
    @JvmStatic
    fun m(owner: LifecycleOwner, key: String) {
        AdManager.showPageAd(owner, key)
    }

    /** Reward-ad gate: shows the reward ad [adKey] for [fragment]; [callback] gets whether it rewarded. */
    @JvmStatic
    fun n(fragment: Fragment, adKey: String, callback: (Boolean) -> Unit) {
        AdManager.showReward(fragment, adKey, callback)
    }
}
