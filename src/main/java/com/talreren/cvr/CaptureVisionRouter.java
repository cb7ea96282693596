package com.talreren.cvr;

import android.content.Context;
import android.graphics.Bitmap;

import com.talreren.core.basic_structures.CompletionListener;
import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.log.DmLog;
import com.talreren.core.resource_loader.ResourceLoaderProxy;
import com.talreren.cvr.intermediate_results.IntermediateResultManager;
import com.talreren.cvr.native_crr.CapturedResultDispatcher;
import com.talreren.license.LicenseManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import state.RouterState;

import util.TaskUtils;

/**
 * Runs the image capturing workflow: it takes an image source, capture templates, result receivers, filters and listeners.
 */
public class CaptureVisionRouter {

    static {
        // Native libraries must be loaded before any native method below runs, including
        // nativeCreateInstance in the constructor.
        NativeLoader.init();
    }

    private static final String TAG = "CaptureVisionRouter";

    private ImageSourceAdapter mImageSourceAdapter;

    private long mAddress_CRRForDCE = 0;
    private long mAddress_IRRForDCE = 0;
    /**
     * These maps hold the native handles returned on registration, so removal and destroy can pass
     * them back. Only registrations with a nonzero handle are stored.
     */
    private final ConcurrentHashMap<CapturedResultFilter, Long> map_CRF = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<CaptureStateListener, Long> map_CSL = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<ImageSourceStateListener, Long> map_ISSL = new ConcurrentHashMap<>();
    /**
     * A single thread runs queued start requests one at a time, in submission order.
     */
    private ExecutorService startCapturingThread = Executors.newSingleThreadExecutor();

    private RouterState mRouterState = new RouterState();

    private Context mAppContext;
    private long mInstance = 0;
    /**
     * Field initializers run in declaration order, so mRouterState is already set when this
     * dispatcher is built with it.
     */
    private CapturedResultDispatcher nativeCRR = new CapturedResultDispatcher(mRouterState);
    private BufferedItemsManager mBIMgr;
    private IntermediateResultManager mIRMgr;

    public CaptureVisionRouter(Context context) {
        DmLog.i(TAG, "init CaptureVisionRouter: Func start. Called with: "
                + "context = [" + context + "]");
        // Only the application context is kept, so the router does not hold an Activity.
        mAppContext = context.getApplicationContext();
        // The native instance must exist before resetSettings, because every native call takes
        // mInstance.
        mInstance = nativeCreateInstance();
        try {
            this.resetSettings();
        } catch (CaptureVisionRouterException e) {
            e.printStackTrace();
        }
        DmLog.i(TAG, "init CaptureVisionRouter: after nativeCreateInstance.");
        // Caches the manager and hands it the shared router state.
        mIRMgr = getIntermediateResultManager();

        if (nativeCRR != null) {
            // The dispatcher is registered once per router. Receivers added later attach to it
            // rather than to native code.
            nativeAddResultReceiver(mInstance, nativeCRR.nativeHandle);
        }
        DmLog.i(TAG, "init CaptureVisionRouter: Func end.");
    }

    private native CapturedResult nativeCaptureFile(long inst, String uriString, String templateName);

    private native CapturedResult nativeCaptureImageData(long inst, ImageData imageData, String templateName);

    private native CapturedResult nativeCaptureFileBytes(long inst, byte[] fileBytes, String templateName);

    private native DCVResources nativeGetDCVResources(long inst, String templateName);

    private native SimplifiedCaptureVisionSettings nativeGetSimplifiedSettings(long inst, String templateName) throws CaptureVisionRouterException;

    private native boolean nativeIsContainDLRTask(long inst, String templateName);

    private native boolean nativeIsContainDCPTask(long inst, String templateName);

    private native void nativeInitSettings(long inst, String settings) throws CaptureVisionRouterException;

    private native void nativeInitSettingsFromFile(long inst, String filePath) throws CaptureVisionRouterException;

    private native String nativeOutputSettings(long inst, String templateName) throws CaptureVisionRouterException;

    private native void nativeOutputSettingsToFile(long inst, String filePath, String templateName) throws CaptureVisionRouterException;

    private native void nativeSetInput(long inst, ImageSourceAdapter imageSourceAdapter, long previous_CRRForDCE);

    private native void nativeUpdateSettings(long inst, SimplifiedCaptureVisionSettings settings, String templateName);

    private native void nativeResetSettings(long inst);

    private native IntermediateResultManager nativeGetIntermediateResultManager(long inst);

    private native long nativeAddResultFilter(long inst, CapturedResultFilter filter);

    private native void nativeRemoveResultFilter(long inst, long CRF_Handle);

    private native long nativeAddIntermediateResultReceiverForDCE(long inst, ImageSourceAdapter isa, long previous_CRRforDCE);

    private native long nativeAddCapturedResultReceiverForDCE(long inst, ImageSourceAdapter isa, long previous_CRRForDCE);

    private native void nativeRemoveIntermediateResultReceiverForDCE(long inst, long CRRforDCE_Handle);

    private native void nativeRemoveCapturedResultReceiverForDCE(long inst, long CRRforDCE_Handle);

    private native void nativeAddResultReceiver(long inst, long CRR_Handle);

    private native void nativeRemoveResultReceiver(long inst, long CRR_Handle);

    private native void nativeStartCapture(long inst, boolean overwrite, String templateName) throws CaptureVisionRouterException;

    private native void nativeStopCapture(long inst, boolean forceStop);

    private native void nativePauseCapturing(long inst);

    private native void nativeResumeCapturing(long inst);

    private native long nativeAddCaptureStateListener(long inst, CaptureStateListener listener);

    private native void nativeRemoveCaptureStateListener(long inst, long CSL_Handle);

    private native long nativeAddImageSourceStateListener(long inst, ImageSourceStateListener listener);

    private native void nativeRemoveImageSourceStateListener(long inst, long ISSL_Handle);

    private native long nativeCreateInstance();

    private native long nativeDestroyInstance(long inst);

    /**
     * Releases the native result receiver used for the receivers added by method addResultReceiver.
     */
    private void removeResultReceiverController() {
        if (nativeCRR != null) {
            this.nativeRemoveResultReceiver(mInstance, nativeCRR.nativeHandle);
        }
        // Once null, addResultReceiver and removeResultReceiver become no-ops for the rest of this
        // router's life.
        nativeCRR = null;
    }

    /**
     * Releases all the CaptureStateListener added by method addCaptureStateListener.
     */
    private void removeAllCaptureStateListeners() {
        for (Map.Entry<CaptureStateListener, Long> item : map_CSL.entrySet()) {
            nativeRemoveCaptureStateListener(mInstance, item.getValue());
        }
        map_CSL.clear();
    }

    /**
     * Releases all the ImageSourceStateListener added by method addImageSourceStateListener.
     */
    private void removeAllImageSourceStateListeners() {
        for (Map.Entry<ImageSourceStateListener, Long> item : map_ISSL.entrySet()) {
            nativeRemoveImageSourceStateListener(mInstance, item.getValue());
        }
        map_ISSL.clear();
    }

    /**
     * Releases all the CapturedResultFilter added by method addResultFilter.
     */
    private void removeAllResultFilter() {
        for (Map.Entry<CapturedResultFilter, Long> item : map_CRF.entrySet()) {
            nativeRemoveResultFilter(mInstance, item.getValue());
        }
        map_CRF.clear();
    }

    /**
     * Recycle objects.
     */
    private void destroy() {
        DmLog.i(TAG, "destroy: Func start.");

        // Set first so a pending start task leaves its wait loop instead of starting capture on an
        // instance being torn down.
        mRouterState.stopped = true;

        nativeStopCapture(mInstance, true);

        // Receivers and listeners are removed while mInstance is still valid, since each removal
        // passes it. The instance is destroyed last.
        nativeRemoveCapturedResultReceiverForDCE(mInstance, mAddress_CRRForDCE);
        mAddress_CRRForDCE = 0;
        nativeRemoveIntermediateResultReceiverForDCE(mInstance, mAddress_IRRForDCE);
        mAddress_IRRForDCE = 0;

        if (mIRMgr != null) {
            mIRMgr.removeResultReceiverController();
        }
        mIRMgr = null;

        removeAllImageSourceStateListeners();
        removeAllCaptureStateListeners();
        removeResultReceiverController();
        removeAllResultFilter();
        // mInstance takes whatever value nativeDestroyInstance returns.
        mInstance = nativeDestroyInstance(mInstance);

        DmLog.i(TAG, "destroy: Func end.");
    }

    /**
     * Loads CVR resources, including JSON string resources, model file resources, and texture file resources.
     *
     * @param templateName the name of template.
     */
    private void loadResource(String templateName) {
        DmLog.i(TAG, "loadResource: Func start. templateName = " + templateName);

        // The returned object is dereferenced without a null check, so native code must always
        // return one.
        DCVResources resources = nativeGetDCVResources(mInstance, templateName);
        DmLog.d(TAG, "loadResource: after nativeGetDCVResources. resources = " + resources);

        // load model file resources.
        if (resources.modelNames != null) {
            // Model names go to loader 0 and code specifications to loader 1. Either list may be
            // null, which skips its loader.
            ResourceLoaderProxy loader = ResourceLoaderProxy.getLoader(0);
            for (String modelName : resources.modelNames) {
                loader.load(mAppContext, modelName);
            }
        }
        // load code specification resources.
        if (resources.codeSpecs != null) {
            ResourceLoaderProxy loader = ResourceLoaderProxy.getLoader(1);
            for (String spec : resources.codeSpecs) {
                loader.load(mAppContext, spec);
            }
        }
        // load file resources.
        ResourceLoaderProxy.getLoader(2)
                .loadAllResources(mAppContext);
        DmLog.i(TAG, "loadResource: Func end.");
    }

    /**
     * Performs a synchronous capturing on a still image such as a image or a file.
     *
     * @param mImageData    标准图像数据
     * @param templateName The selected template name for capturing. The specified template must be suitable for the image input.
     * @return A CapturedResult object to represent captured results.
     */
    public CapturedResult capture(ImageData mImageData, String templateName) {
        DmLog.i(TAG, "capture: Func start. Called with: "
                + "imageData = [" + mImageData + "] "
                + "templateName = [" + templateName + "]");
        // Resources are loaded before every capture, so a template switched between calls still
        // finds what it needs.
        loadResource(templateName);
        // The flag is true only while the native call runs. If that call throws, it is not reset.
        mRouterState.capturing = true;
        CapturedResult result = nativeCaptureImageData(mInstance, mImageData, templateName);
        mRouterState.capturing = false;
        DmLog.i(TAG, "capture: Func end. Returned: " + result);
        return result;
    }

    /**
     * Performs a synchronous capturing on a still image such as a image or a file.
     *
     * @param uriString    The path of image file which you want to capture.
     * @param templateName The selected template name for capturing. The specified template must be suitable for the image input.
     * @return A CapturedResult object to represent captured results.
     */
    public CapturedResult capture(String uriString, String templateName) {
        DmLog.i(TAG, "capture: Func start. Called with: "
                + "filePath = [" + uriString + "] "
                + "templateName = [" + templateName + "]");
        loadResource(templateName);
        mRouterState.capturing = true;
        CapturedResult result = nativeCaptureFile(mInstance, uriString, templateName);
        mRouterState.capturing = false;
        DmLog.i(TAG, "capture: Func end. Returned: " + result);
        return result;
    }


    /**
     * Performs a synchronous capturing on a still image such as a image or a file.
     *
     * @param fileBytes    file Bytes of content file which you want to capture.
     * @param templateName The selected template name for capturing. The specified template must be suitable for the image input.
     * @return A CapturedResult object to represent captured results.
     */
    public CapturedResult capture(byte[] fileBytes, String templateName) {
        DmLog.i(TAG, "capture: Func start. Called with: "
                + "fileBytes = [" + fileBytes + "] "
                + "templateName = [" + templateName + "]");
        loadResource(templateName);
        mRouterState.capturing = true;
        CapturedResult result = nativeCaptureFileBytes(mInstance, fileBytes, templateName);
        mRouterState.capturing = false;
        DmLog.i(TAG, "capture: Func end. Returned: " + result);
        return result;
    }

    /**
     * Performs a synchronous capturing on a still image such as a image or a file.
     *
     * @param bitmap       The Bitmap object to be captured.
     * @param templateName The selected template name for capturing. The specified template must be suitable for the image input.
     * @return A CapturedResult object to represent captured results.
     */
    public CapturedResult capture(Bitmap bitmap, String templateName) {
        DmLog.i(TAG, "capture: Func start. Called with: "
                + "bitmap = [" + bitmap + "] "
                + "templateName = [" + templateName + "]");
        loadResource(templateName);
        mRouterState.capturing = true;
        // The bitmap is converted to ImageData first, then follows the same path as
        // capture(ImageData, String).
        CapturedResult result = nativeCaptureImageData(mInstance, ImageData.fromBitmap(bitmap), templateName);
        mRouterState.capturing = false;
        DmLog.i(TAG, "capture: Func end. Returned: " + result);
        return result;
    }

    /**
     * @return A Setting to configure a CaptureVisionRouter instance for an image processing workflow.
     * @throws CaptureVisionRouterException if failed to get settings, a detailed exception type is provided.
     */
    public SimplifiedCaptureVisionSettings getSimplifiedSettings(String templateName) {
        DmLog.i(TAG, "getSimplifiedSettings: Func start. Called with: templateName = [" + templateName + "]");
        SimplifiedCaptureVisionSettings settings = null;
        try {
            settings = nativeGetSimplifiedSettings(mInstance, templateName);
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "getSimplifiedSettings: errorCode: " + e.errorCode + " errorMessage: " + e.getMessage());
            // Rethrown unchecked, so callers get the CaptureVisionRouterException even though this
            // method does not declare it.
            throw rethrow(e);
        }
        // settings must be non-null here, or toString throws.
        DmLog.i(TAG, "getSimplifiedSettings: Func end. Returned: " + settings.toString().replace(",", " "));
        return settings;
    }

    /**
     * Gets an IntermediateResultManager instance capable of managing the intermediate results.
     *
     * @return intermediate result manager
     */
    public IntermediateResultManager getIntermediateResultManager() {
        // A null result is not cached, so the native lookup is retried on the next call.
        if (mIRMgr == null) {
            mIRMgr = nativeGetIntermediateResultManager(mInstance);
            if (mIRMgr != null)
                mIRMgr.setRouterState(mRouterState);
        }

        return mIRMgr;
    }

    /**
     * Gets a BufferedItemsManger instance which is responsible for managing items in the buffer.
     *
     * @return buffered items manager
     */
    public BufferedItemsManager getBufferedItemsManager() {
        if (mBIMgr == null) {
            // Created lazily on first call and reused afterwards.
            mBIMgr = BufferedItemsManager.newInstance(mInstance);
        }

        return mBIMgr;
    }

    /**
     * Initializes the CaptureVisionRouter settings according to the specified content.
     *
     * @param content The JSON string of the image processing parameters to initialize.
     * @throws CaptureVisionRouterException if failed to initSettings, a detailed exception type is provided.
     */
    public void initSettings(String content) throws CaptureVisionRouterException {
        DmLog.i(TAG, "initSettings: Func start. Called with: content = [" + content + "]");
        try {
            nativeInitSettings(mInstance, content);
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "initSettings: errorCode: " + e.errorCode + " errorMessage: " + e.getMessage());
            throw e;
        }
        DmLog.i(TAG, "initSettings: Func end.");
    }

    /**
     * Initializes the CaptureVisionRouter settings according to the specified file.
     * A plain file name is looked up in the Templates folder of the assets.
     *
     * @param file The file containing the image processing parameters to initialize.
     */
    public void initSettingsFromFile(String file) {
        DmLog.i(TAG, "initSettingsFromFile: Func start. Called with: file = [" + file + "]");
        try {
            // A name with either path separator is treated as a file path. Any other name is read
            // from assets. For example, "a.json" reads "Templates/a.json", while "cfg/a.json" goes
            // to native code unchanged. file must be non-null.
            if (file.contains("/") || file.contains("\\")) {
                nativeInitSettingsFromFile(mInstance, file);
            } else {
                String fileContent = TaskUtils.readAsset(mAppContext, "Templates/".concat(file));
                if (fileContent == null) {
                    DmLog.e(TAG, "initSettingsFromFile: errorCode: -10005 errorMessage: " + "Templates/" + file + " in assets directory is not found.");
                    // -10005 is raised here only for an asset that cannot be read. It is logged
                    // again by the catch below before propagating.
                    throw new CaptureVisionRouterException(-10005, "Templates/" + file + " in assets directory is not found.");
                } else {
                    nativeInitSettings(mInstance, fileContent);
                }
            }
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "initSettingsFromFile: errorCode: " + e.errorCode + " errorMessage: " + e.getMessage());
            throw rethrow(e);
        }
        DmLog.i(TAG, "initSettingsFromFile: Func end.");
    }

    /**
     * Outputs the current CaptureVisionRouter settings as a file.
     *
     * @param template    Name of the template used to generate the initialization parameters.
     * @param savedFileName File name of the output CVR initialization parameters.
     */
    public void outputSettingsToFile(String template, String savedFileName) {
        DmLog.i(TAG, "outputSettingsToFile: Func start. Called with: "
                + "templateName = [" + template + "] "
                + "filePath = [" + savedFileName + "]");
        try {
            // The native argument order is file path first, then template, which is the reverse of
            // this method's parameters.
            nativeOutputSettingsToFile(mInstance, savedFileName, template);
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "outputSettingsToFile: errorCode: " + e.errorCode + " errorMessage: " + e.getMessage());
            throw rethrow(e);
        }
        DmLog.i(TAG, "outputSettingsToFile: Func end.");
    }

    /**
     * Resets the settings of CaptureVisionRouter.<br>
     * This method reloads the settings from the dcv-mobile-templates.json template.<br>
     * (All modifications at runtime, such as adding certain code type to detection needs, will be invalid as well.)
     *
     * @throws CaptureVisionRouterException if failed to resetSettings, a detailed exception type is provided.
     */
    public void resetSettings() throws CaptureVisionRouterException {
        DmLog.i(TAG, "resetSettings: Func start.");
        try {
            // initSettingsFromFile rethrows CaptureVisionRouterException without declaring it
            if (false) {
                // Never runs. It exists so the catch below is legal Java, since a checked
                // exception must be throwable in the try body.
                throw (CaptureVisionRouterException) null;
            }
            // "dcv-mobile-templates.json" has no separator, so it is read from the assets
            // Templates folder.
            initSettingsFromFile("dcv-mobile-templates.json");
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "resetSettings: errorCode: " + e.errorCode + " errorMessage: " + e.getMessage());
            throw e;
        }
        DmLog.i(TAG, "resetSettings: Func end.");
    }

    /**
     * Outputs the current CaptureVisionRouter settings.
     *
     * @param templateName Name of the template used to generate the initialization parameters.
     * @return A string representation of the initialization parameters.
     * @throws CaptureVisionRouterException if failed to outputSettings, a detailed exception type is provided.
     */
    public String outputSettings(String templateName) throws CaptureVisionRouterException {
        DmLog.i(TAG, "outputSettings: Func start. Called with: templateName = [" + templateName + "]");
        String settingsString = "";
        try {
            settingsString = nativeOutputSettings(mInstance, templateName);
        } catch (CaptureVisionRouterException e) {
            DmLog.e(TAG, "outputSettings: errorCode: " + e.errorCode + " ,errorMessage: " + e.getMessage());
            throw e;
        }
        DmLog.i(TAG, "outputSettings: Func end. Returned: " + settingsString);
        return settingsString;
    }

    /**
     * Updates the current CaptureVisionRouter settings with the specified SimplifiedCaptureVisionSettings object.
     *
     * @param templateName The specified template name for updating {@link SimplifiedCaptureVisionSettings}.
     * @param settings       {@link SimplifiedCaptureVisionSettings} object
     */
    public void updateSettings(String templateName, SimplifiedCaptureVisionSettings settings) {
        DmLog.i(TAG, "updateSettings: Func start. Called with: "
                + "templateName = [" + templateName + "] "
                + "settings = [" + settings.toString().replace(",", " ") + "]");
        nativeUpdateSettings(mInstance, settings, templateName);
        DmLog.i(TAG, "updateSettings: Func end.");
    }

    /**
     * Sets an {@link ImageSourceAdapter} as the input to process.
     *
     * @param imageSourceAdapter ImageSourceAdapter object to be handled by CaptureVisionRouter.
     */
    public void setInput(ImageSourceAdapter imageSourceAdapter) {
        DmLog.i(TAG, "setInput: Func start. Called with: "
                + "imageSourceAdapter = [" + imageSourceAdapter + "]");
        // The previous captured-result receiver handle is passed so native code can detach it from
        // the old source. It must be read before being overwritten on the next line.
        nativeSetInput(mInstance, imageSourceAdapter, mAddress_CRRForDCE);
        mAddress_CRRForDCE = nativeAddCapturedResultReceiverForDCE(mInstance, imageSourceAdapter, mAddress_CRRForDCE);
        // The previous intermediate-result receiver handle is likewise passed in and replaced by
        // the new one.
        mAddress_IRRForDCE = nativeAddIntermediateResultReceiverForDCE(mInstance, imageSourceAdapter, mAddress_IRRForDCE);
        mImageSourceAdapter = imageSourceAdapter;
        // Success is judged only by a nonzero captured-result receiver handle.
        DmLog.i(TAG, "setInput: Func end. Is setInput successfully: " + (mAddress_CRRForDCE != 0));
    }

    /**
     * Returns a {@link ImageSourceAdapter} object which is set by the method setInput.
     */
    public ImageSourceAdapter getInput() {
        return mImageSourceAdapter;
    }

    /**
     * Adds a {@link CapturedResultFilter} object to filter unnecessary captured result items or get notifications of current image's status.
     */
    public void addResultFilter(CapturedResultFilter capturedResultFilter) {
        long CRF_Handle = nativeAddResultFilter(mInstance, capturedResultFilter);
        // A zero handle means registration failed. Such a filter is not tracked, so removing it
        // later makes no native call. Adding the same filter twice overwrites its stored handle.
        if (CRF_Handle != 0) {
            map_CRF.put(capturedResultFilter, CRF_Handle);
        }
    }

    /**
     * Removes a {@link CapturedResultFilter} object.
     */
    public void removeResultFilter(CapturedResultFilter capturedResultFilter) {
        // Needed because ConcurrentHashMap.get throws on a null key.
        if (capturedResultFilter == null) {
            return;
        }
        Long CRF_Handle = map_CRF.get(capturedResultFilter);
        if (CRF_Handle != null) {
            nativeRemoveResultFilter(mInstance, CRF_Handle);
        }
        // Removed from the map even when no handle was stored.
        map_CRF.remove(capturedResultFilter);
    }

    /**
     * Adds a {@link CapturedResultReceiver} object to receive the final items.
     */
    public void addResultReceiver(CapturedResultReceiver capturedResultReceiver) {
        DmLog.i(TAG, "addResultReceiver: Func start. Called with: "
                + "capturedResultReceiver = [" + capturedResultReceiver + "]");
        if (nativeCRR != null) {
            nativeCRR.register(capturedResultReceiver);
        }
    }

    /**
     * Removes a {@link CapturedResultReceiver} object.
     */
    public void removeResultReceiver(CapturedResultReceiver capturedResultReceiver) {
        DmLog.i(TAG, "removeResultReceiver: Func start. Called with: "
                + "capturedResultReceiver = [" + capturedResultReceiver + "]");
        if (nativeCRR != null) {
            nativeCRR.unregister(capturedResultReceiver);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        mAppContext = null;
        // Cleanup runs when the object is collected. A queued StartCapturingTask holds a strong
        // reference, so collection waits until queued tasks are gone.
        destroy();
    }

    /**
     * Starts the image processing pipeline with the specified template asynchronously.
     *
     * @param templateName       The template name for capturing.
     * @param completionListener The callback object to receive the result of starting capturing.
     */
    public void startCapturing(String templateName, CompletionListener completionListener) {
        DmLog.i(TAG, "startCapturing: Func start. Called with: "
                + "templateName = [" + templateName + "] "
                + "completionHandler = [" + completionListener + "]");
        // Cleared before queuing, so a stopCapturing call made after this returns still cancels
        // the queued start.
        mRouterState.stopped = false;
        // The request runs on the single start thread, and this method returns at once. Its
        // outcome arrives through completionListener.
        startCapturingThread.submit(new StartCapturingTask(this, templateName, completionListener));
    }

    /**
     * Stops the entire image handling process.
     */
    public void stopCapturing() {
        DmLog.i(TAG, "stopCapturing: Func start.");
        // Set before the native stop so a start task still waiting on the license exits without
        // starting.
        mRouterState.stopped = true;
        nativeStopCapture(mInstance, true);
        DmLog.i(TAG, "stopCapturing: Func end.");
    }

    /**
     * Pauses capturing.
     */
    public void pauseCapturing() {
        DmLog.i(TAG, "pauseCapturing: Func start.");
        // The flag is set before native pause, and in resumeCapturing cleared only after native
        // resume. Shared state therefore reports paused for the whole transition.
        mRouterState.paused = true;
        nativePauseCapturing(mInstance);
        DmLog.i(TAG, "pauseCapturing: Func start.");
    }

    /**
     * Resumes capturing.
     */
    public void resumeCapturing() {
        DmLog.i(TAG, "resumeCapturing: Func start.");
        nativeResumeCapturing(mInstance);
        mRouterState.paused = false;
        DmLog.i(TAG, "resumeCapturing: Func start.");
    }

    /**
     * Adds a {@link CaptureStateListener} object.
     *
     * @param captureStateListener A CaptureStateListener to monitor the state of current capturing.
     */
    public void addCaptureStateListener(CaptureStateListener captureStateListener) {
        long CSL_Handle = nativeAddCaptureStateListener(mInstance, captureStateListener);
        if (CSL_Handle != 0) {
            map_CSL.put(captureStateListener, CSL_Handle);
        }
    }

    /**
     * Removes a {@link CaptureStateListener} object.
     */
    public void removeCaptureStateListener(CaptureStateListener captureStateListener) {
        if (captureStateListener == null) {
            return;
        }
        Long CSL_Handle = map_CSL.get(captureStateListener);
        if (CSL_Handle != null) {
            nativeRemoveCaptureStateListener(mInstance, CSL_Handle);
        }
        map_CSL.remove(captureStateListener);
    }

    /**
     * Adds a {@link ImageSourceStateListener} object.
     *
     * @param imageSourceStateListener A ImageSourceStateListener to monitor the state of the {@link ImageSourceAdapter}.
     */
    public void addImageSourceStateListener(ImageSourceStateListener imageSourceStateListener) {
        long ISSL_Handle = nativeAddImageSourceStateListener(mInstance, imageSourceStateListener);
        if (ISSL_Handle != 0) {
            map_ISSL.put(imageSourceStateListener, ISSL_Handle);
        }
    }

    /**
     * Removes a {@link ImageSourceStateListener} object.
     */
    public void removeImageSourceStateListener(ImageSourceStateListener imageSourceStateListener) {
        if (imageSourceStateListener == null) {
            return;
        }
        Long ISSL_Handle = map_ISSL.get(imageSourceStateListener);
        if (ISSL_Handle != null) {
            nativeRemoveImageSourceStateListener(mInstance, ISSL_Handle);
        }
        map_ISSL.remove(imageSourceStateListener);
    }

    // Waits up to 10 seconds for license initialization, then starts capturing unless stopped meanwhile.
    private void doStartCapturing(String templateName, CompletionListener completionListener) {
        // Resources load before the license wait, so that time overlaps.
        this.loadResource(templateName);
        long startTime = System.currentTimeMillis();
        DmLog.i(TAG, "startCapturing: before looper in new Thread.");
        // The loop spins without sleeping until the license finishes or 10000 ms pass, then makes
        // exactly one start attempt. For example, if the license is ready at 300 ms, capture
        // starts at about 300 ms. If it never becomes ready, capture is still attempted at 10000
        // ms.
        while (!mRouterState.stopped) {
            if (System.currentTimeMillis() - startTime < 10000L && !LicenseManager.isInitLicenseFinished()) {
                // If stopped is set during the wait, the loop ends without calling either listener
                // method.
                continue;
            }
            try {
                DmLog.i(TAG, "startCapturing: before nativeStartCapture in new Thread. Time consumed in looper: " + (System.currentTimeMillis() - startTime) + "ms.");
                nativeStartCapture(mInstance, false, templateName);
                DmLog.i(TAG, "startCapturing: after nativeStartCapture in new Thread.");
                if (completionListener != null) {
                    completionListener.onSuccess();
                }
            } catch (CaptureVisionRouterException e) {
                DmLog.e(TAG, "startCapturing: " + "errorCode: " + e.errorCode + " ,errorMessage: " + e.getMessage() + ". In new Thread.");
                if (completionListener != null) {
                    completionListener.onFailure(e.errorCode, e.getMessage());
                }
            }
            // A single attempt is made whether it succeeded or failed. Failures are reported
            // through onFailure with the native error code.
            return;
        }
    }

    /**
     * Static so it holds only the explicit router reference, not an implicit outer one.
     */
    private static class StartCapturingTask implements Runnable {
        CaptureVisionRouter captureVisionRouter;
        String templateName;
        CompletionListener completionListener;

        public StartCapturingTask(CaptureVisionRouter captureVisionRouter, String templateName, CompletionListener completionListener) {
            this.captureVisionRouter = captureVisionRouter;
            this.templateName = templateName;
            this.completionListener = completionListener;
        }

        @Override
        public void run() {
            CaptureVisionRouter.runStartCapturing(captureVisionRouter, templateName, completionListener);
        }

    }

    /**
     * Public static entry point that runs the start sequence on the calling thread.
     */
    public static void runStartCapturing(CaptureVisionRouter captureVisionRouter, String templateName, CompletionListener completionListener) {
        captureVisionRouter.doStartCapturing(templateName, completionListener);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased, so the original
        // checked exception propagates unchanged. The RuntimeException return type lets callers
        // write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
