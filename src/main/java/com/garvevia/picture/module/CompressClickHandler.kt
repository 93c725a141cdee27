package com.garvevia.picture.module

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Observer of the chosen format: like a quality change, it cancels the running compression and
 * compresses the preview again. It waits for the cancelled run to end first, so two runs never
 * write the preview file at the same time.
 */
class CompressClickHandler(val activity: PictureCompressActivity) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val previous = activity.compressJob
        activity.compressJob = activity.lifecycleScope.launch {
            previous?.cancelAndJoin()
            activity.compressInit()
        }
    }
}
