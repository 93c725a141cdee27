/*
 * Starts FragmentAttachActivity from a fragment, with extras naming the page class to host plus
 * the app and mode values.
 */
package com.pelnonia.module.backup

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

object SelectFileLauncher {
    /**
     * Opens SelectFileActivity in FragmentAttachActivity for app (1 QQ, otherwise WeChat) in
     * backupOrRestore mode (0 backup, 1 restore).
     */
    @JvmStatic
    fun open(fragment: Fragment, app: Int, backupOrRestore: Int) {
        Intent(fragment.requireContext(), FragmentAttachActivity::class.java).apply {
            // fragmentClass is a class name stored as a serializable String, added after bundleOf
            // builds the two Int extras.
            putExtras(bundleOf("app" to app, "backupOrRestore" to backupOrRestore)
                .apply { putSerializable("fragmentClass", "com.pelnonia.module.backup.SelectFileActivity") }
            )
        }.also { fragment.startActivity(it, null) }
    }
}
