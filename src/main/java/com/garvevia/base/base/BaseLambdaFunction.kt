package com.garvevia.base.base

import android.view.View
import androidx.databinding.InverseBindingListener
import com.garvevia.commonbase.bean.MemberUserInfo
import com.pelnonia.ltjlbfds.module.MineFragment

/**
 * One-argument callback selected by kind; target is cast to that kind's type.
 */
class BaseLambdaFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                // The signed-in member, or null: shown on the mine page, which offers login only
                // while nobody is signed in.
                val binding = (target as MineFragment).binding
                binding.tvUserName.text = (p1 as MemberUserInfo?)?.let { "已登录：" + it.user_id } ?: "未登录"
                binding.btnLogin.visibility = if (p1 == null) View.VISIBLE else View.GONE
            }
            6 -> {
                // A view attribute changed (DashLineView column/line): report it to the binding.
                (target as InverseBindingListener).onChange()
            }
            else -> {
            }
        }
    }
}
