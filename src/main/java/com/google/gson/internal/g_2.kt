package com.google.gson.internal

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

/** Helper selected by kind (kind 6: the config loader's). */
class g_2(@JvmField val kind: Int) {

    companion object {
        /**
         * Opens SelectFileActivity in FragmentAttachActivity for app (1 QQ, otherwise WeChat) in
         * backupOrRestore mode (0 backup, 1 restore).
         */
        @JvmStatic
        fun z(fragment: Fragment, app: Int, backupOrRestore: Int) {
            Intent(fragment.requireContext(), FragmentAttachActivity::class.java).apply {
                putExtras(bundleOf("app" to app, "backupOrRestore" to backupOrRestore)
                    .apply { putSerializable("fragmentClass", "com.pelnonia.module.backup.SelectFileActivity") }
                )
            }.also { fragment.startActivity(it, null) }
        }
    }
}
