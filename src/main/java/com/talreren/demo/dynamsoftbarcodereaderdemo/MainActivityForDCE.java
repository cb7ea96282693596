/*
 * Runs a live barcode-scanning screen on top of a CameraEnhancer and a BarcodeReader, and shows
 * frame statistics while it scans. initTemplate creates both objects, joins them through
 * DCESettingParameters so decode results reach mTextResultCallback, and pushes the values stored
 * in the "NewSettingCache" DBRCache to the camera, writing defaults for missing keys. The camera
 * listener sets each original frame aside and judges it one frame later against the id reported by
 * the filter callback, then counts it. Every fifth frame is saved as a JPEG on a single-thread
 * executor and shown as a thumbnail through the main-thread handler. A 100 ms timer runnable turns
 * the counters, shared under the activity's monitor, into elapsed time and rate text. Returning
 * from the settings screen re-applies the cached values in onActivityResult.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.util.Size;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.DBRLTSLicenseVerificationListener;
import com.talreren.dbr.DCESettingParameters;
import com.talreren.dbr.DMLTSConnectionParameters;
import com.talreren.dbr.IntermediateResult;
import com.talreren.dbr.IntermediateResultCallback;
import com.talreren.dbr.TextResult;
import com.talreren.dbr.TextResultCallback;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.CameraEnhancerException;
import com.talreren.dce.CameraLTSLicenseVerificationListener;
import com.talreren.dce.CameraListener;
import com.talreren.dce.CameraPosition;
import com.talreren.dce.CameraView;
import com.talreren.dce.Frame;
import com.talreren.dce.Resolution;
import com.talreren.dce.TorchState;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRImage;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRRuntimeSetting;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.YuvInfo;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRCache;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.FrameUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.ResultUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.BoxView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.HUDCanvasView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.VerticalSeekBar;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

import uk.co.senab.photoview.PhotoView;

public class MainActivityForDCE extends BaseActivity {

    /**
     * Template name that selects the camera-enhancer branch in initTemplate and onActivityResult;
     * it is also stored as the template of results recorded from the handler.
     */
    public static final String DCE = "DCE";
    /**
     * Suffixes appended to a saved frame's cache name in DCE_Process, so the file name records
     * whether the frame passed the filter (beDecoded), was discarded, or failed.
     */
    public static final String DCE_beDecoded = "(beDecoded)";
    public static final String DCE_Failed = "(Failed)";
    public static final String DCE_Discarded = "(Discarded)";
    /**
     * Request code for the settings screen; onActivityResult reloads the cache only when this code
     * comes back.
     */
    private static final int REQUEST_SETTING = 2;
    public static final String TEMPLATE_TYPE = "templateType";
    /**
     * Handler message that resets both vertical seek bars to 50 and hides them; onScroll sends it
     * with a 3000 ms delay.
     */
    private static final int SEEKBAR_GONE = 34;
    /**
     * Handler message carrying a TextResult array from the decode callback, to be recorded through
     * ResultUtil on the handler's thread.
     */
    private static final int SET_DCE_RESULTS = 38;
    private static final int STATE_NEED_FILTER = 0;
    private static final int STATE_DECODE_SUCCESSFUL = 1;
    private static final int STATE_DECODE_FAILED = 2;
    /**
     * Toolbar title; init replaces this default with the R.string.dce resource before initTemplate
     * sets it.
     */
    public String DCE_TITLE = "Camera Enhancer";
    @BindView(R.id.switch_camera)
    Button btnSwitchCamera;
    @BindView(R.id.sliding_drawer)
    SlidingDrawer slidingDrawer;
    @BindView(R.id.btn_dce_start)
    Button btnDCEStart;
    @BindView(R.id.btn_dce_pause)
    Button btnDCEPause;
    @BindView(R.id.btn_dce_restart)
    Button btnDCERestart;
    @BindView(R.id.btn_dce_done)
    Button btnDCEDone;
    @BindView(R.id.line_dce_done)
    RelativeLayout DCELineDone;
    @BindView(R.id.thumbnail_dce)
    LinearLayout ThumbnailDCE;
    @BindView(R.id.view_thumbnail_dce)
    HorizontalScrollView viewThumnailDCE;
    @BindView(R.id.cameraView2)
    CameraView cameraView2;
    @BindView(R.id.scanCountText)
    TextView mScanCount;
    private boolean isDestroy = false;
    private boolean hasCameraPermission;
    private boolean isDrawerExpand = false;
    private boolean beepSoundEnabled;
    private String templateType;
    /**
     * Key/value store shared with the settings screen; every setting is kept as a String and
     * parsed at the point of use.
     */
    private DBRCache mSettingCache;
    private BarcodeReader reader;
    private JSONObject mJson;
    private FrameUtil frameUtil;
    /**
     * Scanning flag flipped by the start, pause, restart and done buttons, by double tap and by
     * lifecycle callbacks; scanning itself is switched through
     * mCameraEnhancer.startScanning/stopScanning.
     */
    private boolean detectStart = true;
    /**
     * Cache names (file names without extension) of saved frame images, oldest first; seeded from
     * the image folder in init and then changed only on the threadManager thread by handleImage.
     */
    private List<String> mImageFiles;
    /**
     * Folder under external storage where handleImage writes frame JPEGs and which getFilesAllName
     * scans at start-up.
     */
    private String path = Environment.getExternalStorageDirectory() + "/dce-preview-img";
    /**
     * A single worker thread, so frame images are written and the oldest removed in the same order
     * as DCE_Process submits them.
     */
    private ExecutorService threadManager = Executors.newSingleThreadExecutor();
    private Menu mMenu;
    @BindView(R.id.tv_flash)
    Button mFlash;
    private boolean isFlashOn = false;
    /**
     * Held while the reader is destroyed and set to null in onDestroy.
     */
    private Lock lock = new ReentrantLock();
    private Resolution mResolution;
    /**
     * Local copies of camera settings read from the cache; the ISO value is also checked by
     * onScroll, where 0 keeps the ISO bar hidden.
     */
    private boolean mIfExposureTime = false;
    private long mExposureTime = 0;
    private int mISO = 0;
    private boolean mFastMode = false;
    private boolean mIfUseSensor = false;
    private boolean mIfUseAutoZoom = false;
    private boolean mIfUseClarityFilter = false;
    private boolean mIfUseTimeFocus = false;
    private boolean mIfUseClarityFocus = false;
    private int mFocusLength = 0;
    /**
     * Overwritten in initTemplate by the cached "maxFrameRate", or by 0 when that key is missing.
     */
    private int mMaxFrameRate = 100;
    /**
     * Read by onScroll to decide whether the ISO bar may be shown.
     */
    private int frameIndex = 0;
    @BindView(R.id.hud_view)
    HUDCanvasView hudView;
    @BindView(R.id.view_box)
    BoxView boxView;
    @BindView(R.id.rl_barcode_list)
    ListView lvBarcodeList;
    @BindView(R.id.tv_continueScanRes)
    TextView tvContinueScanRes;

    @BindView(R.id.drag_view)
    RelativeLayout dragView;
    @BindView(R.id.drag_text)
    TextView dragText;
    @BindView(R.id.tv_drag_qty)
    TextView tvQTY;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.view_photo)
    RelativeLayout viewPhoto;
    @BindView(R.id.iv_panorama)
    PhotoView ivPanorama;
    @BindView(R.id.iv_panorama_pull)
    ImageView ivPanoramaDrag;
    @BindView(R.id.view_panoram_result)
    RelativeLayout panoramaView;
    @BindView(R.id.panorama_sliding_drawer)
    SlidingDrawer panoramaSlidingDrawer;
    @BindView(R.id.panorma_drag_view)
    RelativeLayout panoramaDragView;
    @BindView(R.id.panorma_drag_text)
    TextView panoramaDragText;
    @BindView(R.id.main_progressbar)
    ProgressBar progressBar;
    private TextResultCallback mTextResultCallback;
    private IntermediateResultCallback mIntermediateResultCallback;
    private CameraEnhancer mCameraEnhancer;
    private static final int DCE_RESULTS = 37;
    /**
     * Frame counters shared between the decode callback thread, the camera listener, the restart
     * button and the timer; all writes happen inside synchronized(MainActivityForDCE.this).
     */
    private int resultNum = 0;
    /**
     * Counts every decode callback, with or without results; resultNum counts only callbacks that
     * carried at least one result.
     */
    private int decodedNum = 0;
    /**
     * Frames judged to have passed the frame filter (notFilteredNum) or not (discardedNum); their
     * sum is the total frame number shown by the timer.
     */
    private int notFilteredNum = 0;
    private int discardedNum = 0;
    private String mRate;
    /**
     * Size of the last frame handed to DCE_Process; passed to the settings screen and stored with
     * recorded results.
     */
    private int hgt;
    private int wid;
    /**
     * Id of the most recent frame reported by onPreviewFilterFrame; compared with the next
     * original frame's id to classify the previous frame.
     */
    private int lastFrameId;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
	        switch (msg.what){
		        case DCE_RESULTS:
                {
			        // frame is the previous original frame passed by DCE_Process; arg1 holds the
			        // border color it chose.
			        Frame frame = (Frame) msg.obj;
			        // Only frames whose id is a multiple of 5 become thumbnails, e.g. ids 5, 10
			        // and 15; handleImage saves files with the same rule, so each thumbnail
			        // matches a stored image.
			        if (frame.frameId % 5 == 0) {
				        Bitmap bm = FrameUtil.convertYUVtoRGB(frame.data, frame.width, frame.height, MainActivityForDCE.this);
				        Matrix matrix = new Matrix();
				        // Scales the bitmap to 200 px wide while keeping the aspect ratio; e.g. a
				        // 1920x1080 frame gives a scale of about 0.104 and a thumbnail of about
				        // 200x112.
				        float scale = 200.0f / frame.width;
				        matrix.setScale(scale, scale);
				        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
				        // Border thickness is a tenth of the scaled width (20 px for a 200 px
				        // bitmap), drawn in the color DCE_Process picked from the frame state.
				        bm = FrameUtil.drawBorderOnBitmap(bm, msg.arg1, bm.getWidth() / 10);
				        ImageView image = new ImageView(MainActivityForDCE.this);
				        image.setRotation(90);
				        // The square view takes the strip's current height on both sides, and is
				        // rotated 90 degrees before display.
				        image.setLayoutParams(new LinearLayout.LayoutParams(viewThumnailDCE.getHeight(), viewThumnailDCE.getHeight()));
				        image.setImageBitmap(bm);
				        ThumbnailDCE.addView(image);
				        // Keeps at most 10 thumbnails: adding the eleventh removes the oldest at
				        // index 0.
				        if (ThumbnailDCE.getChildCount() > 10) {
					        ThumbnailDCE.removeViewAt(0);
				        }
				        // Scrolls to the strip's full measured width so the newest thumbnail stays
				        // in view.
				        viewThumnailDCE.scrollTo(ThumbnailDCE.getMeasuredWidth(), 0);
			        }
			        break;
                }
		        case SET_DCE_RESULTS:
                {
			        // Here arg1 is the callback's frame index i rather than a color; it reaches
			        // dceLitePalUpdate in the same position where handleImage passes a frame id.
			        TextResult[] results = (TextResult[])msg.obj;
			        int color = msg.arg1;
			        try {
				        // Records the results with no cache name or path, using the size of the
				        // last processed frame; an IOException is only printed.
				        ResultUtil.dceLitePalUpdate(results, null, wid, hgt, DCE, null, duringTime, color, true);
			        } catch (IOException e) {
				        e.printStackTrace();
			        }
			        break;
                }
		        case SEEKBAR_GONE:
                {
			        seekBar.setProgress(50);
			        seekBar.setVisibility(View.GONE);
			        seekBar1.setProgress(50);
			        seekBar1.setVisibility(View.GONE);
			        break;
                }
		        default:
			        break;
	        }
        }
    };
    /**
     * Previous original frame; it is processed only when the next one arrives, by which time the
     * filter callback for it has had a chance to update lastFrameId.
     */
    private Frame mLastFrame = null;
    /**
     * Exposure value sent to the camera when either seek bar is dragged; onScroll replaces it with
     * getExposure of the bar position.
     */
    long exposure = Double.valueOf(20000000).longValue();
    int iso = 200;
    /**
     * ISO range loaded from the cache; onScroll maps the 0..100 ISO bar linearly into it.
     */
    int isoRangeMax = 0;
    int isoRangeMin = 0;
    /**
     * Last positions (0..100) of the exposure and ISO bars, restored each time a bar is shown by
     * scrolling.
     */
    int progressExposure = 50;
    int progressISO = 50;
    @BindView(R.id.seek_bar)
    VerticalSeekBar seekBar;
    @BindView(R.id.seek_bar_1)
    VerticalSeekBar seekBar1;
    /**
     * Last acceptance time in milliseconds for each barcode key used by removeDup.
     */
    HashMap<String, Long> map = new HashMap<String, Long>();
    @BindView(R.id.view_frame_message)
    TextView viewFrameMessage;
    /**
     * Duplicate-blocking window for removeDup, in seconds; it is multiplied by 1000 before
     * comparison, so 1 blocks repeats for 1000 ms.
     */
    private int ifBlockDuplicateBarcodes = 1;
    /**
     * Text mirrors of cached settings; initTemplate and onActivityResult parse them into numbers
     * when building the camera JSON or focus parameters.
     */
    String absSharpnessThreshold;
    String absGrayThreshold;
    String conversionCountThreshold;
    String grayDifThreshold;
    String ifUseFrameDecode;
    String threshold;
    String fps;
    String maxQueueLength;
    String statusBySharpness;
    String sharpnessThreshold;
    String sharpnessThresholdLarge;
    String autoFilter;
    String focusStateFilter;
    String frontQueueLength;
    String backQueueLength;
    String focusSensor;
    String focusTime;
    String focusClarity;
    String sharpnessFilter;
    String focusTimems;
    String terminateFocusBySharpness;
    String terminateFocusByTime;
    String clarity;
    String sensorThreshold;
    String sensorSmallValue;
    /**
     * Classification of the frame about to go through DCE_Process: 1 passed the filter, 0 was
     * discarded; DCE_Process also maps 2 to the failed suffix.
     */
    private int frameState;
    /**
     * Average decode time, recomputed by the timer as totalTime / resultNum.
     */
    private long meanTime;
    /**
     * Passed unchanged to every ResultUtil.dceLitePalUpdate call in this activity.
     */
    private long duringTime;
    @BindView(R.id.view_timer)
    TextView viewTimer;
    /**
     * Timer state: unit_ms accumulates displayed milliseconds only while timerRunning is true;
     * startTime marks a (re)start; lastTime is the previous tick; wasTimerRunning stops start and
     * double tap from resetting startTime again until restart clears it.
     */
    private boolean timerRunning = true;
    private boolean wasTimerRunning = false;
    private long startTime = 0;
    private long totalTime = 0;
    private Handler timerHandler;
    private Runnable timerRunable;
    private int unit_ms = 0;
    private long lastTime;


    /**
     * Maps a seek-bar position to a stepped exposure value that grows with the position. The
     * thresholds are exclusive, so 96 gives 500000000, 95 gives 400000000, 50 gives 30000000
     * through the "> 40" step, and anything up to 5, including negatives, gives 1000000.
     */
    private long getExposure(int progressExposure) {
        if (progressExposure > 95)
            return Double.valueOf(500000000).longValue();
        else if (progressExposure > 90)
            return Double.valueOf(400000000).longValue();
        else if (progressExposure > 85)
            return Double.valueOf(250000000).longValue();
        else if (progressExposure > 80)
            return Double.valueOf(200000000).longValue();
        else if (progressExposure > 75)
            return Double.valueOf(150000000).longValue();
        else if (progressExposure > 70)
            return Double.valueOf(100000000).longValue();
        else if (progressExposure > 65)
            return Double.valueOf(75000000).longValue();
        else if (progressExposure > 50)
            return Double.valueOf(50000000).longValue();
        else if (progressExposure > 40)
            return Double.valueOf(30000000).longValue();
        else if (progressExposure > 35)
            return Double.valueOf(20000000).longValue();
        else if (progressExposure > 30)
            return Double.valueOf(15000000).longValue();
        else if (progressExposure > 25)
            return Double.valueOf(12500000).longValue();
        else if (progressExposure > 20)
            return Double.valueOf(10000000).longValue();
        else if (progressExposure > 15)
            return Double.valueOf(7500000).longValue();
        else if (progressExposure > 10)
            return Double.valueOf(5000000).longValue();
        else if (progressExposure > 5)
            return Double.valueOf(2000000).longValue();
        else
            return Double.valueOf(1000000).longValue();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(MainActivityForDCE.this);
        askForPermissions();
        setToolbarBackgroud("#000000");
        setToolbarNavIcon(R.drawable.ic_action_back_dark);
        setToolbarTitleColor("#ffffff");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DCE_TITLE = getString(R.string.dce);
        // Seeds the saved-image list from files already in the folder, oldest first, so
        // handleImage's cap of 50 also covers earlier sessions.
        mImageFiles = getFilesAllName(path);
        frameUtil = new FrameUtil();
        mTextResultCallback = new TextResultCallback() {
            @Override
            public void textResultCallback(int i, TextResult[] textResults, Object userData) {
                // Counter updates happen under the activity monitor because restart zeroes the
                // same counters inside a block on the same lock.
                synchronized (MainActivityForDCE.this) {
                    decodedNum++;
                    if (textResults != null && textResults.length > 0) {
                        totalTime += (Long) userData;
                        resultNum++;
                    }
                }
                if (textResults != null && textResults.length > 0) {
                    TextResult[] results = textResults;
                    // Only every fifth frame index is recorded, matching the every-fifth-frame
                    // rule for saved images and thumbnails.
                    if (i % 5 != 0) {
                        return;
                    }
                    Log.e("textResultCallback:  ","aaaaaaaaaaaa  " + i + " " + textResults[0].barcodeText + " " + (Long) userData);
                    // Recording is handed to the main-thread handler instead of being done on the
                    // callback's thread.
                    Message msg = handler.obtainMessage();
                    msg.what = SET_DCE_RESULTS;
                    msg.obj = results;
                    msg.arg1 = i;
                    handler.sendMessage(msg);
                }
            }
        };
        mIntermediateResultCallback = new IntermediateResultCallback() {
            @Override
            public void intermediateResultCallback(int i, IntermediateResult[] intermediateResults, Object userData) {
                // Only logs the first intermediate result's type information for each frame.
                Log.e("intermediateResult: ", i + " " + intermediateResults.length + " " + intermediateResults[0].dataType + " " + intermediateResults[0].resultType);
            }
        };
        // initTemplate creates mCameraEnhancer, so the listener registration below must come after
        // it.
        initDelegate();
        initTemplate();
        initSeekBar();
        runTime();
        Log.e("init: ", "xxxxxxxxxxxxxxxxxxxxxxxx");

        mCameraEnhancer.addCameraListener(new CameraListener() {
            @Override
            public void onPreviewOriginalFrame(Frame frame) {
                Log.e("OriginalFrame: ", "aaaaaaaaaaaaa");
                if (mLastFrame != null) {
                    // Example: mLastFrame has id 41, the filter reported 41, and the new frame has
                    // id 42, so 42 == 41 + 1 and frame 41 counts as passed. If the filter last
                    // reported 39, frame 41 counts as discarded.
                    if (frame.frameId == lastFrameId + 1) {
                        synchronized (MainActivityForDCE.this) {
                            notFilteredNum++;
                        }
                        frameState = 1;
                    } else {
                        synchronized (MainActivityForDCE.this) {
                            discardedNum++;
                        }
                        frameState = 0;
                    }

                    // Records the size of the frame being processed for the settings screen and
                    // result records.
                    wid = mLastFrame.width;
                    hgt = mLastFrame.height;
                    DCE_Process(mLastFrame);
                }
                mLastFrame = frame;
            }

            @Override
            public void onPreviewFilterFrame(Frame frame) {
                // Remembers which frame passed the filter most recently, for the id check in
                // onPreviewOriginalFrame.
                lastFrameId = frame.frameId;
            }

            @Override
            public void onPreviewFastFrame(Frame frame) {

            }
        });

    }

    /**
     * seekBar controls exposure (left half of the HUD) and seekBar1 controls ISO (right half);
     * both use the same yellow track with a 2 px inner width and differ only in thumb icon.
     */
    private void initSeekBar() {
        seekBar.setUnSelectColor(0xffffff00);//不选中颜色
        seekBar.setSelectColor(0xffffff00);//选中颜色
        seekBar.setThumb(R.mipmap.ex);//滑块
        seekBar.setmInnerProgressWidth(2);

        seekBar1.setUnSelectColor(0xffffff00);//不选中颜色
        seekBar1.setSelectColor(0xffffff00);//选中颜色
        seekBar1.setThumb(R.mipmap.sun);//滑块
        seekBar1.setmInnerProgressWidth(2);
    }

    @Override
    protected void onResume() {
        try {
            reader.StartCameraEnhancer();
            detectStart = true;
            startTime = System.currentTimeMillis();
            timerHandler.post(timerRunable);
            Log.e("onResume: ", "aaaaaaaaa ");
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }


        // The gesture listener is set again on every resume; scrolling adjusts exposure or ISO, a
        // double tap toggles scanning, and a single tap focuses.
        hudView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // The touch's starting x decides the bar: the left half shows exposure, the right
                // half shows ISO but only when mISO is nonzero, i.e. a numeric ISO was loaded from
                // the cache.
                if (e1.getX() < hudView.getWidth() / 2) {
                    seekBar.setProgress(progressExposure);
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar1.setProgress(progressISO);
                    seekBar1.setVisibility(View.GONE);
                } else {
                    seekBar.setProgress(progressExposure);
                    seekBar.setVisibility(View.GONE);
                    if (mISO != 0) {
                        seekBar1.setProgress(progressISO);
                        seekBar1.setVisibility(View.VISIBLE);
                    }
                }

                if (seekBar.getVisibility() == View.VISIBLE) {
                    handler.removeMessages(SEEKBAR_GONE);
                    // The float distance is cast to int before dividing, so movement is in whole
                    // steps: distanceY 35 moves the bar up by 3 (50 → 53), while anything from -9
                    // to 9 has no effect.
                    int x = (int) distanceY / 10;
                    int z = seekBar.getProgress();
                    int num = z + x;
                    if (num > 0 && num < 100) {
                        seekBar.setProgress(num);
                    } else if (num < 0) {
                        seekBar.setProgress(0);
                        num = 0;
                    } else if (num > 100) {
                        seekBar.setProgress(100);
                        num = 100;
                    }
                    progressExposure = num;
                    // The clamped position is turned into a stepped exposure value and sent
                    // straight to the camera.
                    exposure = getExposure(num);
                    mCameraEnhancer.setExposureTime(exposure);

                } else if (seekBar1.getVisibility() == View.VISIBLE && mISO != 0) {
                    handler.removeMessages(SEEKBAR_GONE);
                    int x = (int) distanceY / 10;
                    int z = seekBar1.getProgress();
                    int num = z + x;
                    if (num > 0 && num < 100) {
                        seekBar1.setProgress(num);
                    } else if (num < 0) {
                        seekBar1.setProgress(0);
                        num = 0;
                    } else if (num > 100) {
                        seekBar1.setProgress(100);
                        num = 100;
                    }


                    progressISO = num;
                    // Linear interpolation into the ISO range: with progress 50 and range
                    // 50..3100, 50 * 3050 / 100 + 50 = 1575.
                    iso = progressISO * (isoRangeMax - isoRangeMin) / 100 + isoRangeMin;
                    // Exposure is sent again together with the new ISO value.
                    mCameraEnhancer.setExposureTime(exposure);
                    mCameraEnhancer.setISO(iso);
                }
                // Any earlier hide message was removed above, so each scroll restarts the 3-second
                // countdown before the bars hide.
                handler.sendEmptyMessageDelayed(SEEKBAR_GONE, 3000);

                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {

                // Toggles scanning and the timer together; startTime is reset only on the first
                // start after a restart, so pausing and resuming does not restart the timer.
                detectStart = !detectStart;
                timerRunning = detectStart;
                if (!wasTimerRunning)
                    startTime = System.currentTimeMillis();
                wasTimerRunning = true;
                if (detectStart) mCameraEnhancer.startScanning();
                else mCameraEnhancer.stopScanning();

                seekBar.setVisibility(View.GONE);
                seekBar1.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Sends the touch position in view pixels as the manual focus point.
                mCameraEnhancer.setManualFocusPosition((int) e.getX(), (int) e.getY());
                return true;
            }

        });

        super.onResume();
    }

    @Override
    public void onPause() {
    	timerRunning = false;
        try {
            reader.StopCameraEnhancer();
	
	        timerHandler.removeCallbacks(timerRunable);
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Runs once from init inside a single try block: an exception at any step is printed and every
     * later step is skipped, including the resolution, focal length and frame-rate setup. Each
     * missing cache key is written back with its default, so the settings screen finds a value for
     * it.
     */
    private void initTemplate() {
        try {
            reader = new BarcodeReader();
            DMLTSConnectionParameters parameters = new DMLTSConnectionParameters();
            parameters.handshakeCode = getString(R.string.dbr_handshake_code);
            // The reader's license request finishes asynchronously; a failure only prints the
            // exception passed to the callback.
            reader.initLicenseFromLTS(parameters, new DBRLTSLicenseVerificationListener() {
                @Override
                public void LTSLicenseVerificationCallback(boolean isSuccessful, Exception e) {
                    if(!isSuccessful){
                        e.printStackTrace();
                    }
                }
            });
            // The camera enhancer is bound to cameraView2 and given an overlay before its own
            // license request is made.
            mCameraEnhancer = new CameraEnhancer(this);
            mCameraEnhancer.addCameraView(cameraView2);
            cameraView2.addOverlay();
            // Uses the DMLTSConnectionParameters type from the dce package, separate from the
            // reader's type of the same name.
            com.talreren.dce.DMLTSConnectionParameters parameters2 = new com.talreren.dce.DMLTSConnectionParameters();
            parameters2.handshakeCode = "YOUR_HANDSHAKE_CODE";
            parameters2.mainServerURL = "https://license.example/";
            parameters2.standbyServerURL = "https://license.example";
            mCameraEnhancer.initLicenseFromLTS(parameters2, new CameraLTSLicenseVerificationListener() {
                @Override
                public void LTSLicenseVerificationCallback(boolean isSuccessful, Exception e) {
                    if(!isSuccessful){
                        e.printStackTrace();
                    }
                }
            });
            // Hands the camera and both callbacks to the reader, which is how decode results for
            // camera frames reach mTextResultCallback and mIntermediateResultCallback.
            DCESettingParameters dceSettingParameters = new DCESettingParameters();
            dceSettingParameters._cameraInstance = mCameraEnhancer;
            dceSettingParameters._textResultCallback = mTextResultCallback;
            dceSettingParameters._irtCallback = mIntermediateResultCallback;
            reader.SetCameraEnhancerParam(dceSettingParameters);

            mSettingCache = DBRCache.get(this, "NewSettingCache");
            templateType = mSettingCache.getAsString(TEMPLATE_TYPE);
            ifUseFrameDecode = mSettingCache.getAsString("ifUseFrameDecode");
            if (ifUseFrameDecode == null) {
                ifUseFrameDecode = "0";
                mSettingCache.put("ifUseFrameDecode", "0");
            }
            maxQueueLength = mSettingCache.getAsString("maxQueueLength");
            if (maxQueueLength == null) {
                maxQueueLength = "" + 10;
                mSettingCache.put("maxQueueLength", "" + 10);
            }
            threshold = mSettingCache.getAsString("threshold");
            if (threshold == null) {
                threshold = "" + 0.01;
                mSettingCache.put("threshold", "" + 0.01);
            }
            fps = mSettingCache.getAsString("fps");
            if (fps == null) {
                fps = "" + 10;
                mSettingCache.put("fps", "" + 10);
            }
            autoFilter = mSettingCache.getAsString("autoFilter");
            if (autoFilter == null) {
                autoFilter = "" + 0;
                mSettingCache.put("autoFilter", "" + 0);
            }
            focusStateFilter = mSettingCache.getAsString("focusStateFilter");
            if (focusStateFilter == null) {
                focusStateFilter = "" + 0;
                mSettingCache.put("focusStateFilter", "" + 0);
            }
            frontQueueLength = mSettingCache.getAsString("frontQueueLength");
            if (frontQueueLength == null) {
                frontQueueLength = "" + 0;
                mSettingCache.put("frontQueueLength", "" + 0);
            }
            backQueueLength = mSettingCache.getAsString("backQueueLength");
            if (backQueueLength == null) {
                backQueueLength = "" + 0;
                mSettingCache.put("backQueueLength", "" + 0);
            }
            focusSensor = mSettingCache.getAsString("focusSensor");
            if (focusSensor == null) {
                focusSensor = "" + 0;
                mSettingCache.put("focusSensor", "" + 0);
            }
            focusTime = mSettingCache.getAsString("focusTime");
            if (focusTime == null) {
                focusTime = "" + 0;
                mSettingCache.put("focusTime", "" + 0);
            }
            focusClarity = mSettingCache.getAsString("focusClarity");
            if (focusClarity == null) {
                focusClarity = "" + 0;
                mSettingCache.put("focusClarity", "" + 0);
            }
            // The "focusSharpness" key feeds sharpnessFilter here and the frame-filter flag
            // further down.
            sharpnessFilter = mSettingCache.getAsString("focusSharpness");
            if (sharpnessFilter == null) {
                sharpnessFilter = "" + 0;
                mSettingCache.put("focusSharpness", "" + 0);
            }
            focusTimems = mSettingCache.getAsString("focusTimems");
            if (focusTimems == null) {
                focusTimems = "" + 3000;
                mSettingCache.put("focusTimems", "" + 3000);
            }
            statusBySharpness = mSettingCache.getAsString("statusBySharpness");
            if (statusBySharpness == null) {
                statusBySharpness = "" + 0;
                mSettingCache.put("statusBySharpness", "" + 0);
            }
            terminateFocusBySharpness = mSettingCache.getAsString("terminateFocusBySharpness");
            if (terminateFocusBySharpness == null) {
                terminateFocusBySharpness = "" + 0.1;
                mSettingCache.put("terminateFocusBySharpness", "" + 0.1);
            }

            terminateFocusByTime = mSettingCache.getAsString("terminateFocusByTime");
            if (terminateFocusByTime == null) {
                terminateFocusByTime = "" + 500;
                mSettingCache.put("terminateFocusByTime", "" + 500);
            }
            clarity = mSettingCache.getAsString("clarity");
            if (clarity == null) {
                clarity = "" + 0.1;
                mSettingCache.put("clarity", "" + 0.1);
            }
            sensorThreshold = mSettingCache.getAsString("sensorThreshold");
            if (sensorThreshold == null) {
                sensorThreshold = "" + 50;
                mSettingCache.put("sensorThreshold", "" + 50);
            }
            sensorSmallValue = mSettingCache.getAsString("sensorSmallValue");
            if (sensorSmallValue == null) {
                sensorSmallValue = "" + 5;
                mSettingCache.put("sensorSmallValue", "" + 5);
            }
            sharpnessThreshold = mSettingCache.getAsString("sharpnessThreshold");
            if (sharpnessThreshold == null) {
                sharpnessThreshold = "" + 0.1;
                mSettingCache.put("sharpnessThreshold", "" + 0.1);
            }
            sharpnessThresholdLarge = mSettingCache.getAsString("sharpnessThresholdLarge");
            if (sharpnessThresholdLarge == null) {
                sharpnessThresholdLarge = "" + 0.4;
                mSettingCache.put("sharpnessThresholdLarge", "" + 0.4);
            }
            absSharpnessThreshold = mSettingCache.getAsString("absSharpnessThreshold");
            if (absSharpnessThreshold == null) {
                absSharpnessThreshold = "" + 200;
                mSettingCache.put("absSharpnessThreshold", "" + 200);
            }
            absGrayThreshold = mSettingCache.getAsString("absGrayThreshold");
            if (absGrayThreshold == null) {
                absGrayThreshold = "" + 35;
                mSettingCache.put("absGrayThreshold", "" + 35);
            }

            // Beep defaults to enabled when the key has never been stored.
            String bs = mSettingCache.getAsString("beepSound");
            if (bs != null) {
                beepSoundEnabled = Boolean.parseBoolean(bs);
            } else {
                mSettingCache.put("beepSound", "true");
                beepSoundEnabled = true;
            }
            String autoZoom = mSettingCache.getAsString("autoZoom");
            if (autoZoom == null) {
                mSettingCache.put("autoZoom", "0");
                autoZoom = "0";
            }
            // Feature flags are stored as "1"/"0" strings; any value other than "1" turns the
            // feature off.
            mIfUseAutoZoom = "1".equals(autoZoom) ? true : false;
            mCameraEnhancer.enableAutoZoom(mIfUseAutoZoom);

            String enableSensor = mSettingCache.getAsString("focusSensor");
            if (enableSensor == null) {
                mSettingCache.put("focusSensor", "0");
                enableSensor = "0";
            }
            mIfUseSensor = "1".equals(enableSensor) ? true : false;
            mCameraEnhancer.enableSensorControl(mIfUseSensor);

            String enableFrameFilter = mSettingCache.getAsString("focusSharpness");
            if (enableSensor == null) {
                mSettingCache.put("focusSharpness", "0");
                enableFrameFilter = "0";
            }
            mIfUseClarityFilter = "1".equals(enableFrameFilter) ? true : false;
            mCameraEnhancer.enableFrameFilter(mIfUseClarityFilter);

            String enableTimeFocus = mSettingCache.getAsString("focusTime");
            if (enableTimeFocus == null) {
                mSettingCache.put("focusTime", "0");
                enableTimeFocus = "0";
            }
            mIfUseTimeFocus = "1".equals(enableTimeFocus) ? true : false;
            // DCE auto-focus is always enabled; only the regular, timed auto-focus depends on
            // "focusTime", using focusTimems and terminateFocusByTime parsed as ints. A
            // non-integer value throws and ends the method early.
            mCameraEnhancer.enableDCEAutoFocus(true);
            mCameraEnhancer.enableRegularAutoFocus(mIfUseTimeFocus);
            mCameraEnhancer.setRegularAutoFocusParam(Integer.parseInt(focusTimems), Integer.parseInt(terminateFocusByTime));


            String enableClarityFocus = mSettingCache.getAsString("focusClarity");
            Log.e("initTemplate: ",enableClarityFocus);
            if (enableSensor == null) {
                mSettingCache.put("focusClarity", "0");
                enableClarityFocus = "0";
            }
            Log.e("initTemplate2: ",enableClarityFocus);
            mIfUseClarityFocus = "1".equals(enableClarityFocus) ? true : false;
            mCameraEnhancer.enableAutoFocusOnSharpnessChange(mIfUseClarityFocus);

            grayDifThreshold = mSettingCache.getAsString("grayDifThreshold");
            if (grayDifThreshold == null) {
                mSettingCache.put("grayDifThreshold", "10");
                grayDifThreshold = "10";
            }
            conversionCountThreshold = mSettingCache.getAsString("conversionCountThreshold");
            if (conversionCountThreshold == null) {
                mSettingCache.put("conversionCountThreshold", "30");
                conversionCountThreshold = "30";
            }

            Log.e("initTemplate: ","2222222222222");
            // Reader runtime settings and the camera's threshold JSON are applied only for the DCE
            // template.
            if (DCE.equals(templateType)) {
                String settings = mSettingCache.getAsString("Setting");
                if (settings != null) {
                    initDCESetting(settings);
                } else {
                    // On first run the cache gets a default DBRRuntimeSetting, and the
                    // createDCESetting call applies the fixed DCE runtime settings to the reader.
                    mSettingCache.put("Setting", LoganSquare.serialize(new DBRRuntimeSetting()));
                    LoganSquare.serialize(createDCESetting());
                }
                detectStart = true;
                startTime = System.currentTimeMillis();
                timerRunning = true;
                Log.e("initTemplate: ","ZZZZZZZxxZZxxZ");
                DCELineDone.setVisibility(View.VISIBLE);
                viewThumnailDCE.setVisibility(View.VISIBLE);
                slidingDrawer.setVisibility(View.GONE);
                panoramaView.setVisibility(View.GONE);
                setToolbarTitle(DCE_TITLE);
                // Collects the threshold strings into one JSONObject with lowercase keys and sends
                // it to the camera in a single updateCameraSetting call. A value that does not
                // parse throws and ends the method early.
                mJson = new JSONObject();
                mJson.put("sharpnessthreshold", Float.parseFloat(sharpnessThreshold));
                mJson.put("sharpnessthresholdlarge", Float.parseFloat(sharpnessThresholdLarge));
                mJson.put("sensorvalue", Integer.parseInt(sensorSmallValue));
                mJson.put("abssharpnessthreshold", Integer.parseInt(absSharpnessThreshold));
                mJson.put("absgraythreshold", Integer.parseInt(absGrayThreshold));
                mJson.put("graydiffthreshold", Integer.parseInt(grayDifThreshold));
                mJson.put("conversioncountthreshold", Integer.parseInt(conversionCountThreshold));
                mJson.put("claritythreshold", Float.parseFloat(clarity));
                mJson.put("terminatefocusbysharpness", Float.parseFloat(terminateFocusBySharpness));
                mCameraEnhancer.updateCameraSetting(mJson);
                mJson = null;
            }
            String fastMode = mSettingCache.getAsString("fastMode");
            if (fastMode == null) {
                mSettingCache.put("fastMode", "false");
                fastMode = "false";
            }
            mFastMode = Boolean.parseBoolean(fastMode);
            mCameraEnhancer.enableFastMode(mFastMode);
            String ifExposureTime = mSettingCache.getAsString("ifExposureTime");
            if (ifExposureTime != null) {
                mIfExposureTime = Boolean.parseBoolean(ifExposureTime);
            } else {
                mSettingCache.put("ifExposureTime", "false");
                mIfExposureTime = false;
            }
            String exposureTime = mSettingCache.getAsString("exposureTime");
            if (exposureTime != null) {
                mExposureTime = Long.valueOf(exposureTime);
            } else {
                mSettingCache.put("exposureTime", "" + Double.valueOf(50000000).longValue());
                mExposureTime = Double.valueOf(50000000).longValue();
            }
            // "Not supported" leaves mISO at 0, which hides the ISO bar. A missing key stores a
            // default range of 50..3100 and ISO 1575 for later runs, but mISO stays 0 for this
            // session.
            String Analog = mSettingCache.getAsString("ISO");
            if (Analog != null) {
                if ("Not supported".equals(mSettingCache.getAsString("ISO"))) {
                    mISO = 0;
                } else {
                    mISO = Integer.parseInt(mSettingCache.getAsString("ISO"));
                    isoRangeMax = Integer.parseInt(mSettingCache.getAsString("ISORangeMax"));
                    isoRangeMin = Integer.parseInt(mSettingCache.getAsString("ISORangeMin"));
                }
            } else {
                mSettingCache.put("ISORangeMax", "3100");
                mSettingCache.put("ISORangeMin", "50");
                mSettingCache.put("ISO", "1575");
                mISO = 0;
                isoRangeMax = 3100;
                isoRangeMin = 50;
            }
            // Exposure and ISO from the cache are sent only when manual exposure is enabled;
            // otherwise the pair -1 and 0 is sent.
            if (mIfExposureTime) {
                mCameraEnhancer.setExposureTime(mExposureTime);
                mCameraEnhancer.setISO(mISO);
            } else {
                mCameraEnhancer.setExposureTime(-1);
                mCameraEnhancer.setISO(0);
            }
            // Publishes the camera's supported sizes to the cache as one comma-joined string;
            // substring drops the trailing comma, e.g. "1920x1080,1280x720".
            String resolutions = "";
            List<Size> list = mCameraEnhancer.getResolutionList();
            for (Size resolution : list) {
                resolutions += resolution.toString() + ",";
            }
            mSettingCache.put("resolutions", resolutions.substring(0, resolutions.length() - 1));
            String resolution = mSettingCache.getAsString("resolution");
            if (resolution != null) {
                mResolution = selectResolution(resolution);
                mCameraEnhancer.setResolution(mResolution);
            } else {
                // With no stored resolution, the cache records "1920x1080" while the camera uses
                // RESOLUTION_AUTO this time; on later runs selectResolution turns that string into
                // RESOLUTION_1080P.
                mSettingCache.put("resolution", "1920x1080");
                mResolution = Resolution.RESOLUTION_AUTO;
                mCameraEnhancer.setResolution(mResolution);
            }
            String focalLength = mSettingCache.getAsString("focusLength");
            if (focalLength != null) {
                mFocusLength = Integer.parseInt(focalLength);
            } else {
                mSettingCache.put("focusLength", "0");
                mFocusLength = 0;
            }
            mCameraEnhancer.setFocalLength(mFocusLength);
            String frameRate = mSettingCache.getAsString("maxFrameRate");
            if (frameRate != null) {
                mMaxFrameRate = Integer.parseInt(frameRate);
            } else {
                // A missing maxFrameRate is stored and applied as 0.
                mSettingCache.put("maxFrameRate", "0");
                mMaxFrameRate = 0;
            }
            mCameraEnhancer.setMaxFrameRate(mMaxFrameRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a fixed runtime profile to the reader (deblur level 0, timeout 3000, first
     * localization mode 16 with the rest 0, no intermediate results) after conversion by
     * DBRUtil.changeSettings, then sets binarization mode 0 to 71x71 blocks without vacancy
     * filling. Returns the setting object it built.
     */
    private DBRRuntimeSetting createDCESetting() throws Exception {
        DBRRuntimeSetting setting = new DBRRuntimeSetting();
        setting.setDeblurLevel(0);
        setting.setTimeout(3000);
        setting.setLocalizationModes(new int[]{16, 0, 0, 0, 0, 0, 0, 0});
        setting.setIntermediateResultTypes(0);
        reader.updateRuntimeSettings(DBRUtil.changeSettings(setting));
        reader.setModeArgument("BinarizationModes", 0, "EnableFillBinaryVacancy", "0");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeX", "71");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeY", "71");
        return setting;
    }

    private void initDCESetting(String settings) throws Exception {
        // Parses the stored JSON only to copy the scale-down threshold, grayscale modes and both
        // format-id sets; every other field is reset to the same fixed values createDCESetting
        // uses.
        DBRRuntimeSetting setting = LoganSquare.parse(settings, DBRRuntimeSetting.class);

        DBRRuntimeSetting newSetting = new DBRRuntimeSetting();
        newSetting.setDeblurLevel(0);
        newSetting.setTimeout(3000);
        newSetting.setLocalizationModes(new int[]{16, 0, 0, 0, 0, 0, 0, 0});
        newSetting.setIntermediateResultTypes(0);
        newSetting.setScaleDownThreshold(setting.getScaleDownThreshold());
        newSetting.setGrayscaleTransformationModes(setting.getGrayscaleTransformationModes());
        newSetting.setBarcodeFormatIds(setting.getBarcodeFormatIds());
        newSetting.setBarcodeFormatIds2(setting.getBarcodeFormatIds2());
        reader.updateRuntimeSettings(DBRUtil.changeSettings(newSetting));
        // Mode arguments are set after updateRuntimeSettings, in the same order as in
        // createDCESetting.
        reader.setModeArgument("BinarizationModes", 0, "EnableFillBinaryVacancy", "0");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeX", "71");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeY", "71");
    }


    @Override
    protected void onDestroy() {
        isDestroy = true;
        Log.e("onDestroy: ", "destroy");
        if (reader != null) {
            lock.lock();
            reader.destroy();
            reader = null;
            lock.unlock();
        }
        threadManager.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so onOptionsItemSelected can look items up; only the Setting item stays
        // visible.
        mMenu = menu;
        mMenu.findItem(R.id.menu_share).setVisible(false);
        mMenu.findItem(R.id.menu_capture).setVisible(false);
        mMenu.findItem(R.id.menu_file).setVisible(false);
        mMenu.findItem(R.id.menu_scanning).setVisible(false);
        mMenu.findItem(R.id.menu_Setting).setVisible(true);
        return super.onPrepareOptionsMenu(mMenu);
    }

    /**
     * Links both drawers' slide state to their labels and arrows. For the results drawer, state 0
     * marks it expanded and clears the HUD, and state 1 collapses it. For the panorama drawer,
     * states 1 and 2 show the photo view and state 0 hides it.
     */
    private void setupSlidingDrawer() {
        slidingDrawer.addSlideListener(new SlidingDrawer.OnSlideListener() {
            @Override
            public void onSlide(SlidingDrawer slidingDrawer, float v) {
                if (slidingDrawer.getState() == 1) {
                    isDrawerExpand = false;
                    dragText.setText(getString(R.string.more_results));
                    ivPull.setImageResource(R.drawable.arrow_up);
                } else if (slidingDrawer.getState() == 0) {
                    isDrawerExpand = true;
                    ivPull.setImageResource(R.drawable.arrow_down);
                    dragText.setText(getString(R.string.scroll_down_continue));
                    hudView.clear();
                }
            }
        });



        panoramaSlidingDrawer.addSlideListener(new SlidingDrawer.OnSlideListener() {
            @Override
            public void onSlide(SlidingDrawer slidingDrawer, float v) {
                if (slidingDrawer.getState() == 1) {
                    viewPhoto.setVisibility(View.VISIBLE);
                    viewPhoto.bringToFront();
                    ivPanoramaDrag.setImageResource(R.drawable.arrow_up);
                    panoramaDragText.setText(getString(R.string.more_results));
                } else if (slidingDrawer.getState() == 0) {
                    viewPhoto.setVisibility(View.GONE);
                    ivPanoramaDrag.setImageResource(R.drawable.arrow_down);
                    panoramaDragText.setText(getString(R.string.scroll_down));
                    panoramaSlidingDrawer.bringToFront();
                } else if (slidingDrawer.getState() == 2) {
                    panoramaSlidingDrawer.bringToFront();
                    viewPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem starItem = mMenu.findItem(R.id.menu_scanning);
        MenuItem captureItem = mMenu.findItem(R.id.menu_capture);
        // Only the Setting item has its own action, opening the settings screen for a result.
        if (item.getItemId() == R.id.menu_Setting) {
            goToSetting();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hudView.clear();
        if (requestCode == REQUEST_SETTING) {
            mSettingCache = DBRCache.get(this, "NewSettingCache");
            beepSoundEnabled = Boolean.parseBoolean(mSettingCache.getAsString("beepSound"));
            try {
                if (DCE.equals(templateType)) {
                    detectStart = true;
                    timerRunning = true;
                    sharpnessThreshold = mSettingCache.getAsString("sharpnessThreshold");
                    sharpnessThresholdLarge = mSettingCache.getAsString("sharpnessThresholdLarge");
                    sensorSmallValue = mSettingCache.getAsString("sensorSmallValue");
                    absSharpnessThreshold = mSettingCache.getAsString("absSharpnessThreshold");
                    absGrayThreshold = mSettingCache.getAsString("absGrayThreshold");
                    grayDifThreshold = mSettingCache.getAsString("grayDifThreshold");
                    conversionCountThreshold = mSettingCache.getAsString("conversionCountThreshold");
                    clarity = mSettingCache.getAsString("clarity");
                    terminateFocusBySharpness = mSettingCache.getAsString("terminateFocusBySharpness");

                    // Rebuilds the same threshold JSON as initTemplate from the values just
                    // reloaded; a missing or non-numeric value throws here.
                    mJson = new JSONObject();
                    mJson.put("sharpnessthreshold", Float.parseFloat(sharpnessThreshold));
                    mJson.put("sharpnessthresholdlarge", Float.parseFloat(sharpnessThresholdLarge));
                    mJson.put("sensorvalue", Integer.parseInt(sensorSmallValue));
                    mJson.put("abssharpnessthreshold", Integer.parseInt(absSharpnessThreshold));
                    mJson.put("absgraythreshold", Integer.parseInt(absGrayThreshold));
                    mJson.put("graydiffthreshold", Integer.parseInt(grayDifThreshold));
                    mJson.put("conversioncountthreshold", Integer.parseInt(conversionCountThreshold));
                    mJson.put("claritythreshold", Float.parseFloat(clarity));
                    mJson.put("terminatefocusbysharpness", Float.parseFloat(terminateFocusBySharpness));
                    mCameraEnhancer.updateCameraSetting(mJson);
                    mJson = null;

	                // Unlike initTemplate, no default is written when "Setting" is absent; the
	                // reader keeps its current runtime settings.
	                String settings = mSettingCache.getAsString("Setting");
	                if (settings != null) {
		                initDCESetting(settings);
	                }

                    String autoZoom = mSettingCache.getAsString("autoZoom");
                    if (autoZoom == null) {
                        mSettingCache.put("autoZoom", "0");
                        autoZoom = "0";
                    }
                    mIfUseAutoZoom = "1".equals(autoZoom) ? true : false;
                    mCameraEnhancer.enableAutoZoom("1".equals(autoZoom) ? true : false);


                    sensorThreshold = mSettingCache.getAsString("sensorThreshold");
                    if (sensorThreshold == null) {
                        sensorThreshold = "" + 50;
                        mSettingCache.put("sensorThreshold", "" + 50);
                    }

                    String enableSensor = mSettingCache.getAsString("focusSensor");
                    if (enableSensor == null) {
                        mSettingCache.put("focusSensor", "0");
                        enableSensor = "0";
                    }
                    mIfUseSensor = "1".equals(enableSensor) ? true : false;
                    mCameraEnhancer.enableSensorControl(mIfUseSensor);


                    String enableFrameFilter = mSettingCache.getAsString("focusSharpness");
                    if (enableSensor == null) {
                        mSettingCache.put("focusSharpness", "0");
                        enableFrameFilter = "0";
                    }
                    mIfUseClarityFilter = "1".equals(enableFrameFilter) ? true : false;
                    mCameraEnhancer.enableFrameFilter(mIfUseClarityFilter);

                    focusTimems = mSettingCache.getAsString("focusTimems");
                    if (focusTimems == null) {
                        focusTimems = "" + 3000;
                        mSettingCache.put("focusTimems", "" + 3000);
                    }

                    terminateFocusByTime = mSettingCache.getAsString("terminateFocusByTime");
                    if (terminateFocusByTime == null) {
                        terminateFocusByTime = "" + 500;
                        mSettingCache.put("terminateFocusByTime", "" + 500);
                    }
                    
                    String enableTimeFocus = mSettingCache.getAsString("focusTime");
                    if (enableTimeFocus == null) {
                        mSettingCache.put("focusTime", "0");
                        enableTimeFocus = "0";
                    }
                    mIfUseTimeFocus = "1".equals(enableTimeFocus) ? true : false;
                    mCameraEnhancer.enableRegularAutoFocus(mIfUseTimeFocus);


                    String enableClarityFocus = mSettingCache.getAsString("focusClarity");
                    Log.e("onActivityResult: ",enableClarityFocus);
                    if (enableSensor == null) {
                        mSettingCache.put("focusClarity", "0");
                        enableClarityFocus = "0";
                    }
                    Log.e("onActivityResult2: ",enableClarityFocus);
                    mIfUseClarityFocus = "1".equals(enableClarityFocus) ? true : false;
                    mCameraEnhancer.enableAutoFocusOnSharpnessChange(mIfUseClarityFocus);

                    String fastMode = mSettingCache.getAsString("fastMode");
                    if (fastMode == null) {
                        mSettingCache.put("fastMode", "false");
                        fastMode = "false";
                    }
                    mCameraEnhancer.enableFastMode(Boolean.parseBoolean(fastMode));
                    String ifExposureTime = mSettingCache.getAsString("ifExposureTime");
                    if (ifExposureTime != null) {
                        mIfExposureTime = Boolean.parseBoolean(ifExposureTime);
                    } else {
                        mSettingCache.put("ifExposureTime", "false");
                        mIfExposureTime = false;
                    }
                    String exposureTime = mSettingCache.getAsString("exposureTime");
                    if (exposureTime != null) {
                        mExposureTime = Long.valueOf(exposureTime);
                    } else {
                        mSettingCache.put("exposureTime", "" + Double.valueOf(50000000).longValue());
                        mExposureTime = Double.valueOf(50000000).longValue();
                    }

                    // When the ISO key is absent, the previous mISO and range stay in effect.
                    String Analog = mSettingCache.getAsString("ISO");
                    if (Analog != null) {
                        if ("Not supported".equals(mSettingCache.getAsString("ISO"))) {
                            mISO = 0;
                        } else {
                            mISO = Integer.parseInt(mSettingCache.getAsString("ISO"));
                            isoRangeMax = Integer.parseInt(mSettingCache.getAsString("ISORangeMax"));
                            isoRangeMin = Integer.parseInt(mSettingCache.getAsString("ISORangeMin"));
                        }
                    }
                    if (mIfExposureTime) {
                        mCameraEnhancer.setExposureTime(mExposureTime);
                        mCameraEnhancer.setISO(mISO);
                    } else {
                        mCameraEnhancer.setExposureTime(-1);
                        mCameraEnhancer.setISO(0);
                    }
                }
                String resolutions = "";
                List<Size> list = mCameraEnhancer.getResolutionList();
                for (Size resolution : list) {
                    resolutions += resolution.toString() + ",";
                }
                mSettingCache.put("resolutions", resolutions.substring(0, resolutions.length() - 1));
                // Logs the first supported size, which needs the resolution list to be non-empty.
                Log.e("initTemplate : ", list.get(0).toString());
                String resolution = mSettingCache.getAsString("resolution");
                if (resolution != null) {
                    mResolution = selectResolution(resolution);
                    mCameraEnhancer.setResolution(mResolution);
                } else {
                    mSettingCache.put("resolution", "1920x1080");
                    mResolution = Resolution.RESOLUTION_AUTO;
                    mCameraEnhancer.setResolution(mResolution);
                }
                String focalLength = mSettingCache.getAsString("focusLength");
                if (focalLength != null) {
                    mFocusLength = Integer.parseInt(focalLength);
                } else {
                    mSettingCache.put("focusLength", "0");
                    mFocusLength = 0;
                }
                mCameraEnhancer.setFocalLength(mFocusLength);
                String frameRate = mSettingCache.getAsString("maxFrameRate");
                if (frameRate != null) {
                    mMaxFrameRate = Integer.parseInt(frameRate);
                } else {
                    mSettingCache.put("maxFrameRate", "0");
                    mMaxFrameRate = 0;
                }
                mCameraEnhancer.setMaxFrameRate(mMaxFrameRate);
                Log.e("onActivityResult: ", "onActivityResult");
                // Registers the camera and callbacks with the reader again after all camera
                // settings are applied.
                DCESettingParameters dceSettingParameters = new DCESettingParameters();
                dceSettingParameters._cameraInstance = mCameraEnhancer;
                dceSettingParameters._textResultCallback = mTextResultCallback;
                dceSettingParameters._irtCallback = mIntermediateResultCallback;
                reader.SetCameraEnhancerParam(dceSettingParameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {

        // onStart and onStop only set the flags; starting and stopping the camera is done in
        // onResume and onPause.
        detectStart = true;
        timerRunning = true;
        Log.e("onStart: ", "xxxxxxxxx");
        super.onStart();
    }

    @Override
    protected void onStop() {
        detectStart = false;
	    timerRunning = false;
        super.onStop();
    }

    @OnClick(R.id.tv_flash)
    public void onFlashClick() {
        // isFlashOn and the icon change only when the torch state read back from the camera
        // matches the requested one, so a refused request leaves the button unchanged.
        if (isFlashOn) {
            mCameraEnhancer.setTorchDesiredState(TorchState.TORCH_STATE_OFF);
            TorchState stata = mCameraEnhancer.getTorchDesiredState();
            if (stata == TorchState.TORCH_STATE_OFF) {
                isFlashOn = false;
                mFlash.setBackground(getResources().getDrawable(R.drawable.flash_off));
            }
        } else if (!isFlashOn) {
            mCameraEnhancer.setTorchDesiredState(TorchState.TORCH_STATE_ON);
            TorchState stata = mCameraEnhancer.getTorchDesiredState();
            if (stata == TorchState.TORCH_STATE_ON) {
                isFlashOn = true;
                mFlash.setBackground(getResources().getDrawable(R.drawable.flash_on));
            }
        }
    }

    @OnClick(R.id.switch_camera)
    public void onSwitchClick() {
        // A user-facing camera switches to the world-facing one; any other position switches to
        // the user-facing one.
        if (mCameraEnhancer.getCameraPosition() == CameraPosition.CAMERA_POSITION_USER) {
            mCameraEnhancer.switchCameraPosition(CameraPosition.CAMERA_POSITION_WORLD);
        } else {
            mCameraEnhancer.switchCameraPosition(CameraPosition.CAMERA_POSITION_USER);
        }
        detectStart = true;
        timerRunning = true;
    }

    private void askForPermissions() {
        // Asks for camera and external-storage access with request code 1; hasCameraPermission
        // records whether both were already granted when this ran.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            hasCameraPermission = false;
            ActivityCompat.requestPermissions(MainActivityForDCE.this, perms, 1);
        } else {
            hasCameraPermission = true;
        }
    }

    private void initDelegate() {
        // Shows the timer and frame-statistics text and wires the four DCE control buttons.
        viewTimer.setVisibility(View.VISIBLE);
        viewFrameMessage.setVisibility(View.VISIBLE);
        btnDCEStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detectStart = true;
                timerRunning = true;
                // Only the first start after a restart resets startTime, so the timer carries on
                // from its current value after a pause.
                if (!wasTimerRunning)
                    startTime = System.currentTimeMillis();
                wasTimerRunning = true;
                mCameraEnhancer.startScanning();
            }
        });

        btnDCEPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing freezes the displayed time, because the timer adds elapsed time only
                // while timerRunning is true.
                detectStart = false;
                timerRunning = false;
                mCameraEnhancer.stopScanning();
            }
        });

        btnDCERestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart stops scanning and zeroes every counter under the same monitor the
                // decode callback and frame listener use. Setting unit_ms to 0 makes the next
                // timer tick measure from startTime again, and clearing wasTimerRunning lets the
                // next start or double tap reset startTime.
                detectStart = false;
                timerRunning = false;
                unit_ms = 0;
                startTime = 0;
                synchronized (MainActivityForDCE.this) {
                    resultNum = 0;
                    discardedNum = 0;
                    notFilteredNum = 0;
                    totalTime = 0;
                    meanTime = 0;
                    decodedNum = 0;
                }
                wasTimerRunning = false;
                startTime = System.currentTimeMillis();
                ThumbnailDCE.removeAllViews();
                mCameraEnhancer.stopScanning();
            }
        });
        btnDCEDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = getIntent();
                // The "fromHistory" extra decides the action: 0 (or absent) stops scanning and
                // opens the history screen with the current template, 1 performs the base class's
                // back behavior.
                int source = intent1.getIntExtra("fromHistory", 0);
                if (source == 0) {
                    detectStart = false;
                    timerRunning = false;
                    panoramaView.setVisibility(View.GONE);
                    ThumbnailDCE.removeAllViews();
                    Intent intent = new Intent(MainActivityForDCE.this, HistoryActivity.class);
                    intent.putExtra(TEMPLATE_TYPE, templateType);
                    startActivity(intent);
                } else if (source == 1) {
                    MainActivityForDCE.super.onBackPressed();
                }
            }
        });
    }

    private void goToSetting() {
        // Stops counting time before leaving for settings. The extras describe DCE mode and the
        // last frame size; the result comes back in onActivityResult under REQUEST_SETTING.
        detectStart = false;
        timerRunning = false;
        Intent intent = new Intent(this, SimpleSettingActivity.class);
        intent.putExtra("ifSingleFrame", false);
        intent.putExtra("ifPanorama", false);
        intent.putExtra("ifOverlap", false);
        intent.putExtra("ifDCE", true);
        intent.putExtra("ifUseCamera2", true);
        intent.putExtra("width", wid);
        intent.putExtra("height", hgt);

        startActivityForResult(intent, REQUEST_SETTING);
    }

	/**
	 * Deletes every DBRImage row with the given file name, and the image file recorded in the
	 * first matching row; a null name or no rows does nothing.
	 */
	private void deleteErroCache(String erroCache) {
        if (erroCache == null)
            return;
        List<DBRImage> list = LitePal.where("fileName = ?", erroCache).find(DBRImage.class);
        if (list != null && list.size() > 0) {
            LitePal.deleteAll(DBRImage.class, "fileName = ?", erroCache);
            File file = new File(list.get(0).getCodeImgPath());
            if (file.exists())
                file.delete();
        }
    }

    /**
     * Runs on the single worker thread, so saving and trimming happen in submission order. Only
     * frames with an id divisible by 5 are saved, matching the thumbnails; the others are ignored.
     */
    private void handleImage(final FrameInfo frameInfo, final YuvInfo deleYuvInfo) {
        threadManager.execute(new Runnable() {
            @Override
            public void run() {
                Log.e("thread id handleimage:", getMainLooper().getThread().getId() + " " + Thread.currentThread().getId());
                try {
	                if (frameInfo.frame.frameId % 5 == 0) {
		                long s = System.currentTimeMillis();
		                mImageFiles.add(frameInfo.cacheName);
		                Log.e("run1: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                // Caps saved images at 50: adding the 51st name deletes the oldest entry's
		                // database rows and file, then drops it from the list.
		                if (mImageFiles.size() >= 51) {
			                deleteErroCache(mImageFiles.get(0));
			                mImageFiles.remove(0);
		                }
		
		                Log.e("run2: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                if (deleYuvInfo != null) {
			                deleteErroCache(deleYuvInfo.cacheName);
		                }
		                if (frameInfo.frame == null) {
			                return;
		                }
		
		                // The JPEG is written to path/<cacheName>.jpg, and missing parent folders
		                // are created first.
		                File dirFile = new File(path + "/" + frameInfo.cacheName + ".jpg");
		                if (!dirFile.exists()) {
			                dirFile.getParentFile().mkdirs();
			                dirFile.createNewFile();
		                }
		                Log.e("run3: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                Bitmap bm = FrameUtil.convertYUVtoRGB(frameInfo.frame.data, frameInfo.frame.width, frameInfo.frame.height, MainActivityForDCE.this);
		                Log.e("run4: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                FileOutputStream fos = new FileOutputStream(dirFile);
		                Log.e("run5: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                try {
		                    // Compressed at JPEG quality 100; the stream is closed in finally even
		                    // if compression or flush throws.
		                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		                    Log.e("run6: ", (System.currentTimeMillis() - s) + "");
		                    s = System.currentTimeMillis();
		                    fos.flush();
		                } finally {
		                    fos.close();
		                }
		                Log.e("run7: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
		                // Records the frame with its cache name, bitmap size, template and frame
		                // id; the results are null when the call comes from DCE_Process.
		                ResultUtil.dceLitePalUpdate(frameInfo.results, frameInfo.cacheName, bm.getWidth(), bm.getHeight(), templateType, path, duringTime, frameInfo.frame.frameId, false);
		                Log.e("run8: ", (System.currentTimeMillis() - s) + "");
		                s = System.currentTimeMillis();
	                }
	            }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the folder's file names oldest first by modification time, each cut at its first
     * dot, e.g. "12345(Discarded).jpg" → "12345(Discarded)". A missing folder gives an empty list.
     */
    private List<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        List<String> fileList = new ArrayList<String>();
        if (files == null) {
            Log.e("error", "empty");
            return fileList;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length; i++) {
            fileList.add(files[i].getName().split("\\.")[0]);
        }
        return fileList;
    }

	/**
	 * Builds a cache name from the current milliseconds plus the state suffix, queues the frame
	 * for saving, and posts it to the handler for a thumbnail. The border color is discarded for
	 * state 0, aboutOK for state 1, and aboutNormal for every other state, including failed.
	 */
	private void DCE_Process(Frame frame) {
		String tagInFileName = "";
		if (frameState==0) {
			tagInFileName = DCE_Discarded;
		} else if (frameState==1) {
			tagInFileName = DCE_beDecoded;
		} else if (frameState==2) {
			tagInFileName = DCE_Failed;
		}
		final String fileName = System.currentTimeMillis() + tagInFileName;
		final FrameInfo info = newFrameInfo(frame, fileName, null);
		handleImage(info, null);
		int color = tagInFileName.equals(DCE_Discarded) ? getResources().getColor(R.color.discarded) :
				tagInFileName.equals(DCE_beDecoded) ? getResources().getColor(R.color.aboutOK) : getResources().getColor(R.color.aboutNormal);
		Message msg = handler.obtainMessage();
		msg.what = DCE_RESULTS;
		msg.obj = frame;
		msg.arg1 = color;
		handler.sendMessage(msg);
	}

    // Maps a "WIDTHxHEIGHT" string to the smallest preset whose pixel count covers it.
    private Resolution selectResolution(String resolution) {
        // A string without an "x" throws ArrayIndexOutOfBoundsException here. Examples: "1280x720"
        // = 921600 → 720P, "1920x1080" = 2073600 → 1080P, and anything above 9000000 pixels →
        // RESOLUTION_AUTO.
        int width = Integer.parseInt(resolution.split("x")[0]);
        int height = Integer.parseInt(resolution.split("x")[1]);
        int size = width * height;
        if (size <= 307200) {
            return Resolution.RESOLUTION_480P;
        } else if (size <= 921600) {
            return Resolution.RESOLUTION_720P;
        } else if (size <= 2073600) {
            return Resolution.RESOLUTION_1080P;
        } else if (size <= 4064256) {
            return Resolution.RESOLUTION_2K;
        } else if (size <= 9000000) {
            return Resolution.RESOLUTION_4K;
        }
        return Resolution.RESOLUTION_AUTO;
    }

    /**
     * Groups a frame with its cache name and optional results so they can be handed to the worker
     * thread together.
     */
    private class FrameInfo {
        public String cacheName = "";
        public Frame frame;
        public TextResult[] results;
    }

    private FrameInfo newFrameInfo(Frame frame, String cacheName, TextResult[] results) {
        FrameInfo info = new FrameInfo();
        info.frame = frame;
        info.cacheName = cacheName;
        info.results = results;
        return info;
    }

    /**
     * Filters results within the ifBlockDuplicateBarcodes window, keyed by text plus format string
     * (the second format string when barcodeFormat_2 is nonzero). Example with a 1 s window: a
     * code seen at 0 ms is kept, again at 800 ms dropped, again at 1200 ms kept. Dropped repeats
     * do not refresh the stored time, and a second copy in the same array is dropped because the
     * first one's time was just stored.
     */
    private TextResult[] removeDup(TextResult[] results) {
        ArrayList<TextResult> tr = new ArrayList<TextResult>();
        for (int i = 0; i < results.length; i++) {
            String key = "";
            if (results[i].barcodeFormat_2 == 0)
                key = results[i].barcodeText + "_dbrkey_" + results[i].barcodeFormatString;
            else
                key = results[i].barcodeText + "_dbrkey_" + results[i].barcodeFormatString_2;
            boolean addable = true;
            long timeNow = System.currentTimeMillis();
            if (map.containsKey(key)) {
                long valueMilliseconds = map.get(key);
                if (timeNow - valueMilliseconds <= ifBlockDuplicateBarcodes * 1000)
                    addable = false;
            }

            // can I add this one?
            if (addable) {
                tr.add(results[i]);
                map.put(key, timeNow);
            }
        }

        return tr.toArray(new TextResult[tr.size()]);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

	private void runTime() {
		
		// The handler is created during init, so the runnable runs on the main thread and can
		// update views directly.
		timerHandler = new Handler();
		timerRunable = new Runnable() {
			@Override
			public void run() {
				long newTime = System.currentTimeMillis();
				long usedTime = 0;
				// After a (re)start, or when startTime has moved past the last tick, time is
				// measured from startTime; otherwise from the previous tick. Ticks keep updating
				// lastTime while paused, so resuming adds only the time since the last tick.
				if (unit_ms == 0 || startTime > lastTime) {
					usedTime = newTime - startTime;
				} else {
					usedTime = newTime - lastTime;
				}
				if (timerRunning)
					unit_ms += usedTime;
				lastTime = newTime;
				TextView timerTextView = (TextView) findViewById(R.id.view_timer);
				// Shown as mm:ss.cc; e.g. unit_ms 83450 gives 1 minute, 23 seconds and 45
				// hundredths, "01:23.45".
				int seconds = unit_ms / 1000 % 60;
				timerTextView.setText(String.format("%02d:%02d.%02d", (int) (unit_ms / (1000 * 60)), seconds, (int) (unit_ms / 10 % 100)));
				if (resultNum > 0) {
					meanTime = totalTime / resultNum;
				}
				NumberFormat nt = NumberFormat.getPercentInstance();
				String rate = "0%";
				// Rate is successful decodes over all classified frames, e.g. 3 successes among 12
				// frames shows "25%"; with no frames it stays "0%".
				if (notFilteredNum + discardedNum > 0)
					rate = nt.format(resultNum / (double) (notFilteredNum + discardedNum));
				mRate = rate;
				viewFrameMessage.setText("total frame number:" + (discardedNum + notFilteredNum) + "\n" + "discarded frame number:" + discardedNum + "\n" + "successful number:" + resultNum + "\n" + "average decode time:" + meanTime + "\n" + "decode rate:" + rate);
				long currentTime = System.currentTimeMillis();
				// Subtracts this tick's own run time from 100 ms so ticks stay about 100 ms apart.
				long during = currentTime - newTime;
				timerHandler.postDelayed(this, 100 - during);
			}
		};
		timerHandler.post(timerRunable);
	}
}
