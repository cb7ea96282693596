/*
 * Shows the camera settings screen: after binding the layout to the activity-scoped
 * SettingsViewModel, it hands scan-mode radio group changes to a MultiCheckedListener built with
 * this fragment.
 */
package com.talreren.demo.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.SettingsBinding
import fragment.BindingFragment
import listeners.MultiCheckedListener
import viewmodel.SettingsViewModel

class CameraSettingsFragment : BindingFragment<SettingsBinding>() {

    val viewModel: SettingsViewModel by activityViewModels()
    override fun onViewCreated(view: View) {
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            viewModel = this@CameraSettingsFragment.viewModel
        }

        binding.scanModeGroup.setOnCheckedChangeListener(MultiCheckedListener(2, this))
    }

    override fun screenName() = "CameraSettings"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsBinding.inflate(inflater, container, false)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
