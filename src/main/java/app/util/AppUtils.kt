/*
 * Holds app-wide helpers: toasts posted to the main thread, view visibility, lazily cached app id
 * and key, hex conversion and recursive directory sizing. The id and key caches are @Volatile
 * fields checked once without a lock and again under the AppUtils class lock, so concurrent first
 * callers fill each cache only once. getAppId may also start ConfigLoader.load with the given app.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garvevia.base.base.BaseApp
import config.AppConfig
import loader.ConfigLoadCallback
import loader.ConfigLoader
import java.io.File

object AppUtils {
    const val DEFAULT_MODE = 0

    /**
     * Posts the toast to the main looper, so this may be called from any thread; the toast appears
     * when the post runs, not before this returns.
     */
    fun showMainToast(context: Context, message: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    @Volatile
    var cachedAppId: String? = null

    var initThread: Thread? = null

    @Volatile
    var cachedAppKey: String? = null


    /**
     * A non-empty key is returned without locking; an empty or null one is set to an empty string
     * under the class lock, and the null check after it keeps the result non-null.
     */
    fun getAppKey(): String? {
        if (TextUtils.isEmpty(cachedAppKey)) {
            synchronized(AppUtils::class.java) {
                if (TextUtils.isEmpty(cachedAppKey)) {
                    cachedAppKey = ""
                }
            }
        }
        if (cachedAppKey == null) {
            cachedAppKey = ""
        }
        return cachedAppKey
    }

    fun getAppId(app: BaseApp): String? {
        if (TextUtils.isEmpty(cachedAppId)) {
            synchronized(AppUtils::class.java) {
                if (TextUtils.isEmpty(cachedAppId)) {
                    cachedAppId = ""
                    // No id cached yet: hand over to the config loader
                    if (TextUtils.isEmpty(cachedAppId)) {
                        // Runs while the class lock is held, so concurrent callers with an empty
                        // id wait here; the id returned is whatever cachedAppId holds once load
                        // returns.
                        ConfigLoader.load(app, ConfigLoadCallback(6))
                    }
                }
            }
        }
        if (cachedAppId == null) {
            cachedAppId = ""
        }
        return cachedAppId
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showFragmentToast(fragment: Fragment, message: String) {
        // A fragment with no activity skips the toast.
        val activity = fragment.activity ?: return
        showMainToast(activity, message)
    }

    fun buildBaseUrl(): String {
        return AppConfig.decode("") +
                AppConfig.decode("")
    }

    fun getHostList(): ArrayList<String> {
        val hostList = ArrayList<String>(3)
        hostList.add(AppConfig.decode("").replace("https://", ""))
        hostList.add(AppConfig.decode("").replace("https://", ""))
        hostList.add(AppConfig.decode("").replace("https://", ""))
        return hostList
    }

    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF maps a signed byte to 0..255, so -1 becomes 255 and writes "ff";
            // without it, ushr 4 on a negative int would index past the table.
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Reverses bytesToHex and accepts either letter case: "0aFF" gives bytes 10 and -1, since
     * 15*16+15 = 255 wraps to -1 in toByte.
     */
    fun hexToBytes(hex: String): ByteArray {
        if (hex.length % 2 != 0) {
            throw IllegalArgumentException("Expected a string of even length")
        }
        val buffer = ByteArray(hex.length / 2)
        for (i in buffer.indices) {
            val high = Character.digit(hex[i * 2], 16)
            val low = Character.digit(hex[i * 2 + 1], 16)
            if (high == -1 || low == -1) {
                throw IllegalArgumentException("input is not hexadecimal")
            }
            buffer[i] = (high * 16 + low).toByte()
        }
        return buffer
    }

    // 递归计算文件夹大小
    fun getDirSize(dir: File): Long {
        var size = 0L
        // listFiles gives null when dir is not a directory or cannot be read, and that counts as
        // size 0.
        val files = dir.listFiles() ?: return 0L
        for (file in files) {
            size += if (file.isDirectory) {
                getDirSize(file)
            } else {
                file.length()
            }
        }
        return size
    }
}
