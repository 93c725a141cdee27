/*
 * Extension that passes this fragment and the message to AppUtils.showFragmentToast.
 */
package toast

import androidx.fragment.app.Fragment
import app.util.AppUtils

fun Fragment.showFragmentToast(message: String) = AppUtils.showFragmentToast(this, message)
