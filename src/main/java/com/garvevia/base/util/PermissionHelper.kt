package com.garvevia.base.util

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Permission requests of the app. */
object PermissionHelper {

    private const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"

    /**
     * Permission request: when [permission] is already granted, [callback] runs at once with it.
     * Otherwise [message] tells the user why, and on consent the permission is asked for (all-files
     * access through its settings page); [callback] then gets the granted permissions and whether
     * all were granted. Declining the reason asks nothing and calls nothing.
     */
    @JvmStatic
    fun request(context: Context, message: String, permission: String, callback: (List<String>, Boolean) -> Unit) {
        if (isGranted(context, permission)) {
            callback(listOf(permission), true)
            return
        }
        // Fragments hand in their (Hilt-wrapped) context; the activity behind it asks.
        var base = context
        while (base !is ComponentActivity && base is ContextWrapper) {
            base = base.baseContext
        }
        val activity = base as? ComponentActivity ?: return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> request(activity, permission, callback) }
            .show()
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        if (permission == MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    private fun request(activity: ComponentActivity, permission: String, callback: (List<String>, Boolean) -> Unit) {
        val key = "PermissionHelper#$permission#${System.nanoTime()}"
        var launcher: ActivityResultLauncher<*>? = null
        val onResult = {
            launcher?.unregister()
            val granted = isGranted(activity, permission)
            callback(if (granted) listOf(permission) else emptyList(), granted)
        }
        if (permission == MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 30) {
            val settings = activity.activityResultRegistry
                .register(key, ActivityResultContracts.StartActivityForResult()) { onResult() }
            launcher = settings
            settings.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
        } else {
            val ask = activity.activityResultRegistry
                .register(key, ActivityResultContracts.RequestPermission()) { onResult() }
            launcher = ask
            ask.launch(permission)
        }
    }
}
