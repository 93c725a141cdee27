package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.garvevia.base.base.ViewActionFunction

/** Web page screen (a Fragment): shows the page at the "url" extra of its activity's intent. */
class WebActivity : Fragment() {

    val url: String? by lazy { ViewActionFunction(1, this).invoke() as String? }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url?.let { (view as WebView).loadUrl(it) }
    }
}
