package com.garvevia.base.util

import android.content.Intent
import androidx.lifecycle.LiveData
import com.garvevia.base.base.BaseApp
import com.garvevia.commonbase.billing.BillingService
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginActivity

/**
 * Member state and sign-in requests. The member is MemberProvider.userInfo; a sign-in runs in
 * LoginActivity, and the request's function runs once a member arrives.
 */
object LiveDataProvider {

    private var busy = false

    private var onSignedIn: ProviderFunction? = null

    /** True while a sign-in is running. */
    @JvmStatic
    fun isBusy(): Boolean = busy

    @JvmStatic
    fun post(onSignedIn: ProviderFunction) = requestLogin(onSignedIn)

    /** Opens the sign-in screen; [onSignedIn] runs when the member arrives. */
    @JvmStatic
    fun requestLogin(onSignedIn: ProviderFunction) {
        busy = true
        this.onSignedIn = onSignedIn
        val context = BaseApp.application
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Holds the member who signed in and runs the pending request's function. */
    @JvmStatic
    fun setUserInfo(user: MemberUserInfo) {
        MemberProvider.userInfo.value = user
        onSignedIn?.invoke()
        onSignedIn = null
    }

    /** The sign-in screen closed, signed in or not. */
    @JvmStatic
    fun loginFinished() {
        busy = false
        onSignedIn = null
    }

    fun getLiveData(): LiveData<MemberUserInfo?> = MemberProvider.userInfo

    fun userInfoLiveData(): LiveData<MemberUserInfo?> = MemberProvider.userInfo

    fun userLiveData(): LiveData<MemberUserInfo?> = MemberProvider.userInfo

    fun isLoggedIn(): Boolean = MemberProvider.userInfo.value != null

    fun isVip(): Boolean = BillingService.isVip()
}
