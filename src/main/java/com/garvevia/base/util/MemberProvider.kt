package com.garvevia.base.util

import androidx.lifecycle.MutableLiveData
import com.garvevia.commonbase.bean.MemberUserInfo

/** The signed-in member; null while nobody is signed in. Set through LiveDataProvider. */
object MemberProvider {
    val userInfo = MutableLiveData<MemberUserInfo?>()
}
