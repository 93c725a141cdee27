package com.garvevia.base.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** View model of the feedback page. */
class FeedbackViewModel(
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModel()
