/*
 * Shows the app's versionName, plus the version strings of the barcode reader and camera enhancer
 * modules cut off before "(".
 */
package com.talreren.demo.ui.startup.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.o_2
import app.ui.binding.DataBindingBase
import com.talreren.dbr.BarcodeReaderModule
import com.talreren.dce.CameraEnhancerModule
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import fragment.BindingFragment
import strings.StringOps

class AboutFragment : BindingFragment<DataBindingBase>() {

    /**
     * A null title means this screen supplies no title text.
     */
    override fun getTitleText() = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DataBindingBase =
        o_2.h(inflater, R.layout.fragment_about, group, false)

    override fun onViewCreated(view: View) {
        val packageManager = M().packageManager
        val packageName = M().packageName

        // The flags value 0 asks for no extra package details, and versionName is all that is
        // read.
        val version = packageManager.getPackageInfo(packageName, 0).versionName

        binding.tvAppVersion.text = version

        // Only the text before "(" is shown, so a version like "1.2 (x)" is displayed as "1.2 "
        // with its trailing space.
        StringOps.substringBefore(BarcodeReaderModule.getVersion(), "(").apply {
            binding.tvBarcodeReaderVersion.text =  this
        }

        StringOps.substringBefore(CameraEnhancerModule.getVersion(), "(").apply {
            binding.tvCameraEnhancerVersion.text =  this
        }
    }
}
