package listener

import android.view.View

/**
 * Consumes a long click and does nothing, which removes a view's default long-press behaviour.
 */
class NoOpLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
