/*
 * Shows a scrolling settings screen whose layout reads and writes the activity-scoped
 * SettingsViewModel through data binding; it adds no listeners, so all behaviour lives in the
 * layout and view model.
 */
package com.talreren.demo.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.NestedScrollBinding
import fragment.BindingFragment
import viewmodel.SettingsViewModel

class AdditionalSettingsFragment : BindingFragment<NestedScrollBinding>() {
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        // Ties layout LiveData to the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            viewModel = this@AdditionalSettingsFragment.viewModel
        }
    }
    override fun screenName() = "AdditionalSettings"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NestedScrollBinding.inflate(inflater, container, false)
}
