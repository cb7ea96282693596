/*
 * Shows the result settings screen, whose layout is driven entirely by data binding to the
 * SettingsViewModel shared across the host activity; no listeners are set here.
 */
package com.talreren.demo.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import binding.ResultSettingsBinding
import fragment.BindingFragment
import viewmodel.SettingsViewModel

class ResultSettingsFragment : BindingFragment<ResultSettingsBinding>() {

    /**
     * Resolved lazily from the activity, so it outlives this fragment's view.
     */
    private val viewModel: SettingsViewModel by activityViewModels()
    override fun onViewCreated(view: View) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            viewModel = this@ResultSettingsFragment.viewModel
        }
    }
    override fun screenName() = "ResultSettings"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ResultSettingsBinding.inflate(inflater, container, false)
}
