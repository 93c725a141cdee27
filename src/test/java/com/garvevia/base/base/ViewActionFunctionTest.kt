/*
 * Robolectric tests of two hosted screens. The web page, started inside FragmentAttachActivity by
 * class name, loads its url extra into its WebView and loads nothing without one. The universal
 * dialog reads its config from the dialog_config argument and falls back to one default when there
 * are no arguments or the key is missing.
 */
package com.garvevia.base.base

import android.content.Intent
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.dalrotix.viewx.data.DialogConfig
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import com.garvevia.base.page.WebActivity
import com.pelnonia.ltjlbfds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewActionFunctionTest {

    /**
     * Runs the host through setup() and returns the fragment placed in attach_layout. The
     * fragment's root view is the WebView.
     */
    private fun webPage(url: String?): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", WebActivity::class.java.name)
        url?.let { intent.putExtra("url", it) }
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.attach_layout) as WebActivity
    }

    @Test
    fun webPageLoadsTheUrlExtra() {
        val page = webPage("https://example.com/help")
        assertEquals("https://example.com/help", page.url)
        assertEquals("https://example.com/help", shadowOf(page.requireView() as WebView).lastLoadedUrl)
        val empty = webPage(null)
        assertNull(empty.url)
        assertNull(shadowOf(empty.requireView() as WebView).lastLoadedUrl)
    }

    @Test
    fun universalDialogConfigFromArgumentsOrDefault() {
        val given = DialogConfig(1, null, 300, 200, 80, 0.3f, 1f, 0f, 0f, 8f, false, false, 0, true, false, 0, 0)
        assertEquals(given, UniversalDialogFragment().apply { arguments = bundleOf("dialog_config" to given) }.config)
        val default = UniversalDialogFragment().config
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and 17 is Gravity.CENTER.
        assertEquals(-2, default.width)
        assertEquals(17, default.gravity)
        assertEquals(0.5f, default.dimAmount, 0f)
        assertEquals(true, default.cancelOnTouchOutside)
        // An empty bundle must give the same default as no arguments at all.
        assertEquals(default, UniversalDialogFragment().apply { arguments = bundleOf() }.config)
    }
}
