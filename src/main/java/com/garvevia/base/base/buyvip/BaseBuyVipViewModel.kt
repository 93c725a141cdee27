package com.garvevia.base.base.buyvip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvevia.base.data.net.DeviceInfoHolder

/** View model of the buy-VIP page. */
open class BaseBuyVipViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val deviceInfoHolder: DeviceInfoHolder
) : ViewModel()
