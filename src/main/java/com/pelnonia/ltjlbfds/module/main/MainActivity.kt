package com.pelnonia.ltjlbfds.module.main

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garvevia.base.util.ProviderFunction
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Main screen: four tabs (home, password book, space, mine) made by ProviderFunction(9..12) and
 * shown in attach_layout; the radio group picks the one shown.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> showTab(tabIndex(group, checkedId)) }
        showTab(tabIndex(binding.radioGroup, binding.radioGroup.checkedRadioButtonId))
    }

    private fun tabIndex(group: RadioGroup, checkedId: Int): Int =
        group.indexOfChild(group.findViewById<View>(checkedId))

    /** Shows tab [index], creating its fragment the first time; the other tabs are hidden. */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in 0 until binding.radioGroup.childCount) {
            val fragment = supportFragmentManager.findFragmentByTag("tab_$i")
            if (i != index) {
                fragment?.let { transaction.hide(it) }
            } else if (fragment == null) {
                transaction.add(R.id.attach_layout, ProviderFunction(9 + i).invoke() as Fragment, "tab_$i")
            } else {
                transaction.show(fragment)
            }
        }
        transaction.commitNow()
    }
}
