/*
 * Shows the main settings menu: the layout binds to the shared SettingsViewModel, and eight
 * clickable views each get a SettingsMenuClickListener holding this fragment and a distinct index
 * from 0 to 7, so one listener type handles every entry by index.
 */
package com.talreren.demo.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.RadioSettingsBindingBase
import fragment.BindingFragment
import app.settings.dialogs.SettingsMenuClickListener
import viewmodel.SettingsViewModel

class SettingsFragment : BindingFragment<RadioSettingsBindingBase>() {

    val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            viewModel = this@SettingsFragment.viewModel
        }

        // Indices do not follow view names: thirdLayout gets 1 and secondLayout gets 2, so match
        // entries by index, not by name.
        binding.firstLayout.setOnClickListener(SettingsMenuClickListener(this, 0))
        binding.thirdLayout.setOnClickListener(SettingsMenuClickListener(this, 1))
        binding.secondLayout.setOnClickListener(SettingsMenuClickListener(this, 2))
        binding.fifthLayout.setOnClickListener(SettingsMenuClickListener(this, 3))
        binding.thirdButton.setOnClickListener(SettingsMenuClickListener(this, 4))
        // The safe call skips the listener when fourthLayout has no button.
        binding.fourthLayout.button?.setOnClickListener(SettingsMenuClickListener(this, 5))
        binding.firstButton.setOnClickListener(SettingsMenuClickListener(this, 6))
        binding.secondButton.setOnClickListener(SettingsMenuClickListener(this, 7))
    }

    override fun screenName() = "Settings"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RadioSettingsBindingBase.inflate(inflater, container, false)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
