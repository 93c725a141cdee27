// Stand-in for the app's server config (the switches list ServiceConfigStore reads): a local list,
// no network, and no ad is delivered.
package com.garvevia.base.config

object ServerConfig {

    fun items(): List<ServiceConfigItem> = listOf(
        ServiceConfigItem("first_splash_ad", false),
        ServiceConfigItem("splash_ad", false),
        ServiceConfigItem("backup_reward_ad", false),
        ServiceConfigItem("backup_restore_reward_ad", false),
    )
}
