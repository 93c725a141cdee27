package com.garvevia.base.data.net

/** Holds the device info for the view models that need it (BaseBuyVipViewModel). */
class DeviceInfoHolder
