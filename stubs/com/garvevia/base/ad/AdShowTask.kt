// Stand-in for the ad network's page ad task (run when the page resumes): loads and shows nothing
// and ends at once, as if the ad closed.
package com.garvevia.base.ad

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AdShowTask(
    val ad: Any?,
    val owner: LifecycleOwner,
    val adCodeId: String,
    val dependencies: Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
