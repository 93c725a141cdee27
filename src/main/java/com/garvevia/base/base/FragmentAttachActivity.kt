package com.garvevia.base.base

import android.os.Bundle
import android.widget.FrameLayout
import com.pelnonia.ltjlbfds.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Fragment whose class name is in the "fragmentClass" extra; the other extras become its
 * arguments.
 */
@AndroidEntryPoint
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.attach_layout })
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val arguments = Bundle(intent.extras)
            val fragmentClass = arguments.getString("fragmentClass")!!
            arguments.remove("fragmentClass")
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction()
                .replace(R.id.attach_layout, fragment)
                .commit()
        }
    }
}
