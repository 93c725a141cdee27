package com.pelnonia.ltjlbfds.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MyBaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Runs block on dispatcher in viewModelScope. The result or the failure goes to the returned
     * task's onSuccess/onError on the main thread, so they can be set right after this call.
     */
    fun <T> launchTask(
        dispatcher: CoroutineDispatcher,
        showLoading: Boolean,
        message: String?,
        block: suspend () -> T
    ): Task<T> {
        val task = Task<T>()
        viewModelScope.launch {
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
