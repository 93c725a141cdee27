package loader

import com.garvevia.base.base.BaseApp

/**
 * Loads the app id config. The config is hidden (see config.AppConfig) and there is no decoder here,
 * so nothing is loaded and the app id stays empty.
 */
object ConfigLoader {
    @JvmStatic
    fun load(app: BaseApp, callback: ConfigLoadCallback) {
    }
}
