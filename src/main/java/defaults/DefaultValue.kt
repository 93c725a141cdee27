package defaults

/** The library's default value, one shared instance. */
class DefaultValue {
    companion object {
        @JvmField
        val instance = DefaultValue()
    }
}
