package com.garvevia.base.base

import androidx.databinding.ViewDataBinding

/** Base of the "mine" page: a binding fragment like the others. */
abstract class BaseMineFragment<T : ViewDataBinding> : BaseVmFragment<T>()
