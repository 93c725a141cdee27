// Stand-in for the sign-in server: turns a login code into a MemberUserInfo locally, no network.
// The same plugin and code always give the same member.
package com.garvevia.commonbase.net

import com.garvevia.commonbase.bean.MemberUserInfo
import java.util.UUID

object LoginService {

    /** The member for [code] from the login plugin named [plugin] ("wechat", "qq"). */
    @JvmStatic
    fun login(plugin: String, code: String): MemberUserInfo =
        MemberUserInfo(UUID.nameUUIDFromBytes("$plugin:$code".toByteArray()).toString())
}
