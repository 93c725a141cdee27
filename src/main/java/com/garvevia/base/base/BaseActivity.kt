package com.garvevia.base.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the library's activities. */
abstract class BaseActivity : AppCompatActivity()
