package com.pelnonia.ltjlbfds.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MyBaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Runs block on dispatcher in viewModelScope. The result or the failure goes to the returned
     * task's onSuccess/onError on the main thread. The start is posted to the main thread (a block
     * that ends at once would otherwise report before they are set), so they can be set right
     * after this call.
     */
    fun <T> launchTask(
        dispatcher: CoroutineDispatcher,
        showLoading: Boolean,
        message: String?,
        block: suspend () -> T
    ): Task<T> {
        val task = Task<T>()
        viewModelScope.launch(Dispatchers.Main) {
            runCatching { withContext(dispatcher) { block() } }
                .onSuccess { task.onSuccess(it) }
                .onFailure { task.onError(it) }
        }
        return task
    }

    class Task<T> {
        var onSuccess: (T) -> Unit = {}
        var onError: (Throwable) -> Unit = {}
    }
}
