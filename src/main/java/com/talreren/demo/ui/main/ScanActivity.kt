/*
 * Hosts the scan screen and builds the SettingsViewModel's scan configuration for the use case in
 * mCurrentScanUseCase. Four settings groups are read as JSON from a cache file specific to that
 * use case and parsed with Gson. The output settings are then overridden per use case. After that,
 * a button listener is attached and the navigation graph is set. The listener registered in
 * onCreate is the same instance removed in onDestroy.
 */
package com.talreren.demo.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.q0_2
import androidx.navigation.fragment.NavHostFragment
import cache.SettingsCache
import com.talreren.dce.utils.PermissionUtil
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.google.gson.Gson
import model.SettingsBundle
import databinding.ActivityScanBinding
import java.io.File
import app.scan.settings.BarcodeReaderSettings
import app.scan.settings.CaptureVisionSettings
import app.scan.settings.ImageSourceSettings
import app.scan.settings.OutputSettings
import usecase.ScanUseCases
import viewmodel.ScanListener
import viewmodel.SettingsViewModel

class ScanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScanBinding
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * This is computed once, on first access in onCreate. The value is reused for the cache file
     * name, the view model and every use-case check below.
     */
    private val mCurrentScanUseCase: String by lazy(q0_2(5, this))
    private lateinit var settingsCache: SettingsCache
    private val gson: Gson by lazy { Gson() }
    /**
     * It is kept as a field so that onDestroy detaches exactly the instance registered in
     * onCreate.
     */
    private val listener = ScanListener(0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionUtil.requestCameraPermission(this)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        viewModel.currentScanUseCase = mCurrentScanUseCase
        // Each use case gets its own cache file with spaces removed from the name, so "General
        // Scan" would map to "Talreren_GeneralScan".
        settingsCache =
            SettingsCache.getInstance(File(this.cacheDir, "Talreren_${mCurrentScanUseCase}".replace(" ","")))
        // Each group is keyed by its class's simple name. The second argument is the JSON of a
        // default-constructed instance, so the same fromJson step handles both cached and default
        // text.
        val barcodeReaderSettings = settingsCache.getSettings(BarcodeReaderSettings::class.java.simpleName, gson.toJson(BarcodeReaderSettings()))
        val barcodeReaderSettingsParsed: BarcodeReaderSettings = gson.fromJson(barcodeReaderSettings, BarcodeReaderSettings::class.java)

        val imageSourceSettings = settingsCache.getSettings(ImageSourceSettings::class.java.simpleName, gson.toJson(ImageSourceSettings()))
        val imageSourceSettingsParsed: ImageSourceSettings = gson.fromJson(imageSourceSettings, ImageSourceSettings::class.java)


        val captureVisionSettings = settingsCache.getSettings(CaptureVisionSettings::class.java.simpleName, gson.toJson(CaptureVisionSettings()))
        val captureVisionSettingsParsed: CaptureVisionSettings = gson.fromJson(captureVisionSettings, CaptureVisionSettings::class.java)

        val outputSettings = settingsCache.getSettings(OutputSettings::class.java.simpleName, gson.toJson(OutputSettings()))
        val outputSettingsParsed: OutputSettings = gson.fromJson(outputSettings, OutputSettings::class.java)

        // SettingsBundle takes its arguments in this order: capture vision, image source, barcode
        // reader, output.
        viewModel.scanConfig = SettingsBundle(captureVisionSettingsParsed,imageSourceSettingsParsed,barcodeReaderSettingsParsed,outputSettingsParsed)

        // apply works on the OutputSettings object held by scanConfig, so these assignments change
        // the configuration the view model keeps.
        viewModel.scanConfig.outputSettings.apply {
            // Only general, advanced and image scans save decoded images. Every other use case
            // clears the flag, whatever was cached.
            if(mCurrentScanUseCase == ScanUseCases.GENERAL_SCAN
                ||mCurrentScanUseCase == ScanUseCases.ADVANCED_SCAN
                ||mCurrentScanUseCase == ScanUseCases.IMAGE_SCAN) {
                saveDecodedImages = true
            }else{
                saveDecodedImages = false
            }
            // The result text view is turned off for every use case.
            enableResultTxtView = false

            // High density keeps the cached visualizeDecodedRegions value, and all other use cases
            // force it off.
            if(mCurrentScanUseCase != ScanUseCases.HIGH_DENSITY) {
                visualizeDecodedRegions = false
            }
            //Set decode configuration template
            when(mCurrentScanUseCase){
                // Unlisted use cases, such as image scan, yield null. The ?.let then skips the
                // assignment, so configurationFile keeps the cached value.
                ScanUseCases.ADVANCED_SCAN -> "AdvancedScan.json"
                ScanUseCases.AZTEC -> "Aztec.json"
                ScanUseCases.DPM -> "DPM.json"
                ScanUseCases.DRIVERS_LICENSE -> "DriversLicense.json"
                ScanUseCases.GENERAL_SCAN -> "GeneralScan.json"
                ScanUseCases.HIGH_DENSITY -> "HighDensity.json"
                ScanUseCases.VIN -> "vin.json"
                else -> null
            }?.let { configurationFile = it }
        }

        viewModel.scanConfig.setButtonListener(listener)

        // The cast throws if the fragment with this id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_scan) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is set only after scanConfig and its listener are in place, so the start
        // destination opens with the configuration already built.
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_graph), null)
    }

    /**
     * Up navigation is handed to the back dispatcher, and the method returns false whatever the
     * dispatcher did.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return false
    }
    override fun onDestroy() {
        super.onDestroy()
        viewModel.scanConfig.removeButtonListener(listener)
    }
}
