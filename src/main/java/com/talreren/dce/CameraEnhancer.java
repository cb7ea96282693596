/*
 * Drives a camera pipeline for frame analysis: it binds preview and analysis use cases through the
 * camera provider, turns each analysis image into an ImageData in processImageProxy, and passes it
 * to processFrame, which tags, filters and crops the frame before notifying VideoFrameListeners
 * and calling addImageToBuffer. Shared mutable state links the paths: mZoomState and its timers
 * are set by processFrame and setZoomRegion, and the next frame reads them to step the linear
 * zoom; mTransform and mMatrixForScanRegion map image coordinates onto the CameraView. Setup runs
 * in order: initWithContext and createCamera build the use cases and obtain the provider before
 * setCameraView runs. Rotation or resolution changes rebuild the use cases through
 * initCameraXParam followed by reopen. Manual exposure, ISO, focus distance, frame rate, torch and
 * zoom are kept in fields and reapplied by initCameraSettings when the camera reports state 3.
 */
package com.talreren.dce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import capture.Capture2RequestListener;

import com.talreren.core.basic_structures.DSRect;
import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.basic_structures.VideoFrameTag;
import com.talreren.core.log.DmLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import photo.TakePhotoTask;

import s.b2_2;
import s.c1_2;
import s.c2;
import s.f2_2;
import s.g2_2;
import s.h1_2;
import s.l1_2;
import s.m1_2;
import s.o1_2;
import s.s1_2;
import s.y0_2;
import s.z0_2;
import s.z1_2;

import selector.CameraIdFilter;
import selector.CameraSelectorUtil;

import t.q0_2;
import t.s0_2;

@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public class CameraEnhancer extends ImageSourceAdapter {

    private static final String DCE_VERSION = "4.0.0";
    private final boolean mOutputImageRotationEnabled = false;

    private Display mDisplay;
    // Copied into every frame's VideoFrameTag by processFrame; otherwise only read back by
    // getImageCaptureDistanceMode.
    private int mDistanceMode = 0;// Image capture distance mode.
    private CameraStateListener mCameraStateListener;
    // One Matrix object is reused for every recomputation of the image-to-view mapping.
    // initDefaultPreviewMatrix assigns this very object into mTransform, so until
    // processImageProxy builds a new transform, later changes to it also change that transform.
    private final Matrix mMatrixForScanRegion = new Matrix();
    private boolean mIfAutoZoom;
    private boolean mIfUseFrameFilter;
    private boolean mIfUseClarityFocus;
    private boolean mIfUseTimeFocus;
    private boolean mIfSensorControl;
    private boolean mIfUseSmartTorch;
    // Bit set of enabled features; the bit meanings follow the numbered comments in
    // enableEnhancedFeatures (1, 2, 4, 0x10, 0x20).
    private int mFeaturesEnabled;
    // Scan region after fitRegion clamping; while it is non-null, processFrame crops each buffered
    // frame to the rect that setCropedRect derives from it.
    private DSRect mScanRegion;
    // Reused output array for cropped frames, reallocated only when its length no longer fits, so
    // consecutive crops write into the same array.
    private byte[] mCroppedImageBytesData;
    // Reused array that receives the YUV bytes of each analysis frame; it is reallocated only when
    // the computed length changes, so each frame refills the array of the previous one.
    private byte[] mImageBytesData;
    // Static and shared by every instance: 0 means mCamAlgorithm initialized successfully.
    // processFrame sets it from initialize, and the zoom and torch logic checks it before acting.
    private static int mErrorCode;
    // Forwards the region to the view, printing instead of propagating a CameraEnhancerException;
    // without a view it does nothing.
    private void setScanRegionView(DSRect dsRect) {
        if (mCameraView == null) return;
        try { mCameraView.setScanRegionView(dsRect); } catch (CameraEnhancerException e) { e.printStackTrace(); }
    }
    // Chooses the next auto-zoom state from a detected rectangle in image coordinates. It returns
    // early on algorithm error, with auto zoom off, without a view, or within 100 ms of
    // timeOfStartMove, which processFrame stamps when tilt ends a zoom. A null rect, or no
    // transform yet, sets zoom-in state 3 only while needZoom is or just was true.
    final void setZoomRegion(Rect rect) {
        if (mErrorCode != 0 || !mIfAutoZoom || System.currentTimeMillis() - timeOfStartMove <= 100 || mCameraView == null) return;
        if (rect == null || mTransform == null) {
            if (mIfNeedZoom || lastMifneedzoom) {
                mZoomState = 3;
                lastIsZoom = true;
                timeToStartZoom = System.currentTimeMillis();
                lastMifneedzoom = mIfNeedZoom;
            }
            return;
        }
        // The trigger zone is the middle 40% of the view width and the middle 70% of its height;
        // on a 1080x1920 view that is x 324 to 756 and y 288 to 1632.
        float startZoomLeft = (mCameraView.getWidth() * 0.3f);
        float startZoomTop = (mCameraView.getHeight() * 0.15f);
        float startZoomRight = (mCameraView.getWidth() * 0.7f);
        float startZoomBottom = (mCameraView.getHeight() * 0.85f);
        RectF startZoomRect = new RectF(startZoomLeft, startZoomTop, startZoomRight, startZoomBottom);
        RectF barcodeRect = new RectF(rect);
        // Maps the rectangle in place from image to view coordinates with the current transform,
        // so both rects are compared in view pixels.
        mTransform.matrix.mapRect(barcodeRect);
        // RectF.intersect runs only when neither contains test passes, and it shrinks
        // startZoomRect to the overlap. State 1 therefore means the whole mapped rectangle lies
        // inside the zone, and state 2 that it covers or only overlaps the zone. A rectangle
        // entirely outside leaves the state and timers unchanged.
        if (startZoomRect.contains(barcodeRect) || barcodeRect.contains(startZoomRect) || startZoomRect.intersect(barcodeRect)) {
            if(startZoomRect.contains(barcodeRect)) mZoomState = 1;//barcode zoom in
            else mZoomState = 2;//barcode zoom out
            lastIsZoom = true;
            // Restarts both the 3000 ms window after which processFrame falls back to state 0 and
            // the 2000 ms wait before tilt may end the zoom.
            timeToStartZoom = System.currentTimeMillis();
        }
    }
    // Converts the scan region, as laid out on screen, into a pixel rect in the frame's own
    // orientation. In portrait the region turns by 90 degrees: its top and bottom become x, and
    // its right and left, reversed, become y. Example: percentages left 0.1, right 0.9, top 0.3,
    // bottom 0.7 on a 1920x1080 frame give x 576 to 1344 and y 108 to 972. In landscape the values
    // pass through, scaled only when measured in percentage.
    private Rect setCropedRect(DSRect cropedInputImgRegionForBase, ImageData imageData) {
        float regionLeft, regionRight, regionTop, regionBottom;
        if(cropedInputImgRegionForBase.measuredInPercentage) {
            if(!isLandScape()){
                regionLeft = cropedInputImgRegionForBase.top * imageData.width;
                regionRight = cropedInputImgRegionForBase.bottom * imageData.width;
                regionTop = (1 - cropedInputImgRegionForBase.right) * imageData.height;
                regionBottom = (1 - cropedInputImgRegionForBase.left) * imageData.height;
            } else {
                regionLeft = cropedInputImgRegionForBase.left * imageData.width;
                regionRight = cropedInputImgRegionForBase.right * imageData.width;
                regionTop = cropedInputImgRegionForBase.top * imageData.height;
                regionBottom = cropedInputImgRegionForBase.bottom * imageData.height;
            }
        } else {
            // Pixel regions follow the same rotation without scaling, so in portrait the region's
            // top and bottom must lie within the frame width and its left and right within the
            // frame height.
            if(!isLandScape()){
                regionLeft = cropedInputImgRegionForBase.top;
                regionRight = cropedInputImgRegionForBase.bottom;
                regionTop = imageData.height - cropedInputImgRegionForBase.right;
                regionBottom = imageData.height - cropedInputImgRegionForBase.left;
            } else {
                regionLeft = cropedInputImgRegionForBase.left;
                regionRight = cropedInputImgRegionForBase.right;
                regionTop = cropedInputImgRegionForBase.top;
                regionBottom = cropedInputImgRegionForBase.bottom;
            }
        }
        // The int casts truncate, so fractional edges round down for non-negative coordinates.
        Rect rect = new Rect((int) regionLeft, (int) regionTop, (int) regionRight, (int) regionBottom);
        //rotate the croped region
        if(mRotation == 2  || mRotation == 3) {
            rect.set(imageData.width - rect.right, imageData.height - rect.bottom,
                    imageData.width - rect.left, imageData.height - rect.top);
        }
        // When getCameraPosition returns 0 the x range is mirrored too, matching the horizontal
        // flip that processImageProxy adds to mTransform for the same position.
        if(getCameraPosition() == 0) {//mirrored
            rect.set(imageData.width - rect.right, rect.top, imageData.width - rect.left, rect.bottom);
        }
        return rect;
    }
    // True when bit 0x10 is set, the bit that enableEnhancedFeatures maps to auto zoom.
    private boolean ifNeedInternalIRRCallback() {
        return (mFeaturesEnabled & 0x10) != 0;
    }
    // Contain mode last seen on the CameraView; processImageProxy compares it with
    // mCameraView.mIfContain to detect a change and rebuild the transform.
    private boolean mIfContain = false;
    // Image-to-view mapping shared with the CameraView. reopen clears its flag so that
    // processImageProxy rebuilds it on the next frame.
    private ImageTransform mTransform;
    CameraView mCameraView;
    // Bound to the looper of the thread that constructs the enhancer; handleAutoZoomRect sends to
    // it and finalize clears its queue.
    private final ZoomHandler mAutoZoomHandler = new ZoomHandler(this, Looper.myLooper());
    // Static application context set by initWithContext; enableSensorControl and setCameraView
    // read it, so initWithContext must have run before them.
    static Context APPLICATION;
    // Static frame counter shared by all instances, incremented once per processed analysis image;
    // processFrame uses it to pace algorithm initialization retries.
    private static int mFrameId;
    private int mFocusMode = 1;//0: one time; 1: continues focus
    private static final String TAG = "CameraEnhancer";
    // Posted to the main handler by reopen. It calls the provider's d for preview, analysis and
    // capture, reruns bindPreviewAfterCheck when a view is attached, and then passes the viewport
    // and use cases of the group built in initCameraXParam to the provider's a with the current
    // selector. A new selector or resolution takes effect only through this step.
    private void reopenCamera() {
        mCameraProvider.d(mPreview);
        mCameraProvider.d(mImageAnalysis);
        mCameraProvider.d(mImageCapture);
        if(mCameraView != null) {
            bindPreviewAfterCheck();
        }
        mCamera = mCameraProvider.a(mCameraLifecycle, mCameraSelector,
                mUseCaseGroup.a, (b2_2[]) mUseCaseGroup.b.toArray(new b2_2[0]));
    }
    private final CameraEnhancerAlgorithm mCamAlgorithm = new CameraEnhancerAlgorithm();
    public s.k0_2 mImageAnalysis;
    public z0_2 mImageCapture;
    private m1_2 mPreview;
    private c2 mUseCaseGroup;
    public androidx.camera.lifecycle.c_2 mCameraProvider;
    public MainThreadLifecycleOwner mCameraLifecycle;
    public s.k_2 mCamera;
    // Starts as the same selector that selectCamera(1) picks; either selectCamera overload
    // replaces it before calling reopen.
    public s.s_2 mCameraSelector = s.s_2.c;// The camera selected to use.
    private AutoFocusController mCameraFocusUtil;
    private CameraSelectorUtil mCameraSelectorUtil;
    private CameraManager mCameraManager;
    private y0_2 mImageCapturedCallback;
    private ExecutorService mAnalysisExecutor;
    private List<VideoFrameListener> mVideoFrameListeners;
    // Per camera id cache of resolution lists, filtered and sorted by getAvailableResolutions; an
    // entry is filled once and never refreshed.
    private final HashMap<String, List<Size>> mCameraID_ResolutionList_Map = new HashMap<>();
    private boolean lastIsZoom = false;
    private boolean mIfNeedZoom = false;
    // Read on every analysis frame by processImageProxy: states 1 and 3 raise the linear zoom by
    // one step, 0 lowers it, and 2 leaves it as it is.
    private int mZoomState = 0;// 0: video stream mode; 1: zoom in; 2: zoom out
    // Display rotation as Display.getRotation reports it, 0 to 3; isLandScape treats 1 and 3 as
    // landscape.
    private int mRotation = 0;// Display rotation
    private EnhancedSettings mEnhancedSettings = EnhancedSettings.getDefault();
    private t_2 mLifecycleOwner;
    // Counts consecutive frames rejected by the frame filter; the 16th in a row resets the zoom
    // state to 0 and the count.
    private int filterCount = 0;
    // Manual controls use -1 (or null for the current values) as "not set"; initCameraSettings
    // reapplies only the values above 0.
    private int mFrameRateValue = -1;
    private float mFocalLength = -1;
    private int mISO = -1;
    private Integer mCurrentISO = null;
    private long mExposureTime = -1;
    private Long mCurrentExposureTime = null;
    private float mZoomRatio = -1;
    private long timeToStartZoom = 0;
    private long timeOfStartMove = 0;
    boolean mIfTorchOn = false;
    // Time of the last brightness sample; processSmartTorch takes samples more than 200 ms apart.
    private long mLastBrightnessDetectTime = 0;
    // Ring of the last four darkness samples. It starts all dark, so before four samples exist the
    // button can show after fewer dark ones.
    private final boolean[] mIsDarkEnvList = new boolean[]{true, true, true, true};
    private int mDarkEnvIndex = 0;
    // Torch state at the previous check. A sample is taken only when the torch is off now and was
    // off then, so the first check after the torch turns off takes no sample.
    private boolean mIsTorchOnLastDetect;
    public int mFps = 0;
    private boolean lastMifneedzoom = false;
    // Requested analysis resolution, starting at 1080x1920; initCameraXParam, bindCameraUseCases
    // and onSurfaceRequested reorient it to match the display.
    private Size mResolution= new Size(1080, 1920) ;

    // Current zoom as a 0 to 1 fraction. processImageProxy moves it by mAutoZoomStep per frame and
    // clamps it to the auto-zoom range converted through getPercentageByRatio.
    private float mLinearZoom = 0;
    private final float mDefaultMaxAutoZoomRatio = 6;
    // Auto-zoom range as ratios, 1 to 6 by default; getAutoZoomRange intersects it with what the
    // camera supports.
    private Range<Float> mAutoZoomRangeInRatio = new Range<>(1f, mDefaultMaxAutoZoomRatio);
    private final float mAutoZoomStep = 0.06f;

    public final Runnable mReturnVideoStreamMode = new UiActionRunnable(2, this);

    // Sets the sharpness-change focus flag together with the focus controller's tapFocusEnabled
    // field; enableEnhancedFeatures and disableEnhancedFeatures switch it together with regular
    // auto focus under bit 4.
    private void enableAutoFocusOnSharpnessChange(boolean bool) {
        mIfUseClarityFocus = bool;
        mCameraFocusUtil.tapFocusEnabled = bool;
    }

    // Frame-filter flag, copied into the controller's autoFocusEnabled field; processFrame reads
    // the flag to decide whether to reject frames.
    private void enableFrameFilter(boolean bool) {
        mIfUseFrameFilter = bool;
        mCameraFocusUtil.autoFocusEnabled = bool;
    }

    private void enableRegularAutoFocus(boolean bool) {
        mIfUseTimeFocus = bool;
        mCameraFocusUtil.sensorFocusEnabled = bool;
    }
    // Switches accelerometer-driven control in the focus controller. It first scans the device
    // sensors; without an accelerometer it clears bit 2 and throws -60045, but only when enabling.
    // With one, the first enable creates the controller's SensorManager, which needs both the
    // controller's enhancer and APPLICATION, and registers its listener; the listener is then
    // registered or unregistered to match sensorEnabled.
    private void enableSensorControl(boolean bool) throws CameraEnhancerException {
        SensorManager sensorManager = (SensorManager) APPLICATION.getSystemService(Context.SENSOR_SERVICE);
        boolean sensorAvail = false;
        if (sensorManager != null) {
            List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
            for (int i = 0; i < deviceSensors.size(); i++) {
                if (deviceSensors.get(i).getType() == Sensor.TYPE_ACCELEROMETER) {
                    sensorAvail = true;
                    break;
                }
            }
        }
        if (sensorAvail) {
            mIfSensorControl = bool;
            AutoFocusController focusUtil = mCameraFocusUtil;
            focusUtil.sensorEnabled = bool;
            if (focusUtil.sensorManager == null && bool) {
                if (focusUtil.enhancer == null) {
                    return;
                }
                Context context = APPLICATION;
                if (context == null) {
                    return;
                }
                SensorManager newManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                focusUtil.sensorManager = newManager;
                if (newManager != null) {
                    newManager.registerListener(focusUtil.sensorListener,
                            newManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
            SensorManager focusSensorManager = focusUtil.sensorManager;
            if (focusSensorManager != null) {
                if (focusUtil.sensorEnabled) {
                    focusSensorManager.registerListener(focusUtil.sensorListener,
                            focusSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                } else {
                    focusSensorManager.unregisterListener(focusUtil.sensorListener);
                }
            }
        } else {
            mFeaturesEnabled = mFeaturesEnabled & ~2;
            if (bool) throw new CameraEnhancerException(-60045, "No sensor Available.");
        }
    }

    // Converts one analysis image into an ImageData and hands it to processSmartTorch and
    // processFrame. Zoom stepping comes first and uses the state that earlier frames chose, so a
    // zoom decision takes effect one frame late. The image is closed once conversion finishes, and
    // also when conversion throws, before the frame is processed.
    private void processImageProxy(c1_2 imageProxy) {
        if(mIfAutoZoom && mCamera != null) {
            // Example with the default 1 to 6 range and a maximum of 10: the fraction range is 0
            // to 0.926, so a full zoom-in from 0 at 0.06 per frame takes 16 frames.
            Range<Float> ratioRange = getAutoZoomRange();
            Range<Float> percentageRange = Range.create(getPercentageByRatio(ratioRange.getLower()), getPercentageByRatio(ratioRange.getUpper()));

            if (mZoomState == 1 || mZoomState == 3) {
                mLinearZoom += mAutoZoomStep;
                mLinearZoom = percentageRange.clamp(mLinearZoom);
                mCamera.a().o(mLinearZoom);
            } else if (mZoomState == 0) {// zoom out
                mLinearZoom -= mAutoZoomStep;
                mLinearZoom = percentageRange.clamp(mLinearZoom);
                mCamera.a().o(mLinearZoom);
            }
        }

        ImageData imageData;

        try {
            if(mCameraView != null) {
                // The transform is rebuilt when the analysis rotation differs from the display
                // rotation, when mTransform.flag is false after construction or reopen, or when
                // the view's contain mode changed, which the XOR of the two flags detects.
                int analysisRotation = ((t.i0_2) mImageAnalysis.f).w(0);

                if (analysisRotation != mRotation || !mTransform.flag || mCameraView.mIfContain ^ mIfContain) {
                    if (mImageAnalysis.w(mRotation)) {
                        t.n_2 outputConfig = mImageAnalysis.a();
                        if (outputConfig != null) {
                            mImageAnalysis.l.F = mImageAnalysis.g(outputConfig);
                        }
                    }

                    mIfContain = mCameraView.mIfContain;
                    // Skipped only while both preview width and height are zero; mTransform.flag
                    // then stays false, so the next frame tries again.
                    if (mCameraView.mPreviewView.getWidth() != 0 || mCameraView.mPreviewView.getHeight() != 0) {
                        RectF export = new RectF(0, 0, mCameraView.mPreviewView.getWidth(), mCameraView.mPreviewView.getHeight()); // exported rect before rotation.
                        RectF source = new RectF(0, 0, mResolution.getWidth(), mResolution.getHeight()); // source rect from analyzer
                        mCameraView.mScanRegionView.setImageRect(source);

                        // Center-crop: the fitting map from view to image, inverted, scales the
                        // image by the larger ratio. Example: a 1080x1920 image in a 1080x2160
                        // view has a fit scale of 0.889 with a 60 px x offset, so the inverse
                        // scales by 1.125 and maps image x 60 to view x 0 and image x 1020 to view
                        // x 1080.
                        if (!mIfContain) { // center-crop
                            mMatrixForScanRegion.setRectToRect(export, source, Matrix.ScaleToFit.CENTER);
                            mMatrixForScanRegion.invert(mMatrixForScanRegion);
                        } else { // center-inside
                            mMatrixForScanRegion.setRectToRect(source, export, Matrix.ScaleToFit.CENTER);
                        }

                        mCameraView.mScanRegionView.setMatrixForBoxUI(mMatrixForScanRegion);

                        mTransform = new ImageTransform(mMatrixForScanRegion);

                        // The pre operations apply before the existing mapping, so a point is
                        // first flipped to width minus x in image space and then mapped; with a
                        // 1080-wide image, x 100 is mapped as x 980.
                        if(getCameraPosition() == 0) { // mirrored, add translate
                            mTransform.matrix.preTranslate(mResolution.getWidth(), 0);
                            mTransform.matrix.preScale(-1,1);
                        }

                        mCameraView.setCoordinateTransform(mTransform);
                        mTransform.flag = true;
                    }
                }
            }
            // Each row stride is the plane's c() divided by its b(); yPadding is c() minus the
            // value stored below as the frame width.
            ByteBuffer yBuffer = imageProxy.d()[0].a();
            int yRowStride = imageProxy.d()[0].c() / imageProxy.d()[0].b();
            ByteBuffer uBuffer = imageProxy.d()[1].a();
            int uRowStride = imageProxy.d()[1].c() / imageProxy.d()[1].b();
            ByteBuffer vBuffer = imageProxy.d()[2].a();
            int vRowStride = imageProxy.d()[2].c() / imageProxy.d()[2].b();
            int yPadding = imageProxy.d()[0].c() - imageProxy.a();
            int uPadding = imageProxy.d()[1].c() - imageProxy.a()*imageProxy.d()[1].b()/2;
            int vPadding = imageProxy.d()[2].c() - imageProxy.a()*imageProxy.d()[1].b()/2;
            // When plane 1's b() is 2, the array holds the Y bytes, then yPadding bytes, then one
            // byte from the V buffer followed by the whole U buffer, so the chroma section starts
            // with a V byte. The three gets fill separate ranges, so their order does not matter,
            // and each one advances its buffer's position.
            if (2 == imageProxy.d()[1].b()) {
                int length = yBuffer.limit() + uBuffer.limit() + 1 + yPadding + uPadding;
                if (mImageBytesData == null || mImageBytesData.length != length) {
                    mImageBytesData = new byte[length];
                }
                vBuffer.get(mImageBytesData, yBuffer.limit() + yPadding, 1);
                uBuffer.get(mImageBytesData, yBuffer.limit() + yPadding + 1, uBuffer.limit());
                yBuffer.get(mImageBytesData, 0, yBuffer.limit());
            } else if (1 == imageProxy.d()[1].b()) {
                mImageBytesData = v.h_2.d1(imageProxy);
            }
            imageData = new ImageData();
            imageData.bytes = mImageBytesData;
            imageData.width = imageProxy.a();
            imageData.height = imageProxy.b();
            imageData.stride = yRowStride;
            imageData.format = 3;
            imageData.orientation = imageProxy.f().a();
        } catch (Throwable e) {
            if(imageProxy != null) imageProxy.close();
            throw e;
        }
        imageProxy.close();
        processSmartTorch(imageData);
        processFrame(imageData,mFrameId);
        // Incremented after processing, so the tag id that processFrame sets equals the frameId
        // passed in.
        ++mFrameId;
    }

    // Samples scene brightness at most once per 200 ms and shows the torch button only while the
    // last four samples are all dark, about 800 ms of darkness. Samples are taken only while the
    // torch is off now and was off at the previous check, so light from the torch does not feed
    // the result. The torch counts as on when the value from mCamera.c().d().d() is 1.
    private void processSmartTorch(ImageData imageData) {
        long nowTime = System.currentTimeMillis();
        if(mIfUseSmartTorch && mCameraView != null && nowTime - mLastBrightnessDetectTime > (long)200 && mErrorCode == 0){
            mLastBrightnessDetectTime = nowTime;
            boolean isTurnOn = (mCamera.c().d().d() != null) && ((Integer) mCamera.c().d().d()) == 1;
            if(!isTurnOn && !mIsTorchOnLastDetect) {
                mIsDarkEnvList[mDarkEnvIndex % mIsDarkEnvList.length] = isInDarkEnvironment(imageData.bytes, imageData.width, imageData.height);
                mDarkEnvIndex++;
                boolean allDark = true;
                for (boolean isDark : mIsDarkEnvList) {
                    if (!isDark) {
                        allDark = false;
                        break;
                    }
                }
                mCameraView.setTorchButtonVisible(allDark);
            }
            mIsTorchOnLastDetect = isTurnOn;
        }
    }

    // Takes one frame through algorithm init, focus updates, tagging, filtering, cropping, auto
    // zoom and buffering. Listeners receive the uncropped ImageData; only frames that pass the
    // filter reach addImageToBuffer, cropped when a scan region is set. An exception is printed
    // and skips the rest of that frame's work.
    private void processFrame(ImageData imageData, int frameId) {
        if(imageData == null) return;
        try {
            boolean algorithmReady = mErrorCode == 0;
            // While the algorithm is not ready, initialization is retried on frames 0, 15, 30 and
            // so on up to 150, eleven attempts; later frames never retry. Frames go to addFrame
            // either way.
            if (!algorithmReady && frameId % 15 == 0 && frameId <= 150) {
                mErrorCode = mCamAlgorithm.initialize();
                algorithmReady = mErrorCode == 0;
            }
            mCamAlgorithm.addFrame(imageData.bytes, imageData.width, imageData.height, imageData.stride, frameId);
            if(algorithmReady && (mIfUseFrameFilter || mIfUseClarityFocus || mIfUseTimeFocus)) {
                mCameraFocusUtil.updateFocus();
            }
            // A tilt above 25, once a zoom has started and more than 2000 ms have passed, forces
            // zoom-out and stamps timeOfStartMove, which blocks setZoomRegion for the next 100 ms.
            if(mCameraFocusUtil.tilt > 25) {
                if(timeToStartZoom != 0) {
                    if(System.currentTimeMillis() - timeToStartZoom > 2000) {
                        mZoomState = 0;
                        timeOfStartMove = System.currentTimeMillis();
                    }
                }
            }

            // The tag records id, distance mode and the uncropped size; setCropped and
            // setCropRegion below add any crop.
            imageData.imageTag = new VideoFrameTag();
            imageData.imageTag.setImageId(mFrameId);
            imageData.imageTag.setDistanceMode(mDistanceMode);
            VideoFrameTag imageTag =((VideoFrameTag)imageData.imageTag);
            imageTag.setOriginalWidth(imageData.width);
            imageTag.setOriginalHeight(imageData.height);

            // Quality 1 marks a frame rejected because the controller is paused with sensor
            // control on, or is not enabled; 0 marks a frame that passed; 2 marks a frame that was
            // not filtered. Rejected frames still reach listeners but return before buffering, the
            // zoom trigger and the 3000 ms zoom timeout.
            if(algorithmReady && (mIfUseFrameFilter || mIfSensorControl)) {
                if((mCameraFocusUtil.paused && mCameraFocusUtil.sensorEnabled) || !mCameraFocusUtil.enabled) {
                    if(++filterCount > 15) {
                        mZoomState = 0;
                        filterCount = 0;
                    }
                    imageTag.setQuality(1);
                    if(mVideoFrameListeners != null && mVideoFrameListeners.size() > 0){
                        for (VideoFrameListener listener : mVideoFrameListeners) {
                            listener.onFrameOutput(imageData, System.currentTimeMillis());
                        }
                    }
                    return;
                }
                imageTag.setQuality(0);
                filterCount = 0;
            } else {
                imageTag.setQuality(2);
            }

            // Saved before cropping, because needZoom below judges the full frame size.
            int baseWidth = imageData.width;
            int baseHeight = imageData.height;

            Rect cropRegion = new Rect(0, 0, imageData.width, imageData.height);
            // A crop is recorded only when its area differs from the frame's, so a region covering
            // the whole frame leaves the tag uncropped and the bytes untouched.
            if(mScanRegion != null){
                cropRegion =  setCropedRect(mScanRegion, imageData);
                if(cropRegion.height() * cropRegion.width() != imageData.height * imageData.width) {

                    imageTag.setCropped(true);
                    imageTag.setCropRegion(cropRegion);
                }

            }

            if(mVideoFrameListeners != null && mVideoFrameListeners.size() > 0){
                for (VideoFrameListener listener : mVideoFrameListeners) {
                    listener.onFrameOutput(imageData, System.currentTimeMillis());
                }
            }

            // Shallow copy: bufferImageData shares the tag and, until cropFrame replaces them,
            // the bytes.
            ImageData bufferImageData = new ImageData();
            bufferImageData.bytes = imageData.bytes;
            bufferImageData.stride = imageData.stride;
            bufferImageData.width = imageData.width;
            bufferImageData.height = imageData.height;
            bufferImageData.orientation = imageData.orientation;
            bufferImageData.format = imageData.format;
            bufferImageData.imageTag = imageData.imageTag;
            if(cropRegion.height() * cropRegion.width() != imageData.height * imageData.width)

                cropFrame(bufferImageData, cropRegion);

            // The assignment inside the condition updates mIfNeedZoom only when auto zoom is on
            // and the algorithm is ready. lastMifneedzoom keeps state 3 for one more frame after
            // needZoom turns false, then records false.
            if(mIfAutoZoom && algorithmReady && ((mIfNeedZoom = mCamAlgorithm.needZoom(baseWidth, baseHeight)) || lastMifneedzoom)) {
                mZoomState = 3;
                lastIsZoom = true;
                timeToStartZoom = System.currentTimeMillis();
                lastMifneedzoom = mIfNeedZoom;
            }
            addImageToBuffer(bufferImageData);

            // Once 3000 ms pass without a new zoom trigger, the state returns to 0, which steps
            // the zoom back out frame by frame.
            if(mIfAutoZoom && algorithmReady && System.currentTimeMillis() - timeToStartZoom > 3000){
                mZoomState = 0;
                if(lastIsZoom) {
                    lastIsZoom = false;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // Averages every 100th byte of the first width*height bytes, the Y section of the layout built
    // in processImageProxy, and calls the scene dark when the mean is below 60 on the 0 to 255
    // scale. Example: 1920x1080 gives 20,736 samples, and a sum of 1,036,800 averages 50, so dark.
    // Null bytes count as not dark.
    private boolean isInDarkEnvironment(byte[] byteData, int width, int height) {
        int sampleStep = 100;
        if(byteData == null) return false;
        int byteCount = width * height;
        long brightness = 0;
        for (int i = 0; i < byteCount; i += sampleStep) {
            int luma = 0xff & byteData[i];
            brightness += luma;
        }
        brightness = brightness/(byteCount/sampleStep);
        return brightness < 60;
    }

    // Copies only the Y rows of rect.
    private byte[] cropData(final byte[] srcData,
                            final int stride, final int height,
                            final Rect rect) {

        // output = new byte[width*height*3/2 - 1]
        if(mCroppedImageBytesData == null || mCroppedImageBytesData.length != rect.width() * rect.height()) mCroppedImageBytesData = new byte[rect.width() * rect.height() * 3 / 2 - 1];

        // Row y of the crop starts at y*stride+left in the source and at (y-top)*width in the
        // output, so output rows are packed with no padding. Example: rect (10,20,110,70) with
        // stride 1920 copies 50 rows of 100 bytes, the first from offset 38,410.
        for (int y = rect.top; y < rect.bottom;) { // copy all y bytes
            System.arraycopy(srcData, y * stride + rect.left, mCroppedImageBytesData, (y - rect.top) * rect.width(), rect.width());
            ++y;
        }
        return mCroppedImageBytesData;
    }

    // Crops an ImageData in place, replacing its bytes and setting width, height and stride to the
    // crop size. An array of no more than width*height bytes is treated as luma only; a longer one
    // as a semi-planar layout with interleaved chroma starting at stride*height. The result lives
    // in mCroppedImageBytesData, which the next crop overwrites.
    private void cropFrame(ImageData imageData, Rect rect) {
        final byte[] srcData = imageData.bytes;
        if (srcData == null) {
            return;
        }
        if (imageData.width * imageData.height >= srcData.length) {
            imageData.bytes = cropData(srcData, imageData.stride, imageData.height, rect);
        } else {
            /**
             *  only for nv21 & nv12 color format.
             *  | Y Y Y Y |
             *  | Y Y Y Y |
             *  | U V U V |
             */

            // Y
            int ySize = rect.width() * rect.height();
            // V U
            int uvSize = ySize / 2;
            // Chroma is half the luma size: rect (10,20,110,70) gives 5,000 luma and 2,500 chroma
            // bytes, 7,500 in all.
            int size = ySize + uvSize;
            if(size != 0) {
                if(mCroppedImageBytesData == null || mCroppedImageBytesData.length != size) mCroppedImageBytesData = new byte[size];

                // Offset where chroma begins, which assumes stride-wide rows over the full frame
                // height.
                int position = imageData.stride * imageData.height;

                // copy all y bytes
                for (int y = rect.top; y < rect.bottom; y++) {
                    System.arraycopy(srcData, y * imageData.stride + rect.left, mCroppedImageBytesData, (y - rect.top) * rect.width(), rect.width());
                }
                // copy the interleaved uv rows
                for (int u = rect.top / 2; u < rect.bottom / 2 && uvSize > 0; u++) {
                    // Chroma rows run from top/2 to bottom/2, and the source column is rounded
                    // down to an even value so that each copied row starts on a whole chroma pair.
                    // For the example rect this copies rows 10 to 34, 100 bytes each.
                    int srcOffset = u * imageData.stride + position + rect.left - (rect.left % 2);
                    int dstOffset = (u - rect.top / 2) * rect.width() + ySize;
                    // On an odd-height crop the last chroma row copies only half its width.
                    if(u < rect.bottom / 2 - 1) {
                        System.arraycopy(srcData, srcOffset, mCroppedImageBytesData, dstOffset, rect.width());
                    } else {
                        int width = rect.width();
                        if (rect.height() % 2 == 1) width /= 2;
                        System.arraycopy(srcData, srcOffset, mCroppedImageBytesData, dstOffset, width);
                    }
                }
            }
            imageData.bytes = mCroppedImageBytesData;
        }
        imageData.width = rect.width();
        imageData.height = rect.height();
        imageData.stride = rect.width();
    }

    // Surface callback that bindPreviewAfterCheck passes to the preview; its mode argument, 1 or
    // 2, depends on the constructor used.
    private final l1_2 mSurfaceProvider;

    private CameraEnhancer() {
        mSurfaceProvider = new CameraEnhancerCallback(this, 1);
    }

    public CameraEnhancer(ZoomHandler zoomHandler) {
        this();
    }

    // mLifecycleOwner must be set before setCameraView, which observes orientation changes with
    // it. initWithContext must run first too, because setCameraView reads APPLICATION and the
    // resolution that initWithContext prepares.
    public CameraEnhancer(CameraView cameraView, t_2 lifecycleOwner) {
        mSurfaceProvider = new CameraEnhancerCallback(this, 2);
        mLifecycleOwner = lifecycleOwner;
        initWithContext(cameraView.getContext().getApplicationContext(), lifecycleOwner);
        setCameraView(cameraView);
    }

    // The static run* and access$ methods let other classes reach private members of this class;
    // each one only forwards its arguments, or reads or writes one field.
    public static void runBindPreviewAfterCheck(CameraEnhancer enhancer) {
        enhancer.bindPreviewAfterCheck();
    }

    public static void runSetFocusWithMode(CameraEnhancer enhancer, PointF point, int mode) {
        enhancer.setFocusAtPointWithMode(point, mode);
    }

    public static void runSetFocus(CameraEnhancer enhancer, PointF point) {
        enhancer.setFocusAtPoint(point);
    }

    public static void runSetCameraViewRotation(CameraEnhancer enhancer, Integer rotation) {
        enhancer.setCameraRotation(rotation);
    }

    public static void runObserveLifecycle(CameraEnhancer enhancer, androidx.lifecycle.o_2 lifecycle) {
        enhancer.observeLifecycle(lifecycle);
    }

    public static void runProcessImageProxy(CameraEnhancer enhancer, s1_2 imageProxy) {
        enhancer.processImageProxy(imageProxy);
    }

    public static boolean handleTouchEvent(GestureDetector detector, View view, MotionEvent event) {
        return onPreviewTouch(detector, view, event);
    }

    public static void runInitCameraXAndReopen(CameraEnhancer enhancer) {
        enhancer.initCameraXAndReopen();
    }

    public static void runTurnOffTorchUi(CameraEnhancer enhancer) {
        enhancer.turnOffTorchUi();
    }

    public static void runTurnOnTorchUi(CameraEnhancer enhancer) {
        enhancer.turnOnTorchUi();
    }

    public static void runReopenCamera(CameraEnhancer enhancer) {
        enhancer.reopenCamera();
    }

    public static void runBindCameraUseCases(CameraEnhancer enhancer) {
        enhancer.bindCameraUseCases();
    }

    public static void runUpdatePreviewSurface(CameraEnhancer enhancer, z1_2 surfaceRequest) {
        enhancer.onSurfaceRequested(surfaceRequest);
    }

    public static int compareByArea(Size size1, Size size2) {
        return compareResolutionsByArea(size1, size2);
    }

    public static void runOnCameraStateChanged(CameraEnhancer enhancer, s.t_2 cameraState) {
        enhancer.onCameraStateChanged(cameraState);
    }

    public static Display access$700(CameraEnhancer enhancer) {
        return enhancer.mDisplay;
    }

    public static Size access$800(CameraEnhancer enhancer) {
        return enhancer.mResolution;
    }

    public static Size access$802(CameraEnhancer enhancer, Size mResolution) {
        enhancer.mResolution = mResolution;
        return mResolution;
    }

    public static Matrix access$900(CameraEnhancer enhancer) {
        return enhancer.mMatrixForScanRegion;
    }

    // Stored as given; getAutoZoomRange clamps it to the camera's limits when read, and
    // parseEnhancedSettings may replace it.
    public void setAutoZoomRange(Range<Float> ratioRange) {
        mAutoZoomRangeInRatio = ratioRange;
    }

    // Disabling also passes 0 to mCamera.a().o, the call processImageProxy feeds with mLinearZoom;
    // mLinearZoom keeps its value, so re-enabling resumes stepping from there.
    private void enableAutoZoom(boolean bool) {
        mIfAutoZoom = bool;
        if (!mIfAutoZoom && mCamera != null) {
            mCamera.a().o(0);
        }
    }

    // The flag is stored first so that initCameraSettings can reapply it when the camera reopens;
    // the button image is then changed through the view's post.
    public void turnOnTorch() {
        mIfTorchOn = true;
        if (mCamera != null) mCamera.a().c(true);
        if (mCameraView != null) mCameraView.post(() -> turnOnTorchUi());
    }
    private void turnOnTorchUi(){
        mCameraView.btnTorch.setBackground(mCameraView.imgTorchOpen);
    }

    public void turnOffTorch() {
        mIfTorchOn = false;
        if (mCamera != null) mCamera.a().c(false);
        if (mCameraView != null) mCameraView.post(() -> turnOffTorchUi());
    }
    private void turnOffTorchUi(){
        mCameraView.btnTorch.setBackground(mCameraView.imgTorchClose);
    }

    // Converts a zoom ratio into the 0 to 1 fraction held in mLinearZoom, linear in 1/ratio
    // between 1 and the maximum; the exact endpoints return 0 and 1 directly. Example with a
    // maximum of 10: ratio 2 gives (0.5-1)/(0.1-1) = 0.556.
    private float getPercentageByRatio(float ratio) {
        float maxZoomRatio = getMaxZoomFactor();

        if (ratio == maxZoomRatio) {
            return 1;
        } else if (ratio == 1) {
            return 0;
        } else {
            return  (1f / ratio - 1) / (1f / maxZoomRatio - 1);
        }
    }
    // In both branches the preview alone goes to the provider's a with the current selector and a
    // null viewport; when c reports the preview, d is called on it first. The surface provider is
    // attached afterwards either way, so mPreview must already exist.
    private void bindPreviewAfterCheck() {
        if (mCameraProvider != null && !mCameraProvider.c(mPreview)) {
            mCamera = mCameraProvider.a(mCameraLifecycle, mCameraSelector, null,  mPreview);
        } else if (mCameraProvider != null){
            mCameraProvider.d(mPreview);
            mCamera = mCameraProvider.a(mCameraLifecycle, mCameraSelector, null, mPreview);
        }
        mPreview.B(mSurfaceProvider);
    }

    // Reinitializes the shared default instance for the given activity on every call rather than
    // creating a new one.
    private static CameraEnhancer getInstance(Activity activity, t_2 lifecycleOwner) {
        CameraEnhancer instance = DefaultEnhancerHolder.defaultEnhancer;
        instance.initWithContext(activity, lifecycleOwner);
        return instance;
    }
    // Prepares everything that setCameraView and frame processing rely on: the static application
    // context, buffer mode 1, a separate lifecycle owner for the camera, the display, the camera
    // manager and the focus controller, and finally the provider through createCamera. Observing
    // the host lifecycle is posted to the main handler rather than done inline.
    private void initWithContext(Context context, t_2 lifecycleOwner) {
        APPLICATION = context.getApplicationContext();
        setBufferOverflowProtectionMode(1);
        androidx.lifecycle.v_2 lifecycle = lifecycleOwner.h();

        // The camera follows this owner, not the host directly; open, close and observeLifecycle
        // move it through its events.
        mCameraLifecycle = new MainThreadLifecycleOwner();

        MainHandlerHolder.mainHandler.post(() -> observeLifecycle(lifecycle));

        mDisplay = ((WindowManager) APPLICATION.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        mCameraManager = (CameraManager) APPLICATION.getSystemService(Context.CAMERA_SERVICE);

        mCameraFocusUtil = new AutoFocusController(this, mCamAlgorithm);

        createCamera(lifecycleOwner);
    }
    // Forwards the host's stop and destroy events to mCameraLifecycle. On destroy it also calls d
    // on each use case, calls z on the analysis, unregisters the accelerometer listener, detaches
    // and drops the preview, drops the view and removes this observer.
    private void observeLifecycle(androidx.lifecycle.o_2 lifecycle) {
        lifecycle.a(new r_2() {
            @Override
            public final void b(t_2 source, androidx.lifecycle.m_2 event) {
                if (event.equals(androidx.lifecycle.m_2.ON_STOP)) {
                    mCameraLifecycle.handleLifecycleEvent(androidx.lifecycle.m_2.ON_STOP);
                } else if (event.equals(androidx.lifecycle.m_2.ON_DESTROY)) {
                    mCameraLifecycle.handleLifecycleEvent(androidx.lifecycle.m_2.ON_DESTROY);
                    if (mCameraProvider != null) {
                        mCameraProvider.d(mPreview);
                        mCameraProvider.d(mImageAnalysis);
                        mCameraProvider.d(mImageCapture);
                    }
                    if (mImageAnalysis != null) {
                        mImageAnalysis.z();
                    }
                    AutoFocusController focusUtil = mCameraFocusUtil;
                    SensorManager sensorManager = focusUtil.sensorManager;
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(focusUtil.sensorListener);
                        focusUtil.sensorManager = null;
                    }
                    if (mPreview != null) {
                        mPreview.B(null);
                        mPreview = null;
                    }
                    mCameraView = null;
                    lifecycle.b(this);
                }
            }
        });
    }
    // Posted to the main handler by setResolution when it is called from another thread.
    private void initCameraXAndReopen() {
        initCameraXParam();
        reopen();
    }
    // Rebuilds the preview, analysis and capture configurations for the current display rotation
    // and mResolution. Before each replacement is built, d is called on the old use case when c
    // reports it. Only the analysis joins mUseCaseGroup; bindPreviewAfterCheck handles the preview
    // separately. Every caller follows this with reopen or a bind, so the new objects take effect.
    private void initCameraXParam() {
        mRotation = mDisplay.getRotation();

        // update size by camera orientation
        mResolution = !isLandScape() ?
                new Size(Math.min(mResolution.getWidth(), mResolution.getHeight()), Math.max(mResolution.getWidth(), mResolution.getHeight())) :
                new Size(Math.max(mResolution.getWidth(), mResolution.getHeight()), Math.min(mResolution.getWidth(), mResolution.getHeight()));
        // unbind for size change
        if (mCameraProvider != null && mPreview != null && mCameraProvider.c(mPreview)) {
            mCameraProvider.d(mPreview);
        }
        s.h0_2 previewBuilder = new s.h0_2(2);
        long[] callbackState = new long[1];
        previewBuilder.b.i(l.b_2.J,
                new Capture2RequestListener(this, callbackState));
        previewBuilder.b.i(t.i0_2.n, mResolution);
        previewBuilder.d(mRotation);
        mPreview = previewBuilder.b();
        // unbind for size change
        if (mCameraProvider != null && mImageAnalysis != null && mCameraProvider.c(mImageAnalysis)) {
            mCameraProvider.d(mImageAnalysis);
        }

        s.h0_2 analysisBuilder = new s.h0_2(0);
        analysisBuilder.b.i(t.i0_2.n, mResolution);
        analysisBuilder.b.i(t.e0.K, Boolean.FALSE);

        analysisBuilder.b.i(t.i0_2.l, mRotation);
        s0_2 analysisConfig = analysisBuilder.b;
        t.b_2 targetAspectRatioOption = t.i0_2.k;
        // The configuration must not hold both option k and option n; an option that is absent
        // leaves optionValue null.
        Object optionValue = null;

        try {
            optionValue = analysisConfig.o(targetAspectRatioOption);
        } catch (IllegalArgumentException e) {

        }
        if (optionValue != null) {
            t.b_2 targetResolutionOption = t.i0_2.n;
            optionValue = null;

            try {
                optionValue = analysisConfig.o(targetResolutionOption);
            } catch (IllegalArgumentException e) {

            }
            if (optionValue != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        mImageAnalysis = new s.k0_2(new t.e0(s0_2.d(analysisBuilder.b)));
        mImageAnalysis.z();
        // The previous analysis executor is shut down, and a fresh single-thread executor is
        // registered with the analyzer below.
        if (mAnalysisExecutor != null) mAnalysisExecutor.shutdown();
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        mAnalysisExecutor = analysisExecutor;
        CameraEnhancerCallback analyzer = new CameraEnhancerCallback(this, 0);
        synchronized (mImageAnalysis.m) {
            mImageAnalysis.l.i(analysisExecutor, new m.g_2(8, analyzer));
            if (mImageAnalysis.n == null) {
                mImageAnalysis.c = 1;
                mImageAnalysis.m();
            }
            mImageAnalysis.n = analyzer;
        }

        // unbind for size change
        if (mCameraProvider != null && mImageCapture != null && mCameraProvider.c(mImageCapture)) {
            mCameraProvider.d(mImageCapture);
        }
        s.h0_2 imageBuilder = new s.h0_2(1);
        imageBuilder.b.i(t.i0_2.l, mRotation);
        imageBuilder.b.i(t.i0_2.k, 1);
        mImageCapture = imageBuilder.a();

        Rational rational;
        // The viewport aspect ratio is taken directly from mResolution, so it follows the
        // orientation chosen above, for example 1080:1920 in portrait.
        rational = new Rational(mResolution.getWidth(), mResolution.getHeight());
        int rotation = mRotation;
        f2_2 viewPort = new f2_2(1, rational, rotation, 0);
        List<b2_2> useCases = new ArrayList<>();
        useCases.add(mImageAnalysis);

        u.o_2.h("UseCase must not be empty.", !useCases.isEmpty());

        mUseCaseGroup = new c2(viewPort, useCases);
    }

    // Pushes settings into the focus controller and the auto-zoom range. The focus interval, rest
    // time and sensitivity are read from mEnhancedSettings while the zoom factors come from the
    // argument; every caller passes mEnhancedSettings, so both are the same object.
    private void parseEnhancedSettings(EnhancedSettings settings) {
        mCameraFocusUtil.focusIntervalMs = mEnhancedSettings.enhancedFocus.periodicalFocus.interval;
        mCameraFocusUtil.focusHoldMs = mEnhancedSettings.enhancedFocus.minFocusRestTime;
        mEnhancedSettings.autoZoom.maxAutoZoomFactor = settings.autoZoom.maxAutoZoomFactor;
        mEnhancedSettings.autoZoom.minAutoZoomFactor = settings.autoZoom.minAutoZoomFactor;
        mAutoZoomRangeInRatio = new Range<>((float)mEnhancedSettings.autoZoom.minAutoZoomFactor, (float)mEnhancedSettings.autoZoom.maxAutoZoomFactor);
        mCameraFocusUtil.sampleCount = mEnhancedSettings.sensorControl.sensorControlSensitivity;
    }

    // Obtains the camera provider, creating its shared init future only once under the holder's
    // lock, builds the use cases, and then blocks on get(). A failed get is only printed. Each
    // camera's state is then observed with the host owner, and bindCameraUseCases is queued to run
    // when the future completes.
    private void createCamera(t_2 lifecycleOwner) {
        Context context = APPLICATION;
        androidx.camera.lifecycle.c_2 providerHolder = androidx.camera.lifecycle.c_2.f;
        g0.l_2 initFuture;
        synchronized (providerHolder.a) {
            initFuture = providerHolder.b;
            if (initFuture == null) {
                s.x_2 cameraX = new s.x_2(context);
                initFuture = v.h_2.L(new m.l0_2(providerHolder, 3, cameraX));
                providerHolder.b = initFuture;
            }
        }
        w.c_2 cameraProviderFuture = l5.a0_2.A0(initFuture, new m.g_2(15, context), l5.a0_2.C());
        initCameraXParam();
        try {
            mCameraProvider = (androidx.camera.lifecycle.c_2) cameraProviderFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        mCameraSelectorUtil = new CameraSelectorUtil(mCameraProvider);
        // add lifecycle status listener
        for (t.l_2 cameraInfo : (ArrayList<t.l_2>) mCameraProvider.b()) {
            ((m.c0_2) cameraInfo).h.e(lifecycleOwner, state -> onCameraStateChanged((s.t_2) state));
        }
        cameraProviderFuture.a(() -> bindCameraUseCases(), l5.a0_2.d0());
    }

    // open and close move only mCameraLifecycle; the host lifecycle can still stop it on its own
    // through observeLifecycle.
    public void open() {
        startFetching();
        mCameraLifecycle.handleLifecycleEvent(androidx.lifecycle.m_2.ON_START);
        DmLog.d(TAG, "Camera open.");
    }

    // Buffered frames are cleared after fetching stops, so no frame from before the close remains.
    public void close() {
        stopFetching();
        clearBuffer();
        mCameraLifecycle.handleLifecycleEvent(androidx.lifecycle.m_2.ON_STOP);
        DmLog.d(TAG, "Camera close.");
    }

    // State type 3 triggers initCameraSettings, which reapplies the stored manual values; the
    // listener receives the code mapped by getCameraState, not the raw state object.
    private void onCameraStateChanged(s.t_2 cameraState) {
        s.e_2 stateImpl = (s.e_2) cameraState;
        if (stateImpl.a == 3) {
            initCameraSettings();
        }
        if (mCameraStateListener != null) {
            mCameraStateListener.onCameraStateChanged(getCameraState());
        }
    }

    // Maps the current state through SwitchMapping to the codes 1, 0 (for two cases), 2 and 3; 3
    // is returned without a camera and for any other case.
    public int getCameraState() {
        s.k_2 camera = mCamera;
        if (camera != null) {
            int stateType = ((s.e_2) (s.t_2) camera.c().h.d()).a;
            switch (SwitchMapping.ordinalMap[m.w_2.c(stateType)]) {
                case 1:
                    return 1;
                case 2:
                case 3:
                    return 0;
                case 4:
                    return 2;
                default:
                    return 3;
            }
        }
        return 3;
    }

    // Rebuilds the manual capture options from the stored fields, applies them in one call, then
    // reapplies torch and zoom. Manual exposure or ISO turns auto exposure off, and a missing
    // partner gets a default: ISO 100 with a set exposure, or 33,333,333 ns (about 1/30 s) with a
    // set ISO. A focus distance turns autofocus off.
    private void initCameraSettings() {
        if(mCamera == null) return;
        l.a_2 builder = new l.a_2(1);

        if(mFrameRateValue > 0) builder.d(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(mFrameRateValue, mFrameRateValue));

        if(mFocalLength > 0) {
            builder.d(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            builder.d(CaptureRequest.LENS_FOCUS_DISTANCE, mFocalLength);
        }

        if(mExposureTime > 0 || mISO > 0) {
            builder.d(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
            if (mExposureTime > 0) {
                builder.d(CaptureRequest.SENSOR_EXPOSURE_TIME, mExposureTime);
                if (mISO < 0) builder.d(CaptureRequest.SENSOR_SENSITIVITY, 100);
            }
            if (mISO > 0) {
                builder.d(CaptureRequest.SENSOR_SENSITIVITY, mISO);
                if(mExposureTime < 0) builder.d(CaptureRequest.SENSOR_EXPOSURE_TIME, 33333333L);
            }
        }
        r.c_2.c(mCamera.a()).e(builder.a());
        mCamera.a().c(mIfTorchOn);
        if(mZoomRatio > 0) mCamera.a().p(mZoomRatio);
    }

    // Runs when the provider future completes. The preview goes through bindPreviewAfterCheck when
    // a view is attached, the analysis group goes to the provider's a, and the size the analysis
    // reports is then stored, reoriented to the display: 1920x1080 becomes 1080x1920 in portrait.
    private void bindCameraUseCases() {
        // bind usecase
        if (mCameraView != null) {
            bindPreviewAfterCheck();
        }
        mCamera = mCameraProvider.a(mCameraLifecycle, mCameraSelector,
                mUseCaseGroup.a, (b2_2[]) mUseCaseGroup.b.toArray(new b2_2[0]));
        if(mImageAnalysis.h() != null) {
            Size resolution = mImageAnalysis.h().a;

            mResolution = isLandScape() ?
                    new Size (Math.max(resolution.getWidth(), resolution.getHeight()), Math.min(resolution.getWidth(), resolution.getHeight())) :
                    new Size(Math.min(resolution.getWidth(), resolution.getHeight()), Math.max(resolution.getWidth(), resolution.getHeight()));
        }
    }
    // Passes a preview surface request to the view and rederives the scan-region matrix from the
    // view's scale type. mResolution is swapped first when its orientation disagrees with the
    // display. No mirroring is added here, and a scale type other than the two handled keeps the
    // previous matrix. Fields k and l of the request are cleared under its lock once the matrix is
    // set.
    private void onSurfaceRequested(z1_2 surfaceRequest) {

        if (isLandScape()){
            // force update resolution parameter while layout and resolution are not aligned.
            if (mResolution.getWidth() < mResolution.getHeight()) {
                mResolution = new Size(mResolution.getHeight(), mResolution.getWidth());
            }
        } else if (mResolution.getWidth() > mResolution.getHeight()) {
            mResolution = new Size(mResolution.getHeight(), mResolution.getWidth());
        }

        if ( mCameraView != null) {
            mCameraView.mPreviewView.getSurfaceProvider().H(surfaceRequest);
            if (mCameraView.mPreviewView.getWidth() != 0 || mCameraView.mPreviewView.getHeight() != 0) {
                RectF export = new RectF(0, 0, mCameraView.mPreviewView.getWidth(), mCameraView.mPreviewView.getHeight()); // exported rect before rotation.
                RectF source = new RectF(0, 0, mResolution.getWidth(), mResolution.getHeight()); // source rect from analyzer
                mCameraView.mScanRegionView.setImageRect(source);

                if (mCameraView.mPreviewView.getScaleType() == b0.h_2.FILL_CENTER) { // center-crop
                    mMatrixForScanRegion.setRectToRect(export, source, Matrix.ScaleToFit.CENTER);
                    // Reverse
                    mMatrixForScanRegion.invert(mMatrixForScanRegion);
                } else if (mCameraView.mPreviewView.getScaleType() == b0.h_2.FIT_CENTER) { // center-inside
                    mMatrixForScanRegion.setRectToRect(source, export, Matrix.ScaleToFit.CENTER);
                }

                mCameraView.mScanRegionView.setMatrixForBoxUI(mMatrixForScanRegion);

                synchronized (surfaceRequest.a) {
                    surfaceRequest.k = null;
                    surfaceRequest.l = null;
                }
            }
        }
    }

    private static String getVersion() {
        return DCE_VERSION;
    }

    // Brings mResolution into the supported range, marks the transform stale and posts
    // reopenCamera. The list is sorted largest area first, so a request larger than sizes.get(0)
    // falls to preset 5 and one smaller than the last entry to preset 1. setResolution may itself
    // call initCameraXParam and reopen before this call continues.
    private void reopen() {
        List<Size> sizes = getAvailableResolutions();
        int lastIndex = sizes.size() - 1;

        if (mResolution.getWidth()*mResolution.getHeight() > sizes.get(0).getWidth()*sizes.get(0).getHeight()) {
            setResolution(5);
        } else if (mResolution.getWidth()*mResolution.getHeight() < sizes.get(lastIndex).getWidth()*sizes.get(lastIndex).getHeight()){
            setResolution(1);
        }

        mTransform.flag = false;
        if (mCameraProvider != null) MainHandlerHolder.mainHandler.post(() -> reopenCamera());

        DmLog.d(TAG, "Camera reopen.");
    }
    private boolean isLandScape() {
        return  mRotation == 1 || mRotation == 3;
    }

    // Negative when size1 has the larger area, so sorting with it puts the largest area first;
    // 4608x2592 is about 11.9 million, well within int range.
    private static int compareResolutionsByArea(Size size1, Size size2) {
        return size2.getWidth() * size2.getHeight() - size1.getWidth() * size1.getHeight();
    }

    // Sends a detected rectangle to mAutoZoomHandler as the message object; null is ignored.
    private void handleAutoZoomRect(Rect barcodeRect) {
        Message message;
        if (barcodeRect != null) {
            message = mAutoZoomHandler.obtainMessage();
            message.obj = barcodeRect;
            mAutoZoomHandler.sendMessage(message);
        }
    }

    // Reads the first id in getCameraIdList, not the camera chosen by mCameraSelector, and returns
    // 0 to 0 when the value is absent or access fails. The focus-distance and ISO getters below
    // follow the same pattern.
    public Range<Long> getExposureRange() {
        try {
            String[] ids = mCameraManager.getCameraIdList();
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(ids[0]);
            if (null != cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)) {
                return cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return new Range<>(0L, 0L);
    }

    public Float getMinFocalLength() {
        try{
            String[] ids = mCameraManager.getCameraIdList();
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(ids[0]);
            if (null != cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)) {
                return cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return 0F;
    }

    // Reports the hyperfocal distance as the maximum focus value, or 0 when the camera does not
    // report it.
    public Float getMaxFocalLength() {
        try{
            String[] ids = mCameraManager.getCameraIdList();
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(ids[0]);
            if (null != cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE)) {
                return cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return 0F;
    }

    public Range<Integer> getISORange() {
        try{
            String[] ids = mCameraManager.getCameraIdList();
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(ids[0]);
            if (null != cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)) {
                return cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return new Range<>(0, 0);
    }

    // Clears the bits first, then turns each feature off; bit 4 disables both regular and
    // sharpness-triggered focus. Failures from sensor control are printed, not thrown.
    public void disableEnhancedFeatures(int features) {
        mFeaturesEnabled = mFeaturesEnabled & ~features;

        // 1: frame filter
        if ((features & 1) != 0) {
            enableFrameFilter(false);
        }

        // 4: regular auto focus
        if ((features & 4) != 0) {
            enableRegularAutoFocus(false);
            enableAutoFocusOnSharpnessChange(false);
        }
        // 16: auto zoom
        if ((features & 0x10) != 0) {
            enableAutoZoom(false);
        }
        // 32: smart torch
        if ((features & 0x20) != 0) {
            mIfUseSmartTorch = false;
        }
        // 2: sensor control
        if ((features & 2) != 0) {
            try {
                enableSensorControl(false);
            } catch (CameraEnhancerException e) {
                e.printStackTrace();
            }
        }
    }

    // Sets the bits before enabling. When no accelerometer exists, enableSensorControl clears bit
    // 2 again and throws, and the exception is printed. Several bits may be passed at once: 0x11
    // enables frame filter and auto zoom.
    public void enableEnhancedFeatures(int features) {
        mFeaturesEnabled |= features;

        // 1: frame filter
        if ((features & 1) != 0) {
            enableFrameFilter(true);
        }
        // 4: auto focus
        if ((features & 4) != 0) {
            enableRegularAutoFocus(true);
            enableAutoFocusOnSharpnessChange(true);
        }
        // 16: auto zoom
        if ((features & 0x10) != 0) {
            enableAutoZoom(true);
        }
        // 32: smart torch
        if ((features & 0x20) != 0) {
            mIfUseSmartTorch = true;
        }
        // 2: sensor control
        if ((features & 2) != 0) {
            try {
                enableSensorControl(true);
            } catch (CameraEnhancerException e) {
                e.printStackTrace();
            }
        }

    }

    // Clears pending zoom messages so the handler holds nothing for this instance.
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        mCameraFocusUtil = null;
        mAutoZoomHandler.removeCallbacksAndMessages(null);
    }

    // Clamps the configured range to 1 through getMaxZoomFactor. The disjoint cases come first
    // because Range.intersect throws when ranges do not overlap. Examples with a maximum of 8: 12
    // to 15 gives 8 to 8, 2 to 6 stays 2 to 6, and 4 to 10 gives 4 to 8.
    public Range<Float> getAutoZoomRange() {
        Range<Float> maxRatioRange = new Range<>(1f, getMaxZoomFactor());
        if (mAutoZoomRangeInRatio.getLower() > maxRatioRange.getUpper()) {
            return Range.create(maxRatioRange.getUpper(), maxRatioRange.getUpper());
        } else if (mAutoZoomRangeInRatio.getUpper() < maxRatioRange.getLower()) {
            return Range.create(maxRatioRange.getLower(), maxRatioRange.getLower());
        } else {
            return maxRatioRange.intersect(mAutoZoomRangeInRatio);
        }
    }

    // Lists the selected camera's output sizes from its stream configuration, cached per id. Only
    // exact 16:9 sizes in either orientation are kept, such as 1920x1080 where 1080/1920 is
    // exactly 0.5625; 640x480 is dropped. If none match, all sizes are kept. The list is sorted
    // largest area first, and an unreadable camera caches an empty list.
    public List<Size> getAvailableResolutions() {
        String curCameraID = mCameraSelectorUtil.getCameraId(mCameraSelector);
        // A selector whose id cannot be resolved falls back to camera id "0".
        if (curCameraID == null) curCameraID = "0";
        List<Size> resolutions = this.mCameraID_ResolutionList_Map.get(curCameraID);
        if (resolutions == null) {
            resolutions = new ArrayList<>();
            CameraCharacteristics cameraCharacteristics;

            try {
                cameraCharacteristics = this.mCameraManager.getCameraCharacteristics(curCameraID);
            } catch (Exception e) {
                e.printStackTrace();
                cameraCharacteristics = null;
            }

            if (cameraCharacteristics != null) {
                StreamConfigurationMap streamConfigs = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                if (streamConfigs != null) {
                    Size[] sizes = streamConfigs.getOutputSizes(35);
                    if (sizes != null) {
                        for (Size size : sizes) {
                            if (size.getWidth() > size.getHeight() && (float)size.getHeight() / (float)size.getWidth() == 0.5625F) {
                                resolutions.add(size);
                            } else if (size.getWidth() < size.getHeight() && (float)size.getWidth() / (float)size.getHeight() == 0.5625F) {
                                resolutions.add(size);
                            }
                        }

                        if (resolutions.isEmpty()) {
                            Collections.addAll(resolutions, sizes);
                        }

                        Collections.sort(resolutions, CameraEnhancer::compareResolutionsByArea);
                    }
                }
            }

            this.mCameraID_ResolutionList_Map.put(curCameraID, resolutions);
        }

        return resolutions;
    }

    public CameraView getCameraView() {
        return mCameraView;
    }

    // Attaches the view and wires it up: default transform, orientation tracking through
    // mLifecycleOwner, any scan region already set, preview binding posted to the view, and
    // gesture detectors for the preview and the torch button. Passing null only drops the
    // reference; listeners already set on the old view remain.
    public void setCameraView(CameraView cameraView) {
        if (cameraView == null) {
            mCameraView = null;
            return;
        }
        mCameraView = cameraView;
        initDefaultPreviewMatrix();
        int rotation = ((WindowManager) APPLICATION.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        new OrientationLifecycle(cameraView.getContext().getApplicationContext(), rotation)
                .e(mLifecycleOwner, newRotation -> setCameraRotation((Integer) newRotation));
        if (mScanRegion != null) {
            setScanRegionView(mScanRegion);
            mCameraView.setScanRegionMaskVisible(true);
        }
        if (mCameraProvider != null) {
            cameraView.post(() -> bindPreviewAfterCheck());
        }
        GestureDetector detector = new GestureDetector(mCameraView.getContext(), new CameraGestureListener(this, 0));
        mCameraView.mPreviewView.setOnTouchListener((view, event) -> onPreviewTouch(detector, view, event));
        CustomizedBtnView btnTorch = cameraView.btnTorch;
        if (btnTorch != null) {
            btnTorch.gestureDetector = new GestureDetector(btnTorch.getContext(), new CameraGestureListener(this, 1));
        }
    }

    // Returns true after handing the event to the detector, so the preview consumes every touch.
    private static boolean onPreviewTouch(GestureDetector detector, View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }

    // Builds the initial transform from the current view size and mResolution with the same
    // center-crop or center-inside rule as processImageProxy, but without mirroring; the
    // transform's matrix is the shared mMatrixForScanRegion object itself.
    private void initDefaultPreviewMatrix() {
        mTransform = new ImageTransform();
        RectF export = new RectF(0, 0, mCameraView.mPreviewView.getWidth(), mCameraView.mPreviewView.getHeight());
        RectF source = new RectF(0, 0, mResolution.getWidth(), mResolution.getHeight());
        if (!mIfContain) { // center-crop
            mMatrixForScanRegion.setRectToRect(export, source, Matrix.ScaleToFit.CENTER);
            mMatrixForScanRegion.invert(mMatrixForScanRegion);
        } else { // center-inside
            mMatrixForScanRegion.setRectToRect(source, export, Matrix.ScaleToFit.CENTER);
        }
        mTransform.matrix = mMatrixForScanRegion;
        mCameraView.setCoordinateTransform(mTransform);
    }

    // Gathers limits from the getters; apart from the zoom factor, which comes from the bound
    // camera or defaults to 10, they describe the first system camera id.
    public Capabilities getCapabilities() {
        Capabilities capabilities = new Capabilities();
        capabilities.maxZoomFactor = getMaxZoomFactor();
        capabilities.minFocalLength = getMinFocalLength();
        capabilities.maxFocalLength = getMaxFocalLength();

        Range<Long> exposureRange = getExposureRange();
        capabilities.minExposureTime = exposureRange.getLower();
        capabilities.maxExposureTime = exposureRange.getUpper();

        Range<Integer> isoRange = getISORange();
        capabilities.minISO = isoRange.getLower();
        capabilities.maxISO = isoRange.getUpper();

        return capabilities;
    }
    // A selector with a fixed lens facing returns that value directly. Otherwise the display name
    // from cameraIdMap decides: 0 when it contains FACING_FRONT_CAMERA_, and 1 for anything else,
    // including an unknown id.
    public int getCameraPosition() {
        Integer lensFacing = mCameraSelector.c();
        if (lensFacing != null) {
            return lensFacing;
        }
        String cameraId = mCameraSelectorUtil.getCameraId(mCameraSelector);
        String cameraName = cameraId != null ? mCameraSelectorUtil.cameraIdMap.get(cameraId) : null;
        return cameraName != null && cameraName.contains("FACING_FRONT_CAMERA_") ? 0 : 1;
    }

    // Returns the display names; selectCamera(String) accepts exactly these strings.
    public String[] getAllCameras() {
        return mCameraSelectorUtil.cameraIdMap.values().toArray(new String[0]);
    }

    // Try to change the camera.
    public void selectCamera(int position) {
        // Position 1 picks the default selector and any other value the other built-in one; reopen
        // runs only when the resolved camera id changes, so selecting the current camera again
        // does nothing.
        s.s_2 camSelector = (position == 1 ?
                s.s_2.c : s.s_2.b);
        boolean ifCameraChanged = !Objects.equals(mCameraSelectorUtil.getCameraId(camSelector), mCameraSelectorUtil.getCameraId(mCameraSelector));

        if (ifCameraChanged) {
            mCameraSelector = camSelector;
            reopen();
        }
    }

    // Finds the internal id whose display name equals id, builds a selector that filters to that
    // id, and reopens only when the resolved id differs. A name not returned by getAllCameras
    // throws -60006.
    public void selectCamera(String id) throws CameraEnhancerException {
        HashMap<String, String> idMap = mCameraSelectorUtil.cameraIdMap;
        String internalID = null;
        boolean support = false;
        Iterator<String> keyIterator = idMap.keySet().iterator();

        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (id.equals(idMap.get(key))) {
                internalID = key;
                if (idMap.containsKey(key)) {
                    support = true;
                }
                break;
            }
        }
        s.s_2 camSelector = null;

        if (support) {
            o1_2 selectorBuilder = new o1_2(2);
            CameraIdFilter idFilter = new CameraIdFilter(internalID);
            ((LinkedHashSet) selectorBuilder.F).add(idFilter);
            camSelector = new s.s_2((LinkedHashSet) selectorBuilder.F);
        }

        if (camSelector == null) {
            throw new CameraEnhancerException(-60006, "The input value does not exist in the camera ID list.");
        } else {
            boolean ifCameraChanged = !Objects.equals(mCameraSelectorUtil.getCameraId(mCameraSelector), mCameraSelectorUtil.getCameraId(camSelector));

            if (ifCameraChanged) {
                mCameraSelector = camSelector;
                reopen();
            }

        }
    }

    public String getSelectedCamera() {
        return mCameraSelectorUtil.getCameraId(mCameraSelector);
    }

    public int getFocusMode() {
        return mFocusMode;
    }

    public int getFrameRate() { return mFps; }

    public void setCameraStateListener(CameraStateListener cameraStateListener) {
        mCameraStateListener = cameraStateListener;
    }

    public int getImageCaptureDistanceMode() {
        return mDistanceMode;
    }
    // Returns the size that h() on the analysis reports once it exists, and the requested
    // mResolution before that.
    public Size getResolution() {
        if (mImageAnalysis != null && mImageAnalysis.h() != null) {
            return mImageAnalysis.h().a;
        }
        return mResolution;
    }
    // Maps presets 1 to 5, with 0 meaning the same as 3, to a target area and returns the first
    // listed size whose area fits within it. With the list sorted largest first, that is the
    // largest size not above the target. Example: list 4000x2250, 1920x1080, 1280x720 with preset
    // 4 (4,064,256): 9,000,000 is too large, so 1920x1080 is chosen. An unknown preset targets
    // area 0 and falls back to the smallest size. Rotations 0 and 2 give portrait orientation.
    public Size getSizeFromListAndRotation(List<Size> availableResolutions, int rotation, int resolution) {
        if (availableResolutions == null || availableResolutions.isEmpty()) {
            return null;
        } else {
            int targetWidth = 0;
            int targetHeight = 0;
            switch (resolution) {
                case 1: // 640 x 480
                    targetWidth = 640;
                    targetHeight = 480;
                    break;
                case 2: // 1280 x 720
                    targetWidth = 1280;
                    targetHeight = 720;
                    break;
                case 0:
                case 3: // 1920 x 1080
                    targetWidth = 1920;
                    targetHeight = 1080;
                    break;
                case 4: // 2688 x 1512
                    targetWidth = 2688;
                    targetHeight = 1512;
                    break;
                case 5: // 4608 x 2592
                    targetWidth = 4608;
                    targetHeight = 2592;
                    break;
                default:
                    break;
            }
            Size targetSize = null;

            for (Size resolutionSize : availableResolutions) {
                if (resolutionSize.getWidth() * resolutionSize.getHeight() <= targetWidth * targetHeight) {
                    targetSize = resolutionSize;
                    break;
                }
            }

            if (targetSize == null) {
                targetSize = availableResolutions.get(availableResolutions.size() - 1);
                String TAG = "DCE EnumResolution";
                Log.w(TAG, this + " is smaller than the minimum 16:9 resolution supported which is " + targetSize + ", therefore " + targetSize + " was chosen. ");
            }

            int resolutionWidth;
            int resolutionHeight;
            if (rotation == 0 || rotation == 2) {
                resolutionWidth = Math.min(targetSize.getWidth(), targetSize.getHeight());
                resolutionHeight = Math.max(targetSize.getWidth(), targetSize.getHeight());
                return new Size(resolutionWidth, resolutionHeight);
            } else {
                resolutionWidth = Math.max(targetSize.getWidth(), targetSize.getHeight());
                resolutionHeight = Math.min(targetSize.getWidth(), targetSize.getHeight());
                return new Size(resolutionWidth, resolutionHeight);
            }
        }
    }

    public float getZoomFactor() {
        return mZoomRatio;
    }

    // The ratio is stored even without a camera or when not positive; initCameraSettings reapplies
    // it when it is above 0.
    public void setZoomFactor(float zoomRatio) {
        mZoomRatio = zoomRatio;
        if (mCamera != null && zoomRatio > 0) {
            mCamera.a().p(zoomRatio);
        }
    }

    @Override
    public boolean hasNextImageToFetch() {
        return true;
    }

    // Merges parsed JSON into the current settings, applies them to the focus controller and zoom
    // range, and passes the raw JSON on to the algorithm.
    public void initEnhancedSettings(String settingsJson) throws CameraEnhancerException {
        EnhancedSettings settings = EnhancedSettings.fromJson(settingsJson);
        mEnhancedSettings.mergeNew(settings);
        parseEnhancedSettings(mEnhancedSettings);
        mCamAlgorithm.updateSettings(settingsJson);
    }

    // Lines are joined with no separator. A missing file throws -10005; any other read error
    // before the text is complete leaves the settings unchanged.
    public void initEnhancedSettingsFromFile(String filePath) throws CameraEnhancerException {
        String settingsJson = null;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            settingsJson = sb.toString();
            bufferedReader.close();
            isr.close();
            fis.close();
        } catch(IOException e) {
            if (e instanceof FileNotFoundException) {
                throw new CameraEnhancerException(-10005, "Can not find the file.");
            }
        }
        if(settingsJson != null) {
            EnhancedSettings settings = EnhancedSettings.fromJson(settingsJson);
            mEnhancedSettings.mergeNew(settings);
            parseEnhancedSettings(mEnhancedSettings);
            mCamAlgorithm.updateSettings(settingsJson);
        }
    }

    // Applies exposure, ISO and focus distance from the JSON, then passes it to the algorithm;
    // both unparsable JSON and an algorithm result of -10030 throw with code -10030.
    public void initSystemSettings(String settingsJson) throws CameraEnhancerException {
        JSONObject json;
        try {
            json = new JSONObject(settingsJson);
        } catch (JSONException e) {
            throw new CameraEnhancerException(-10030, "Failed to parse the JSON data.");
        }
        parseSystemSettingsJson(json);
        int result = mCamAlgorithm.updateSettings(json.toString());
        if (result == -10030) {
            throw new CameraEnhancerException(result, "Failed to parse the JSON data.");
        }
    }

    // Reads the file as initEnhancedSettingsFromFile does and applies the camera values; here the
    // JSON is not passed to mCamAlgorithm.
    public void initSystemSettingsFromFile(String filePath) throws CameraEnhancerException {
        JSONObject json;
        String settingsJson = null;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            settingsJson = sb.toString();
            bufferedReader.close();
            isr.close();
            fis.close();
        } catch(IOException e) {
            if (e instanceof FileNotFoundException) {
                throw new CameraEnhancerException(-10005, "Can not find the file.");
            }
        }
        try {
            json = new JSONObject(settingsJson);
        } catch (JSONException e) {
            throw new CameraEnhancerException(-10030, "Failed to parse the JSON data.");
        }
        parseSystemSettingsJson(json);
    }

    // Missing keys become -1, which clears manual exposure or ISO and restores auto exposure once
    // neither is set. Failures from the exposure and ISO setters are ignored.
    private void parseSystemSettingsJson(JSONObject json) {
        try{
            setExposureTime(json.optLong("AndroidExposureTime", -1));
        } catch (Exception ignored) { }
        try{
            setISO(json.optInt("ISO", -1));
        } catch (Exception ignored) { }
        setFocalLength((float) json.optDouble("FocalLength", -1));
    }

    public String outputEnhancedSettings() {
        return mEnhancedSettings.toJsonString();
    }

    // Write errors are printed, not thrown.
    public void outputEnhancedSettingsToFile(String filePath) {
        String settingsJson = mEnhancedSettings.toJsonString();
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath));
            writer.write(settingsJson);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void removeListener(VideoFrameListener videoFrameListener) {
        if (mVideoFrameListeners != null) {
            mVideoFrameListeners.remove(videoFrameListener);
        }
    }
    // Replaces the settings rather than merging, so earlier initEnhancedSettings changes are
    // discarded, then syncs the controller and the algorithm again.
    public void resetEnhancedSettings() {
        mEnhancedSettings = EnhancedSettings.getDefault();
        parseEnhancedSettings(mEnhancedSettings);
        mCamAlgorithm.updateSettings(mEnhancedSettings.toJsonString());
    }

    // Restores continuous-picture autofocus and auto exposure on the camera but keeps the stored
    // manual fields, so initCameraSettings reapplies them on the next camera state 3.
    public void resetSystemSettings() {
        if(mCamera == null) return;
        q0_2 builder = q0_2.e();
        builder.i(l.b_2.R(CaptureRequest.CONTROL_AF_MODE),
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_ON);
        androidx.appcompat.app.q0_2 cameraControl =
                new androidx.appcompat.app.q0_2(14, s0_2.d(builder));
        r.c_2.c(mCamera.a()).e(cameraControl);
    }

    // Unlike the other setters, this stores the value only when a camera exists. A negative value
    // is stored but sends nothing, leaving the camera's current focus mode as it is.
    private void setFocalLength(float focalLength) {
        if(mCamera == null) return;
        mFocalLength = focalLength;
        if(focalLength >= 0) {
            q0_2 builder = q0_2.e();
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AF_MODE),
                    CaptureRequest.CONTROL_AF_MODE_OFF);
            builder.i(l.b_2.R(CaptureRequest.LENS_FOCUS_DISTANCE), focalLength);
            s0_2 options = s0_2.d(builder);
            androidx.appcompat.app.q0_2 cameraControl =
                    new androidx.appcompat.app.q0_2(14,
                            options);
            ((t.x_2) options).D(l.b_2.R(CaptureRequest.LENS_FOCUS_DISTANCE), null);
            r.c_2.c(mCamera.a()).e(cameraControl);
        }
    }

    // Pins the auto-exposure target range to a single value, so 30 gives 30 to 30; values of 0 or
    // less are stored but send nothing.
    private void setFrameRate(int frameRate) {
        mFrameRateValue = frameRate;
        if (mCamera != null && frameRate > 0) {
            q0_2 builder = q0_2.e();
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), new Range<>(frameRate, frameRate));
            androidx.appcompat.app.q0_2 cameraControl =
                    new androidx.appcompat.app.q0_2(14, s0_2.d(builder));
            r.c_2.c(mCamera.a()).e(cameraControl);
        }
    }

    // Clamps a positive value to the selected camera's exposure range and turns auto exposure off;
    // when ISO is not manual, the last known mCurrentISO, if any, is sent along. A value of 0 or
    // less turns auto exposure back on only when ISO is not manual; otherwise the options sent are
    // empty.
    private void setExposureTime(long exposure) {
        mExposureTime = exposure;
        if(mCamera == null) return;
        q0_2 builder = q0_2.e();
        if(exposure > 0) {
            try {
                String id = mCameraSelectorUtil.getCameraId(mCameraSelector);
                if (id == null) id = "0";
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(id);
                Range<Long> range = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                exposure = range.clamp(exposure);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_OFF);
            builder.i(l.b_2.R(CaptureRequest.SENSOR_EXPOSURE_TIME), exposure);
            if(mISO < 0 && mCurrentISO != null) {
                builder.i(l.b_2.R(CaptureRequest.SENSOR_SENSITIVITY), mCurrentISO);
            }
        } else if (mISO < 0) {
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_ON);
        }
        androidx.appcompat.app.q0_2 cameraControl =
                new androidx.appcompat.app.q0_2(14, s0_2.d(builder));
        r.c_2.c(mCamera.a()).e(cameraControl);
    }

    // Same rules as setExposureTime for sensitivity, with mCurrentExposureTime as the partner
    // value.
    private void setISO(int iso) {
        mISO = iso;
        if(mCamera == null) return;
        q0_2 builder = q0_2.e();
        if(iso > 0) {
            try {
                String id = mCameraSelectorUtil.getCameraId(mCameraSelector);
                if (id == null) id = "0";
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(id);
                Range<Integer> range = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                iso = range.clamp(iso);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_OFF);
            builder.i(l.b_2.R(CaptureRequest.SENSOR_SENSITIVITY), iso);
            if (mExposureTime < 0 && mCurrentExposureTime != null) {
                builder.i(l.b_2.R(CaptureRequest.SENSOR_EXPOSURE_TIME), mCurrentExposureTime);
            }
        } else if (mExposureTime < 0){
            builder.i(l.b_2.R(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_ON);
        }
        androidx.appcompat.app.q0_2 cameraControl = new androidx.appcompat.app.q0_2(14,
                s0_2.d(builder));
        r.c_2.c(mCamera.a()).e(cameraControl);
    }

    public DSRect getScanRegion() {
        return mScanRegion;
    }
    // Maps an image point through mTransform, truncates it to whole pixels, then multiplies by
    // display density: a mapped (100, 200) at density 2.75 becomes (275, 550). Returns null
    // without a transform, point or view.
    public Point convertPointToViewCoordinates(Point imgPoint) {
        if(mTransform == null || imgPoint == null || mCameraView == null) return null;
        float pixelDensity = mCameraView.getResources().getDisplayMetrics().density;
        Point viewPoint = new Point(imgPoint);
        float[] points = {viewPoint.x, viewPoint.y};
        mTransform.matrix.mapPoints(points);
        viewPoint.x = (int) points[0];
        viewPoint.y = (int) points[1];
        viewPoint.x *= pixelDensity;
        viewPoint.y *= pixelDensity;
        return viewPoint;
    }

    // Percentage rects are scaled to mResolution but not passed through mTransform; pixel rects
    // are mapped and rounded. Both are then scaled by display density, so (100,200,300,400) at
    // 2.75 becomes (275,550,825,1100).
    public Rect convertRectToViewCoordinates(DSRect baseRect) {
        if(mTransform == null || baseRect == null || mCameraView == null) return null;
        float pixelDensity = mCameraView.getResources().getDisplayMetrics().density;
        Rect viewRect = new Rect();

        if (baseRect.measuredInPercentage) {
            viewRect.left = (int)(baseRect.left * mResolution.getWidth());
            viewRect.top = (int)(baseRect.top * mResolution.getHeight());
            viewRect.right = (int)(baseRect.right * mResolution.getWidth());
            viewRect.bottom = (int)(baseRect.bottom * mResolution.getHeight());
        } else {

            viewRect.left = (int)baseRect.left;
            viewRect.top = (int)baseRect.top;
            viewRect.right = (int)baseRect.right;
            viewRect.bottom = (int)baseRect.bottom;

            RectF mapped = new RectF(viewRect);
            mTransform.matrix.mapRect(mapped);
            mapped.round(viewRect);
        }

        Matrix matrix = new Matrix();
        RectF dst = new RectF(viewRect);
        matrix.setScale(pixelDensity, pixelDensity);
        matrix.mapRect(dst);
        dst.round(viewRect);

        return viewRect;
    }

    public void setImageCaptureDistanceMode (int mode) {
        mDistanceMode = mode;
    }

    // A CopyOnWriteArrayList lets processFrame iterate while listeners are added or removed;
    // duplicates are allowed and the result is always 0.
    public int addListener(VideoFrameListener listener) {
        if (mVideoFrameListeners == null) mVideoFrameListeners = new CopyOnWriteArrayList<>();
        mVideoFrameListeners.add(listener);
        return 0;
    }

    // When w reports a rotation change and q is set, q is replaced using the absolute difference
    // between A of the new and the old rotation; a TakePhotoTask is then posted to the main
    // handler. Nothing happens before initCameraXParam creates mImageCapture.
    public void takePhoto(PhotoListener listener) {
        z0_2 imageCapture = mImageCapture;
        if (imageCapture != null) {
            int rotation = mRotation;
            int previousRotation = ((t.i0_2) imageCapture.f).w(0);
            if (imageCapture.w(rotation) && imageCapture.q != null) {
                int previousDegrees = t7.w_2.A(previousRotation);
                imageCapture.q = v.h_2.R(Math.abs(t7.w_2.A(rotation) - previousDegrees), imageCapture.q);
            }
            MainHandlerHolder.mainHandler.post(new TakePhotoTask(this, listener));
        }
    }

    // All three setFocus overloads post to the main handler; coordinates are fractions of the
    // preview view size, so 0.5, 0.5 is its center.
    public void setFocus(PointF focusPoint) {
        MainHandlerHolder.mainHandler.post(() -> setFocusAtPoint(focusPoint));
    }
    // The mode is stored even if the posted call later finds no camera; mode 1 sets the request's
    // d field to Long.MAX_VALUE.
    public void setFocus(PointF focusPoint, int focusMode) {
        mFocusMode = focusMode;
        MainHandlerHolder.mainHandler.post(() -> setFocusAtPointWithMode(focusPoint, focusMode));
    }

    public void setFocus(float focusX, float focusY) {
        MainHandlerHolder.mainHandler.post(() -> setFocusAtCoordinates(focusX, focusY));
    }
    // Validates, copies and clamps the region, then shows it on any attached view; null clears it.
    // A region with left greater than right or top greater than bottom throws -10038, rethrown
    // unchecked by sneakyThrow. Copying keeps fitRegion from changing the caller's object.
    public void setScanRegion(DSRect dsRect) {
        try{
            if (dsRect != null) {
                if(dsRect.left > dsRect.right || dsRect.top > dsRect.bottom)
                    throw new CameraEnhancerException(-10038, "The input parameter is invalid.");
                DmLog.d(TAG, "Set scan region: " + dsRect);
            }
            if (dsRect == null) {
                mScanRegion = null;
                if(mCameraView != null && mCameraView.mPreviewView != null) {
                    setScanRegionView(null);
                    mCameraView.setScanRegionMaskVisible(false);
                }
                DmLog.d(TAG, "Set scan region: null.");
            } else {
                DSRect newRegion = new DSRect();
                newRegion.left = dsRect.left;
                newRegion.right = dsRect.right;
                newRegion.top = dsRect.top;
                newRegion.bottom = dsRect.bottom;
                newRegion.measuredInPercentage = dsRect.measuredInPercentage;

                mScanRegion = newRegion;
                newRegion = fitRegion(newRegion);
                mScanRegion = newRegion;
                if (mCameraView != null) {
                    setScanRegionView(newRegion);
                    mCameraView.setScanRegionMaskVisible(true);
                }

            }
        } catch (Throwable e){
            throw sneakyThrow(e);
        }
    }
    // Called by the OrientationLifecycle observer set up in setCameraView. It updates mRotation
    // and refreshes the preview; the analysis picks up the change when processImageProxy compares
    // rotations.
    private void setCameraRotation(Integer rotation) { // only invoked when CameraView set
        mRotation = rotation;
        if (mCameraProvider != null && mPreview != null) {
            mCameraProvider.d(mPreview);

            m1_2 preview = this.mPreview;
            if (preview.w(rotation)) {
                preview.A();
            }

            bindPreviewAfterCheck();
        }
    }

    // Picks the supported size for the preset and rebuilds the use cases only when it is new; a
    // size equal to the current one swapped, such as 1920x1080 against 1080x1920, counts as
    // unchanged. The rebuild runs directly on the main thread and is posted there from other
    // threads. A camera with no supported size throws unchecked through sneakyThrow.
    public void setResolution(int resolution) {
        try{
            List<Size> availableResolutions = getAvailableResolutions();
            if (availableResolutions != null && !availableResolutions.isEmpty()) {
                Size targetResolution = getSizeFromListAndRotation(availableResolutions, mRotation, resolution);
                if(targetResolution == null) targetResolution = availableResolutions.get(availableResolutions.size()-1);
                boolean adjustFlag = false;
                if (mResolution.getWidth() != targetResolution.getWidth() || mResolution.getHeight() != targetResolution.getHeight()) {
                    if (mResolution.getWidth() != targetResolution.getHeight() || mResolution.getHeight() != targetResolution.getWidth()) {
                        mResolution = targetResolution;
                        adjustFlag = true;
                    }
                    if (adjustFlag) {
                        // create camera setting work on main thread
                        if (Thread.currentThread() == MainHandlerHolder.mainHandler.getLooper().getThread()) {
                            initCameraXParam();
                            reopen();
                        } else {
                            MainHandlerHolder.mainHandler.post(() -> initCameraXAndReopen());
                        }
                    }
                }
            } else {
                throw new CameraEnhancerException("Can not obtain any supported resolution.");
            }
        } catch (Throwable e){
            throw sneakyThrow(e);
        }
    }
    // Fractions of the preview size become view pixels for the metering point; without camera,
    // view or preview the request is dropped.
    private void setFocusAtPoint(PointF point) {
            if (mCamera == null) return;
            if (mCameraView == null) return;
            if (mCameraView.mPreviewView == null) return;
            h1_2 meteringPoint = mCameraView.mPreviewView.getMeteringPointFactory().a(point.x * mCameraView.mPreviewView.getWidth(),
                    point.y * mCameraView.mPreviewView.getHeight());
            s.b0_2 focusSetting = new s.b0_2(meteringPoint);
            mCamera.a().q(new s.b0_2(focusSetting));
    }
    private void setFocusAtPointWithMode(PointF point, int mode) {
        if (mCamera == null) return;
        if (mCameraView == null) return;
        if (mCameraView.mPreviewView == null) return;
        h1_2 meteringPoint = mCameraView.mPreviewView.getMeteringPointFactory().a(point.x * mCameraView.mPreviewView.getWidth(),
                point.y * mCameraView.mPreviewView.getHeight());
        s.b0_2 focusSetting = new s.b0_2(meteringPoint);
        if(mode == 1) {
            focusSetting.d = TimeUnit.MILLISECONDS.toMillis(Long.MAX_VALUE);
        }
        mCamera.a().q(new s.b0_2(focusSetting));
    }
    private void setFocusAtCoordinates(float focusX, float focusY) {
        if (mCamera == null) return;
        if (mCameraView == null) return;
        if (mCameraView.mPreviewView == null) return;
        h1_2 point = mCameraView.mPreviewView.getMeteringPointFactory().a(focusX * mCameraView.mPreviewView.getWidth(),
                focusY * mCameraView.mPreviewView.getHeight());
        m.o_2 focusControl = mCamera.a();
        s.b0_2 focusSetting = new s.b0_2(point);
        focusControl.q(new s.b0_2(focusSetting));
    }
    // Clamps each edge in place: pixel edges to 0 through the width or height of mResolution,
    // percentage edges to 0 through 1. Example: right 2000 with 1080x1920 becomes 1080. Edge order
    // is not checked again, since setScanRegion already did.
    private DSRect fitRegion(DSRect region) {
        if(region == null) return null;
        Range range;
        Range yRange;
        if(!region.measuredInPercentage) {
            if(mResolution == null)
                return region;
            range = new Range(0f, mResolution.getWidth()*1f);
            yRange = new Range(0f, mResolution.getHeight()*1f);
            region.left = (Float) range.clamp(region.left);
            region.right = (Float) range.clamp(region.right);
            region.top = (Float) yRange.clamp(region.top);
            region.bottom = (Float) yRange.clamp(region.bottom);
        } else {
            range = new Range(0f, 1.0f);
            region.left = (Float) range.clamp(region.left);
            region.right = (Float) range.clamp(region.right);
            region.top = (Float) range.clamp(region.top);
            region.bottom = (Float) range.clamp(region.bottom);
        }

        return region;
    }
    // Uses the maximum that the bound camera reports through g2_2.a() when available, and 10
    // otherwise.
    private float getMaxZoomFactor() {
        if(mCamera != null && mCamera.c().e().d() != null)
            return ((g2_2) mCamera.c().e().d()).a();
        else return 10;
    }
    // Throws any Throwable without declaring it, relying on the erasure of T; the return type only
    // lets callers write throw sneakyThrow(e).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
