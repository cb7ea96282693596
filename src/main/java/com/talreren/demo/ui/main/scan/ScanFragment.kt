package com.talreren.demo.ui.main.scan

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.e_2
import androidx.appcompat.widget.l_2
import androidx.fragment.app.c0_2
import androidx.fragment.app.k1_2
import androidx.fragment.app.u_2
import app.dispatch.q_2
import app.dispatch.r_2
import app.dispatch.t_2
import com.talreren.core.basic_structures.DSRect
import com.talreren.cvr.CaptureVisionRouterException
import com.talreren.dce.CameraEnhancer
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import app.ui.binding.ScanBindingBase
import fragment.BindingFragment
import fragment.KindFilter
import kotlin.jvm.internal.Ref
import model.ScanStateObserver
import viewmodel.SettingsViewModel
import q1.b_2
import scan.AffViewCallback
import app.scan.CaptureVisionRouter2
import app.scan.LazyViewModelDelegate
import app.scan.ParamHolder
import app.scan.ScanButtonClickListener
import app.scan.ScanIntermediateReceiver
import app.scan.ScanStatusFormatter
import app.scan.ZoomSeekbarTouchListener
import app.scan.settings.LazyProvider
import u.o_2
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference

class ScanFragment : BindingFragment<ScanBindingBase>(), t_2 {
    companion object {
        const val INITIAL_MODE = 0
    }

    val viewModel: SettingsViewModel by o_2.B(
        this,
        SettingsViewModel::class,
        k1_2(1, this),
        LazyViewModelDelegate(this, INITIAL_MODE),
        k1_2(2, this)
    )

    lateinit var mCvr: CaptureVisionRouter2

    /** The router again, under the name the scan buttons read it by. */
    @JvmField
    var captureRouter: CaptureVisionRouter2? = null
    @JvmField
    val lazyBinder = lazy(LazyProvider.IMAGE_MANAGER)
    private val resultReceiver = ScanIntermediateReceiver(this)
    private val observer = ScanStateObserver(1, this)
    private val selectPhotoLauncher: e_2

    init {
        // Registers the photo result callback; this must happen before the fragment is created.
        val contract = b.a_2(0)
        val callback = AffViewCallback(this)
        val registryProvider = l_2(this)
        // When E is above 1, registration fails here; otherwise the outcome is chosen below.
        if (E > 1) {
            throw IllegalStateException(
                "Fragment $this is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
            )
        }
        // The same AtomicReference goes to both the registration and the launcher, which ties
        // selectPhotoLauncher to this registration.
        val launcherRef = AtomicReference<Any?>()
        val registration = u_2(this, registryProvider, launcherRef, contract, callback)
        // At 0 or 1 the registration runs at once; below 0 it is added to y0 instead.
        if (E >= 0) {
            registration.a()
        } else {
            y0.add(registration)
        }
        selectPhotoLauncher = e_2(this, launcherRef, contract, 2)
    }

    override fun B() {
        super.B()
        mCvr.intermediateResultManager.removeResultReceiver(resultReceiver)
        viewModel.resultData().E(observer)
    }

    override fun I(view: View) {
        Log.i("ScanFragment", "onViewCreated. viewModel.scanUseCase:${viewModel.scanUseCase}")
        binding.setViewModel(viewModel)
        binding.n(q())

        // Registers this fragment as a menu provider bound to the view lifecycle of the host activity.
        val host = X
        // With no host, or a host whose E is not set, menu registration is skipped and the rest of
        // setup still runs.
        val hostActivity = if (host == null) null else host.E as c0_2
        if (hostActivity != null) {
            val owner = q()
            val menuHostHelper = hostActivity.G
            val ownerLifecycle = owner.h()
            val previous = (menuHostHelper.H as MutableMap<Any, r_2>).remove(this)
            if (previous != null) {
                previous.a.b(previous.b)
                previous.b = null
            }
            val menuObserver = q_2(menuHostHelper, this)
            (menuHostHelper.H as MutableMap<Any, r_2>)[this] = r_2(ownerLifecycle, menuObserver)
        }

        mCvr = CaptureVisionRouter2(
            this@ScanFragment.M(),
            this@ScanFragment.q(),
            this@ScanFragment.useCaseTitle(),
            AffViewCallback(this)
        )
        mCvr.apply {
            captureRouter = this
            // The enhancer is also kept in cameraEnhancer, so the resolution, scan region and zoom
            // calls below act on the same instance the router reads from.
            setInput(CameraEnhancer(binding.cameraView, this@ScanFragment.q()).also {
                cameraEnhancer = it
            })
            // The resolution chosen in the camera settings.
            cameraEnhancer?.setResolution(viewModel.getCameraSettings().resolution)
            // The use case's template, with the settings over it, now and as they change.
            updateSettings(viewModel.getSettings())
            observeSettings(viewModel.getSettings())
            binding.cameraView.setTorchButtonVisible(true)
            val resultData = viewModel.resultData()
            observeResults(resultData)

            startCapturing(resultData)


            // When intermediate output is on, the receiver is attached. The active template is
            // also written as Template.json, next to the view model's output file, after that
            // file's parent directory is created if needed.
            if (viewModel.scanSettings().outputIntermediateResults) {
                intermediateResultManager.addResultReceiver(resultReceiver)
                val rootDir = viewModel.outputFile(this@ScanFragment.M()).parentFile!!.also {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }

                val templateOutputFile = File(rootDir, "Template.json")
                try {
                    outputSettingsToFile(templateName, templateOutputFile.absolutePath)
                } catch (e: CaptureVisionRouterException) {
                    e.printStackTrace()
                }
            } else {
                intermediateResultManager.removeResultReceiver(resultReceiver)
            }
        }


        binding.backButton.setOnClickListener(ScanButtonClickListener(this, 0))
        // Only these three use cases get a scan region; any other case leaves the enhancer's
        // region unchanged. WIDE and NARROW share the horizontal bounds 0.05 to 0.95 and differ
        // vertically (0.25 to 0.6 against 0.3 to 0.55), while CENTER uses 0.15 to 0.85 by 0.3 to
        // 0.7.
        when (useCaseTitle()) {
            KindFilter.WIDE_REGION_CASE -> {
                mCvr.cameraEnhancer?.setScanRegion(
                    DSRect(0.05f, 0.25f, 0.95f, 0.6f, true)
                )
            }

            KindFilter.CENTER_REGION_CASE -> {
                mCvr.cameraEnhancer?.setScanRegion(
                    DSRect(0.15f, 0.3f, 0.85f, 0.7f, true)
                )
            }

            KindFilter.NARROW_REGION_CASE -> {
                mCvr.cameraEnhancer?.setScanRegion(
                    DSRect(0.05f, 0.3f, 0.95f, 0.55f, true)
                )
            }
        }
        binding.menuLayout.viewTreeObserver.addOnGlobalLayoutListener(
            androidx.appcompat.view.menu.e_2(2, this)
        )
        val paramHolder = ParamHolder(this, 0)
        binding.paramPanel.listeners.add(paramHolder)
        binding.templateButton.setOnClickListener(ScanButtonClickListener(this, 1))
        binding.licenseButton.setOnClickListener(ScanButtonClickListener(this, 2))
        binding.frameRateButton.setOnClickListener(ScanButtonClickListener(this, 3))
        binding.runtimeSettingsButton.setOnClickListener(ScanButtonClickListener(this, 5))
        // Zoom controls are wired only for the two zoom cases. ZOOMED starts the camera at 1.5,
        // and ZOOMABLE stays at 1.0.
        if (useCaseTitle() == KindFilter.ZOOMED_CASE || useCaseTitle() == KindFilter.ZOOMABLE_CASE) {
            val zoomData = Ref.FloatRef().also {
                it.element = 1.0f
            }
            if (useCaseTitle() == KindFilter.ZOOMED_CASE) {
                mCvr.cameraEnhancer?.setZoomFactor(1.5f)
                zoomData.element = 1.5f
            }

            val decimalFormat = DecimalFormat("0.0")
            // Traced: 1.5 formats as "1.5" and shows "1.5X"; 1.0 formats as "1.0", loses ".0" and
            // shows "1X".
            binding.zoomText.text = decimalFormat.format(zoomData.element).replace(".0", "") + "X"
            binding.zoomBar.setOnMoveActionListener(ScanStatusFormatter(this, decimalFormat, Ref.ObjectRef<Any?>()))
            // zoomData is the same FloatRef set above, so the touch listener starts from the
            // displayed factor.
            binding.zoomText.setOnTouchListener(ZoomSeekbarTouchListener(Ref.BooleanRef().also {
                it.element = true
            }, this, zoomData))
        }
        binding.cameraButton.setOnClickListener(ScanButtonClickListener(this, 4))
        // Added last, after capture is running; B removes it again.
        viewModel.resultData().m(observer)
    }

    fun getMode(): String = viewModel.mode

    /** Names the files of one capture's intermediate results. */
    fun getCaptureName(): String = "${getMode()}_${System.currentTimeMillis()}"

    override fun useCaseTitle(): String {
        return viewModel.scanUseCase
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ScanBindingBase {
        return ScanBindingBase.inflate(inflater, group, false)
    }

    override fun i(menu: Menu?) {
        //Do nothing
    }

    override fun c(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.top_toolbar_menu, menu)
    }

    override fun d(menu: Menu) {
        // Traced: ZOOMED_CASE shows settings and hides photo selection; CONFIGURABLE_CASE and
        // ZOOMABLE_CASE show both; any other case hides settings and shows photo selection.
        val isMenuItemVisible = viewModel.scanUseCase in arrayOf(
            KindFilter.CONFIGURABLE_CASE,
            KindFilter.ZOOMABLE_CASE,
            KindFilter.ZOOMED_CASE
        )
        menu.findItem(R.id.action_settings).setVisible(
            isMenuItemVisible
        )
        menu.findItem(R.id.action_select_photo).setVisible(
            viewModel.scanUseCase != KindFilter.ZOOMED_CASE
        )
    }

    override fun g(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_settings -> {
                val bundle = Bundle().also {
                    it.putString("Scan_use_case_title", viewModel.scanUseCase)
                }
                try {
                    // The use case is passed under "Scan_use_case_title". If navigation throws,
                    // the handler returns false, the same result as an unmatched item.
                    b_2.h(this).j(
                        R.id.action_ScanFragment_to_SettingsFragment,
                        bundle,
                        null
                    )
                    true
                } catch (e: Exception) {
                    false
                }
            }

            R.id.action_select_photo -> {
                // The previous selection is cleared before the picker opens.
                viewModel.selectedImage = null
                selectPhotoLauncher.a()
                true
            }

            else -> false
        }
    }
}
