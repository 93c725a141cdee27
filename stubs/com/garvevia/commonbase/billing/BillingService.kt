// Stand-in for the billing / membership service: no purchases and no network here, so it answers
// "not a member". Only test code may set a member.
package com.garvevia.commonbase.billing

import androidx.annotation.VisibleForTesting

object BillingService {

    /** Set only by test code. */
    @VisibleForTesting
    @JvmStatic
    var member: Boolean = false

    @JvmStatic
    fun isVip(): Boolean = member
}
