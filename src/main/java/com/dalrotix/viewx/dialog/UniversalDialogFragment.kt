package com.dalrotix.viewx.dialog

import androidx.fragment.app.DialogFragment
import com.dalrotix.viewx.data.DialogConfig
import com.garvevia.base.base.ViewActionFunction

/** A dialog set up by the DialogConfig in its "dialog_config" argument, or by the default config. */
open class UniversalDialogFragment : DialogFragment() {

    val config: DialogConfig by lazy { ViewActionFunction(9, this).invoke() as DialogConfig }
}
