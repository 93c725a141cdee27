package config

/** Holds the app's hidden strings. There is no decoder here: decode hands its input back unchanged. */
object AppConfig {
    @JvmStatic
    fun decode(value: String): String = value
}
