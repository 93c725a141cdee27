/*
 * Inflates the create sheet's layout and passes its view setup to PasswordDialogBinder together
 * with the hosting fragment.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonia.ltjlbfds.R

/**
 * Bottom sheet for a new entry, shown in PasswordBookFragment's child fragment manager.
 */
class PasswordCreateDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_password_create, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists; the cast throws unless the sheet was shown from a
        // PasswordBookFragment's child fragment manager.
        PasswordDialogBinder(this, requireParentFragment() as PasswordBookFragment).bindViews()
    }
}
