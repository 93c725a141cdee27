package com.garvevia.base.config

/** The app's service switches (ads and others) as the server config lists them. */
class ServiceConfigStore {

    /** One item per switch. */
    @JvmField
    val list: List<ServiceConfigItem> = ServerConfig.items()

    /** True when the switch [key] is listed and delivered. */
    fun isEnabled(key: String): Boolean = list.find { it.key_name == key }?.is_delivery ?: false
}

/** One switch of the server config: its key and whether it is delivered (on). */
data class ServiceConfigItem(
    val key_name: String,
    val is_delivery: Boolean
)
