/*
 * Routes callbacks from camera pipelines, preview, image readers, input methods, bottom sheets,
 * swipe menus, tabs, selection views and license checks through one class that holds a target
 * object and an integer tag. Each callback casts target to the type it expects, and methods with
 * several branches also use tag to pick one, so an adapter only works for the callbacks that match
 * the target it was built with. Tag values mean different things in different methods: tag 0 is an
 * image collector in onImageAvailable but a camera implementation in onConfigure. A mismatched
 * target fails with ClassCastException at the first cast.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.camera.lifecycle.ProcessCameraProvider

import app.dispatch.ContentInfoBuilder
import app.dispatch.ContentInfoBuilderApi31
import app.dispatch.ContentInfoBuilderCompat
import app.dispatch.TaggedDelegate
import app.dispatch.ViewContentHelper
import app.switches.CheckListener
import app.ui.history.HistoryPageFragment
import history.HistoryKeys

import async.AsyncTransform
import cameracore.CameraOperationException
import cameracore.CameraRuntime
import cameracore.ContextUtils
import cameracore.ImageProcessingReader
import cameracore.IndexedRunnable
import cameracore.MetadataReader
import cameracore.PostProcessingPipeline
import cameracore.PreviewSurfaceRequest
import cameracore.ProcessingReader
import cameracore.SurfaceRequestListener
import cameraimpl.CaptureBuilder
import cameraimpl.DeferredSurface
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.ImmutableOptions
import cameraimpl.MutableOptions
import coroutine.Launcher
import events.CompletionListener
import futures.Completer
import futures.CompleterResolver
import futureutil.FutureUtils
import gestures.DismissListener
import gestures.ViewActionHandler
import inputconnection.CommitContentListener
import inputcontent.ContentInfoImpl
import interop.CaptureRequestConfig
import jpeg.JpegProcessor
import mapping.ValueMapper
import pending.PendingResult
import preview.PreviewImplementation
import preview.StreamState
import preview.TextureViewImplementation
import session.RepeatingRequestWaiter
import startup.LicenseFailureTask
import swipemenu.MenuBridge
import swipemenu.MenuItemClickListener

import com.talreren.dce.ImageEditorView
import com.talreren.dce.a0_2
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout
import com.talreren.demo.ui.customizedviews.multiselection.MultiSelectView
import com.talreren.demo.ui.startup.StartActivity
import com.talreren.demo.ui.startup.history.HistoryFragment
import com.talreren.license.LicenseVerificationListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.internal.q_2
import com.google.android.material.tabs.g_2
import com.google.android.material.tabs.l_2
import com.yanzhenjie.recyclerview.SwipeMenuLayout

import listeners.BindingCheckedListener
import listeners.TitleCheckedListener

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.RejectedExecutionException


/** 通用回调：tag 决定 target 的实际类型以及各回调的处理分支 */
class CallbackAdapter(
    @JvmField val tag: Int,
    @JvmField val target: Any,
) :
    CompleterResolver, ValueMapper, SurfaceRequestListener, CompletionListener, a0_2,
    ViewActionHandler, DismissListener, CheckListener, LicenseVerificationListener, MenuItemClickListener,
    CommitContentListener, AsyncTransform, ImageAvailableListener, l_2.TabConfigurationStrategy,
    BindingCheckedListener, TitleCheckedListener {

    /**
     * Used by onConfigure tag 11; the completer is stored under the reader's own lock so it is
     * published in step with the reader's other locked state.
     */
    private fun setCompleter(completer: Completer) {
        val surface = target as ProcessingReader
        synchronized(surface.lock) { surface.closeCompleter = completer }
    }

    /**
     * Stores the termination completer under the surface lock and returns a debug label built from
     * the surface's string form.
     */
    private fun describeTerminationComplete(completer: Completer): String {
        val surface = target as DeferredSurface
        synchronized(surface.lock) { surface.terminationCompleter = completer }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * Used by onConfigure tag 14; same locking pattern as setCompleter, applied to the JPEG
     * processor.
     */
    private fun setCloser(completer: Completer) {
        val surface = target as JpegProcessor
        synchronized(surface.lock) { surface.closeCompleter = completer }
    }

    /**
     * Fallback for onImageAvailable tags other than 0–3; the whole handling runs while holding the
     * reader's lock.
     */
    private fun processImage(image: ImageSource) {
        val pipeline = target as ImageProcessingReader
        synchronized(pipeline.lock) { pipeline.handleImage(image) }
    }

    /**
     * Tag 15 turns a finished runtime into a configured provider; every other tag ignores input,
     * reports the preview as streaming and yields null.
     */
    override fun apply(input: Any?): Any? {
        when (tag) {
            15 -> {
                val context = target as Context
                val runtime = input as CameraRuntime
                // The shared provider instance is filled in place and returned, so each call
                // overwrites its runtime and context.
                val provider = ProcessCameraProvider.f
                provider.e = runtime
                provider.context = ContextUtils.applicationContextOf(context)
                return provider
            }
            else -> {
                (target as PreviewStreamStateObserver).updateStreamState(StreamState.STREAMING)
                return null
            }
        }
    }

    override fun onDone() {}

    override fun performAction(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        val handled: Boolean
        // If the check fails, no state change is requested and false is returned.
        if (!handleView.J) {
            handled = false
        } else {
            val behavior: BottomSheetBehavior<*> = handleView.H
            val canHalfExpand = !behavior.b
            val state = behavior.L
            // 4 = 折叠, 3 = 展开, 6 = 半展开
            var nextState = 4
            // Example: collapsed with half-expansion allowed goes to 6, otherwise to 3; expanded
            // goes to 6 when allowed, else back to 4; any other state goes to 3 only if the view's
            // flag is set, else 4.
            if (state == 4) {
                nextState = if (!canHalfExpand) 3 else 6
            } else if (state != 3) {
                if (handleView.K) {
                    nextState = 3
                }
            } else if (canHalfExpand) {
                nextState = 6
            }
            behavior.G(nextState)
            handled = true
        }
        return handled
    }

    override fun forwardResult(request: PreviewSurfaceRequest) {
        (target as SurfaceRequestListener).forwardResult(request)
    }

    /**
     * Reorders the arguments, index first, and hands them with the editor view to its static
     * helper.
     */
    override fun e(list: CopyOnWriteArrayList<*>, isNew: Boolean, index: Int) {
        ImageEditorView.b(index, target as ImageEditorView, list, isNew)
    }

    override fun onImageAvailable(reader: ImageSource) {
        when (tag) {
            0 -> {
                val collector = target as ImageCollector
                val image = reader.acquireLatestImage()
                // acquireLatestImage can return null when nothing is queued; only real images are
                // collected.
                image?.also {
                    collector.images.add(it)
                }
            }
            1 -> {
                val pipeline = target as PostProcessingPipeline
                val image = reader.acquireNextImage()
                try {
                    // The rejected task would have owned the image, so it is closed here to avoid
                    // holding a reader buffer.
                    pipeline.backgroundExecutor.execute(IndexedRunnable(pipeline, 1, image))
                } catch (e: RejectedExecutionException) {
                    q_2.K(
                        "CaptureProcessorPipeline",
                        "The executor for post-processing might have been shutting down or terminated!"
                    )
                    image.close()
                }
            }
            2 -> {
                val completer = target as Completer
                try {
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        // set returns false when the completer was already resolved; nobody will
                        // receive the image then, so it is closed.
                        if (!completer.set(image)) {
                            image.close()
                        }
                    } else {
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.setException(e)
                }
            }
            3 -> {
                val imageReader = target as MetadataReader
                synchronized(imageReader.lock) {
                    // A closed reader is left untouched and no images are acquired.
                    if (!imageReader.closed) {
                        var image: cameracore.CapturedImage?
                        var numImages = 0
                        // Drains queued images, keying each by timestamp and trying to match after
                        // each insert. The loop stops at the first null, because continue in a
                        // do-while jumps to the condition, which is then false; or after
                        // getMaxImages images, e.g. 4 of 6 queued when the maximum is 4.
                        do {
                            image = try {
                                reader.acquireNextImage()
                            } catch (e: IllegalStateException) {
                                val logTag = q_2.q1("MetadataImageReader")
                                if (q_2.z0(3, logTag)) {
                                    Log.d(logTag, "Failed to acquire next image.", e)
                                }
                                null
                            }
                            if (image == null) {
                                continue
                            }
                            numImages++
                            imageReader.pendingImages.put(
                                image.getImageInfo().getTimestamp(),
                                image
                            )
                            imageReader.matchImages()
                        } while (image != null && numImages < reader.getMaxImages())
                    }
                }
            }
            else -> processImage(reader)
        }
    }

    override fun onMenuItemClick(menuBridge: MenuBridge, position: Int) {
        val self = target as HistoryPageFragment
        (menuBridge.menuLayout as SwipeMenuLayout).e()
        // Menu position 0 copies the row's text; any other position deletes the row.
        if (menuBridge.menuPosition == 0) {
            // 复制内容至剪贴板
            val cm = self.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If the records list is null, the clip is still set, with null text.
            val item = self.historyRecords?.get(position)
            val text: String? = item?.resultText
            val data = ClipData.newPlainText("", text)
            cm.setPrimaryClip(data)
            Toast.makeText(
                self.requireContext(), self.requireContext().getText(R.string.text_has_been_copied), Toast.LENGTH_SHORT
            ).show()
        } else {
            // 删除内容
            self.historyRecords?.get(position)?.delete()
            self.historyRecords?.removeAt(position)
            self.historyItemAdapter.data = self.historyRecords
            self.historyItemAdapter.notifyItemRemoved(position)
            // Refreshes the first row with the new count as payload, after the removal has been
            // announced.
            self.historyItemAdapter.notifyItemChanged(0, self.historyRecords?.size)
        }
    }

    override fun onDismiss() {
        (target as androidx.fragment.app.o1_2).a()
    }

    /** 将输入法提交的内容交给视图处理，需要时先申请内容的读取权限 */
    override fun onCommitContent(viewDelegate: TaggedDelegate, flags: Int, opts: Bundle?): Boolean {
        val host = target as View
        var opts: Bundle? = opts
        val sdkInt = Build.VERSION.SDK_INT
        // Permission is requested only on API 25+ when bit 1 of flags is set; if the request
        // throws, the content is rejected and nothing reaches the view.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (viewDelegate.target as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }

            val linkUri = (viewDelegate.target as ContentInfoImpl).unwrap() as Parcelable
            // A copy is made so the caller's Bundle is not changed when the content info is added.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri)
        }

        val contentInfo = viewDelegate.target as ContentInfoImpl
        val clip = ClipData(
            contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri())
        )
        // 2 表示内容来源为输入法
        val builder: ContentInfoBuilder =
            if (sdkInt >= 31) ContentInfoBuilderApi31(clip, 2)
            else ContentInfoBuilderCompat(clip, 2)
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(opts)
        // Returns true only when the helper hands back null, meaning no content is left over.
        return ViewContentHelper.performReceiveContent(host, builder.build()) == null
    }

    override fun onSelectionChanged(
        position: Int, id: Long, selected: Boolean, reselection: Boolean, autoScrolled: Boolean
    ) {
        when (tag) {
            // Tag 23 forwards the full selection event and then notifies the binding; any other
            // tag only mirrors the reselection flag onto the switch, if there is one.
            23 -> {
                val multiSelectView = target as MultiSelectView
                multiSelectView.multiSelectionCallback?.onSelectionChanged(
                    position,
                    id,
                    selected,
                    reselection,
                    autoScrolled
                )
                multiSelectView.binding?.onChange()
            }
            else -> {
                val expandLinearLayout = target as ExpandLinearLayout
                val switchCompat: SwitchCompat? = expandLinearLayout.switchCompat
                switchCompat?.isChecked = reselection
            }
        }
    }

    /** Kind 26: each history tab is titled with its mode's name. */
    override fun onConfigureTab(tab: g_2, position: Int) {
        val fragment = target as HistoryFragment
        // position indexes the title array directly; a position past its end throws.
        tab.setText(fragment.requireContext().getString(HistoryKeys.TAB_TITLES_RES_ID[position]))
    }

    override fun onLicenseVerified(success: Boolean, e: Exception?) {
        val startActivity = target as StartActivity
        // The dialog becomes cancelable on both outcomes.
        startActivity.getLoadingDialog().setCancelable(true)
        if (!success) {
            // On failure the dialog is left open and the failure task is launched with the error.
            Launcher.launch(q_2.c(), null, LicenseFailureTask(startActivity, e, null), 3)
        } else if (startActivity.getLoadingDialog().isShowing()) {
            // On success the dialog is dismissed only if still showing, so a repeat call does
            // nothing.
            startActivity.getLoadingDialog().dismiss()
        }
    }

    /**
     * Each branch either stores the completer for later resolution or starts work that resolves
     * it, then returns a label describing the operation; tags 2, 5, 8–10 and any above 14 fall to
     * the texture-view branch.
     */
    override fun onConfigure(completer: Completer): String {
        when (tag) {
            0 -> {
                val cameraImpl = target as CameraImpl
                // The session update runs on the camera's executor, which receives the completer.
                cameraImpl.executor.execute(androidx.appcompat.app.o0_2(cameraImpl, 2, completer))
                return "updateSessionConfigAsync"
            }
            1 -> {
                val task = target as AePreCaptureTask
                val focusControl = task.cameraControl.focusControl
                // An inactive camera fails the completer immediately and no request is sent.
                if (!focusControl.isActive) {
                    completer.setException(CameraOperationException("Camera is not active."))
                } else {
                    val builder = CaptureBuilder()
                    builder.template = focusControl.template
                    builder.useRepeatingSurface = true
                    val options = MutableOptions.create()
                    // Sets the AE precapture trigger key to 1, the start value of this Camera2
                    // key.
                    options.insert(CaptureRequestConfig.keyFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                    builder.addOptions(CaptureRequestConfig(ImmutableOptions.from(options)))
                    builder.addCallback(CompleterCallback(completer, 1))
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                }
                // Set on both branches, whether or not the request was submitted.
                task.state.aeTriggered = true
                return "AePreCapture"
            }
            3 -> {
                val b = target as WaitForAaaAction
                // The wait action keeps the completer and resolves it later.
                b.completer = completer
                return "waitFor3AResult"
            }
            4 -> {
                (target as TorchTask).cameraControl.torchControl.enableTorch(completer, true)
                return "TorchOn"
            }
            6 -> {
                val waiter = target as RepeatingRequestWaiter
                waiter.startCompleter = completer
                return "WaitForRepeatingRequestStart[$waiter]"
            }
            7 -> {
                val builder = target as PostProcessingPipeline
                // Stored under the pipeline lock, matching how the image path reads pipeline
                // state.
                synchronized(builder.lock) { builder.closeCompleter = completer }
                return "CaptureProcessorPipeline-close"
            }
            11 -> {
                setCompleter(completer)
                return "ProcessingImageReader-close"
            }
            12 -> return describeTerminationComplete(completer)
            13 -> {
                val t = target as PendingResult
                FutureUtils.propagate(false, t, completer, FutureUtils.directExecutor())
                return "nonCancellationPropagating[$t]"
            }
            14 -> {
                setCloser(completer)
                return "YuvToJpegProcessor-close"
            }
            else -> {
                val b = target as TextureViewImplementation
                // The completer is held by the texture view until its next frame.
                b.nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Returns a pending result for the tag's async step; tag 0 needs input to be a non-null
     * Boolean.
     */
    override fun startAsync(input: Any?): PendingResult {
        when (tag) {
            0 -> {
                val pipeline = target as CapturePipeline
                val isTouched = input as Boolean
                // When true, waits for the 3A result through a listener on the result source;
                // otherwise completes at once with null.
                return if (isTouched) {
                    // The new adapter wraps the pipeline with tag 2 and is given to the wait
                    // action.
                    val cab = CallbackAdapter(2, pipeline)
                    val aeAfAwbTask = WaitForAaaAction(pipeline.waitTimeout, cab)
                    pipeline.resultSource.addResultListener(aeAfAwbTask)
                    aeAfAwbTask.future
                } else {
                    FutureUtils.immediateResult(null)
                }
            }
            1 -> {
                val runtime = target as CameraRuntime
                // Returns the runtime's existing initialization future; no new work starts here.
                return runtime.initializeFuture
            }
            else -> {
                val observer = target as PreviewStreamStateObserver
                // Waits for the preview implementation's next frame; the implementation must be a
                // PreviewImplementation.
                return (observer.implementation as PreviewImplementation).waitForNextFrame()
            }
        }
    }
}
