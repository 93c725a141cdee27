/*
 * Lists the password book from the view model's DAO, adds entries through a bottom sheet, and
 * deletes a row's entry when its delete view is tapped.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonia.ltjlbfds.databinding.FragmentPasswordBookBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordBookFragment : Hilt_PasswordBookFragment<FragmentPasswordBookBinding>() {

    val viewModel: PasswordBookViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deletes run in the fragment's scope, not the view's, so they are not cancelled when only
        // the view is destroyed.
        val adapter = PasswordBookAdapter { item ->
            lifecycleScope.launch { viewModel.repository.delete(item) }
        }
        binding.rvPasswordBook.adapter = adapter
        binding.add.setOnClickListener {
            // Shown in the child manager so the sheet's requireParentFragment finds this fragment.
            PasswordCreateDialog().show(childFragmentManager, null)
        }
        // Room emits the rows again after each insert or delete, so the list follows the table.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.getAll().collect { adapter.items = it }
        }
    }
}
