package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.config.ServiceConfigStore
import com.garvevia.base.util.ProviderFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash screen: shows the layout, then the first enabled splash ad in the ad container; once the ad
 * closes, or at once when none is enabled, it goes on to the main screen.
 */
abstract class BaseSplashActivity : BaseActivity() {

    /** The app's server config (the ad switches). */
    val serviceConfig: ServiceConfigStore by lazy { ProviderFunction(0).invoke() as ServiceConfigStore }

    abstract fun getAdContainer(): ViewGroup

    abstract fun getLayoutId(): Int

    abstract fun getAdIds(): Array<String>

    abstract fun isAdEnabled(index: Int): Boolean

    abstract fun navigateToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        lifecycleScope.launch {
            delay(2000)
            val index = getAdIds().indices.firstOrNull { isAdEnabled(it) }
            if (index == null) {
                navigateToMain()
            } else {
                BaseApp.application.adManager()
                    .showSplashAd(this@BaseSplashActivity, getAdContainer(), getAdIds()[index]) { navigateToMain() }
            }
        }
    }
}
