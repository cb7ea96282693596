/*
 * Builds the barcode-format settings screen: the layout binds to the shared SettingsViewModel, and
 * each of four format groups pairs an ExpandLinearLayout with a MultiSelectView.
 * bindSelectionLayout links each pair both ways, with the layout's switch driving the selection
 * view and the view's selection callback reporting back to the layout.
 */
package com.talreren.demo.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.binding.BarcodeFormatsBindingBase
import app.callbacks.CallbackAdapter
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView
import fragment.BindingFragment
import listeners.CheckedListener as CheckListener
import viewmodel.SettingsViewModel

class BarcodeFormatsSettingsFragment : BindingFragment<BarcodeFormatsBindingBase>() {

    private val viewModel: SettingsViewModel by activityViewModels()
    override fun onViewCreated(view: View) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {
            viewModel = this@BarcodeFormatsSettingsFragment.viewModel
        }

        // Each group is wired on its own, so adding a format group needs its own call here.
        bindSelectionLayout(binding.ellOned, binding.msvOned)
        bindSelectionLayout(binding.ellTwod, binding.msvTwod)
        bindSelectionLayout(binding.ellPharmacode, binding.msvPharmacode)
        bindSelectionLayout(binding.ellOthers, binding.msvOthers)
    }

    override fun screenName() = "Barcode Formats"
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BarcodeFormatsBindingBase.inflate(inflater, container, false)

    companion object {
        const val DEFAULT_INDEX = 0

        // Wires the layout's switch to the selection view and the selection callback back to the layout
        fun bindSelectionLayout(layout: ExpandLinearLayout, view: MultiSelectView) {
            // A layout without a switch gets no checked listener, yet its selection callback below
            // is still registered.
            layout.switchCompat?.setOnCheckedChangeListener(CheckListener(view, 1))
            view.setOnMultiSelectionCallback(
                CallbackAdapter(
                    24,
                    layout
                )
            )
        }
    }
}
