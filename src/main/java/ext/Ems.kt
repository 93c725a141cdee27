package ext

import dimen.DimenUtils

/** This many dp in whole pixels at the screen density. */
fun Int.ems(): Int = DimenUtils.dp(this)
