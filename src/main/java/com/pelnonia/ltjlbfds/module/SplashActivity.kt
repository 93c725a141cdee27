/*
 * Splash screen built on a generated Hilt base. It supplies the ad container, the layout, two ad
 * ids, an enable check per ad index, and navigation to MainActivity. While the screen is shown, a
 * lifecycle-bound coroutine advances a progress bar in random steps.
 */
package com.pelnonia.ltjlbfds.module

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.ContextUtils
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.module.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun getAdContainer(): ViewGroup {
        return findViewById<View>(R.id.ad_layout) as ViewGroup
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_splash // 加载你的布局
    }

    override fun getAdIds(): Array<String> {
        return arrayOf("YOUR_SPLASH_AD_ID_1", "YOUR_SPLASH_AD_ID_2")
    }

    override fun isAdEnabled(index: Int): Boolean {
        // Index 0 checks "first_splash_ad" and index 1 checks "splash_ad". Any other index throws
        // ArrayIndexOutOfBoundsException.
        return serviceConfig.isEnabled(arrayOf("first_splash_ad", "splash_ad")[index])
    }

    override fun navigateToMain() {
        startActivity(Intent(ContextUtils.contextOf(this@SplashActivity), MainActivity::class.java), null)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 模拟进度条初始化
        lifecycleScope.launch {
            val progressBar = findViewById<QMUIProgressBar>(R.id.progress_bar)
            // The loop ends when lifecycleScope cancels the coroutine or when the layout has no
            // progress bar.
            while (isActive && progressBar != null) {
                if (progressBar.progress <= 90) {
                    // nextInt(5) adds 0 to 4 every 150 ms, and steps happen only while progress is
                    // at most 90. For example, 90 + 4 gives 94, the next check breaks, and so the
                    // bar stops between 91 and 94.
                    progressBar.progress = progressBar.progress + Random.nextInt(5)
                } else {
                    break
                }
                delay(150)
            }
        }
    }
}
