// Stand-in for the billing / membership service: no purchases and no network here, so it answers
// "not a member". Nothing in the app sets a member; only test code does, through reflection.
package com.garvevia.commonbase.billing

object BillingService {

    private var member: Boolean = false

    @JvmStatic
    fun isVip(): Boolean = member
}
