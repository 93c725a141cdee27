/*
 * Holds the PasswordBookDao that Hilt injects, exposed as repository for the password book
 * fragment to call directly.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.PasswordBookDao
import javax.inject.Inject

@HiltViewModel
class PasswordBookViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: PasswordBookDao
) : ViewModel()
