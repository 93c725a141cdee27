/*
 * Builds the create-password bottom sheet. bindViews attaches cancel, save and keyboard-done
 * handlers to the dialog's already inflated view, and both save and done go through
 * submitPasswordForm. That method checks the name, account and password fields in that order and
 * stops at the first empty one with a toast and focus on that field. Only when all three are
 * filled does it launch a coroutine that stores a PasswordBook through the book fragment's view
 * model, then shows a toast and dismisses.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonia.ltjlbfds.data.db.entity.PasswordBook
import com.pelnonia.ltjlbfds.databinding.DialogPasswordCreateBinding
import kotlinx.coroutines.launch
import toast.showFragmentToast

class PasswordDialogBinder(
    private val dialog: BottomSheetDialogFragment,
    private val bookFragment: PasswordBookFragment
) {
    fun bindViews() {
        // The dialog's view must already exist when this runs, or requireView throws; if bind
        // returns null, no listeners are set.
        val binding =
            DataBindingUtil.bind<DialogPasswordCreateBinding>(dialog.requireView()) ?: return
        binding.cancel.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state.
            dialog.dismissAllowingStateLoss()
        }
        binding.save.setOnClickListener {
            submitPasswordForm(binding, dialog, bookFragment)
        }
        // Submitting from the keyboard behaves like tapping "save"
        binding.editTextPwd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPasswordForm(binding, dialog, bookFragment)
                // Returning true consumes the action; any other action id returns false and keeps
                // the default editor handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    companion object {
        fun submitPasswordForm(
            binding: DialogPasswordCreateBinding,
            dialog: BottomSheetDialogFragment,
            bookFragment: PasswordBookFragment
        ) {
            // Only emptiness is checked, so input made only of spaces counts as filled.
            val name = binding.editTextName.editableText.toString()
            val account = binding.editTextAccount.editableText.toString()
            val pwd = binding.editTextPwd.editableText.toString()
            if (name.isEmpty()) {
                dialog.showFragmentToast("请输入名称")
                binding.editTextName.requestFocus()
                return
            }
            if (account.isEmpty()) {
                dialog.showFragmentToast("请输入账号")
                binding.editTextAccount.requestFocus()
                return
            }
            if (pwd.isEmpty()) {
                dialog.showFragmentToast("请输入密码")
                binding.editTextPwd.requestFocus()
                return
            }
            // The coroutine belongs to the book fragment's lifecycle, so it is cancelled when that
            // fragment is destroyed, not when the dialog closes.
            bookFragment.lifecycleScope.launch {
                val viewModel = bookFragment.viewModel
                val passwordBook = PasswordBook(name = name, account = account, password = pwd)
                viewModel.repository.insert(passwordBook)
                // The toast and dismiss run only after insert returns; if insert throws, the
                // dialog stays open.
                dialog.showFragmentToast("添加密码成功")
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
