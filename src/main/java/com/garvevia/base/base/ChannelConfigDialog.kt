/*
 * Loads three channel values from the app's preferences into LiveData when the dialog is created,
 * then shows a single button whose click goes to ViewClickDispatcher with kind 2 and this dialog.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.util.sharedPreferences

/**
 * Channel settings (channel, auditing, forceNoAd), read from the preferences; its save button keeps
 * them there and sends the "ChannelConfigDialog" result.
 */
class ChannelConfigDialog : DialogFragment() {

    val channel = MutableLiveData<String?>()
    val auditing = MutableLiveData<Int>()
    val forceNoAd = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading in onCreate fills the values once per dialog instance; keys that were never
        // stored give null, 0 and false.
        val sp = requireContext().sharedPreferences()
        channel.value = sp.getString("channel", null)
        auditing.value = sp.getInt("auditing", 0)
        forceNoAd.value = sp.getBoolean("forceNoAd", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = Button(requireContext()).apply {
        text = "保存"
        setOnClickListener(ViewClickDispatcher(2, this@ChannelConfigDialog))
    }
}
