package com.garvevia.commonbase.bean

/** The signed-in member, as the sign-in service answers it. */
data class MemberUserInfo(
    val user_id: String,
)
