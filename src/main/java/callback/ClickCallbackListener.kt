package callback

import android.view.View

/**
 * A click listener that hands the click to its binding together with its source id.
 */
class ClickCallbackListener(
    private val listener: OnClickCallback,
    private val sourceId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
