package callback

import android.view.View

/**
 * Implemented by a binding that routes its click listeners through one method; sourceId tells
 * which listener fired.
 */
interface OnClickCallback {
    fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
}
