/*
 * Runs a live barcode scanning screen: CameraEnhancer drives the preview, each fast frame is
 * decoded with the shared BarcodeReader, and hits go to DCE_Process, which posts them to the UI
 * handler and, outside continuous mode, queues a JPEG and result record on one background thread.
 * Camera and reader settings come from the NewSettingCache store, with missing keys written back
 * with defaults, in initTemplate and again when the settings screen returns. The detectStart flag,
 * toggled by lifecycle callbacks, the settings launch and the result dialog, decides whether
 * results reach the screen. Overlay drags tune exposure or ISO through two seek bars.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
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
import com.talreren.demo.dynamsoftbarcodereaderdemo.adapter.ColorAdapter;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRImage;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRRuntimeSetting;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

import uk.co.senab.photoview.PhotoView;

public class MainActivityForCameraEnhancer extends BaseActivity {
    //自定义seekBar隐藏标识
    private static final int SEEKBAR_GONE = 34;
    //自定义许可失败标识
    private static final int LICENSE_WARNING = 38;
    //扫描结果标识
    private static final int DCE_RESULTS = 37;
    //系统设置界面标识
    private static final int REQUEST_SETTING = 2;
    /**
     * Held only while mFrameList is trimmed to its newest entry in the text result callback; being
     * static, it is shared by every instance of this activity.
     */
    private static ReentrantLock framelock = new ReentrantLock();
    //DCE模板
    public static final String DCE = "DCE";
    /**
     * Assigned the current instance in init and handed out by getMainActivity.
     */
    private static MainActivityForCameraEnhancer mMainActivity;
    @BindView(R.id.view_box)
    BoxView boxView;
    @BindView(R.id.cameraView2)
    CameraView cameraView2;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.hud_view)
    HUDCanvasView hudView;
    @BindView(R.id.view_photo)
    RelativeLayout viewPhoto;
    /**
     * Overwritten from the string resource in init and used as the toolbar title only when the
     * template type is DCE.
     */
    public String DCE_TITLE = "Camera Enhancer";
    @BindView(R.id.drag_text)
    TextView dragText;
    @BindView(R.id.drag_view)
    RelativeLayout dragView;
    @BindView(R.id.sliding_drawer)
    SlidingDrawer slidingDrawer;
    // DCE相关
    @BindView(R.id.rl_barcode_list)
    ListView lvBarcodeList;
    // DCE相关
    @BindView(R.id.tv_drag_qty)
    TextView tvQTY;
    @BindView(R.id.tv_continueScanRes)
    TextView tvContinueScanRes;
    @BindView(R.id.tv_licenseWarning)
    TextView tvLicWarning;
    //显示扫描数量，未使用
    @BindView(R.id.scanCountText)
    TextView mScanCount;
    @BindView(R.id.iv_panorama)
    PhotoView ivPanorama;
    @BindView(R.id.iv_panorama_pull)
    ImageView ivPanoramaDrag;
    @BindView(R.id.licenseWarning)
    RelativeLayout viewLicWarning;
    @BindView(R.id.licenseFetching)
    RelativeLayout viewLicFetching;
    @BindView(R.id.view_panoram_result)
    RelativeLayout panoramaView;
    @BindView(R.id.panorama_sliding_drawer)
    SlidingDrawer panoramaSlidingDrawer;
    @BindView(R.id.tv_flash)
    Button mFlash;
    //结果按钮，跳转到历史记录
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.line_done)
    RelativeLayout lineDone;
    @BindView(R.id.main_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.license_progressbar)
    ProgressBar LTSProgressbar;
    // 自定义seekbar
    @BindView(R.id.seek_bar)
    VerticalSeekBar seekBar;
    @BindView(R.id.seek_bar_1)
    VerticalSeekBar seekBar1;
    //推拉布局中的结果布局
    @BindView(R.id.panorma_drag_text)
    TextView panoramaDragText;
    @BindView(R.id.panorma_drag_view)
    RelativeLayout panoramaDragView;
    /**
     * Gate checked at the top of onPreviewFastFrame and DCE_Process. It is set true in onStart,
     * onResume, onSwitchClick, after the settings screen returns, and when the result dialog is
     * cancelled. It is set false in onStop, in goToSetting and when the handler starts showing a
     * result, so frames decoded meanwhile are dropped.
     */
    private boolean detectStart = true;
    /**
     * Guards goToSetting against launching the settings screen twice; reset to false in onResume.
     */
    private boolean bStartAct = false;
    private JSONObject mJson;
    private String templateType;
    private DBRCache mSettingCache;
    private CameraEnhancer mCameraEnhancer;
    private boolean isFlashOn = false;
    private Lock lock = new ReentrantLock();
    private Menu mMenu;
    /**
     * True while the result dialog is open; the DCE_RESULTS handler case ignores new results until
     * the dialog's cancel listener clears it.
     */
    private boolean ifShowResult = false;
    /**
     * Read from the "ifContinuousDCE" cache key. When true, results are listed in
     * tvContinueScanRes without a dialog and no frame image is saved.
     */
    private boolean ifContinuous = false;
    private FrameUtil frameUtil;
    /**
     * A single worker thread, so frame saves queued by handleImage run one at a time in the order
     * they were submitted.
     */
    private ExecutorService threadManager = Executors.newSingleThreadExecutor();
    private BarcodeReader reader;
    private Resolution mResolution;
    private boolean mIfExposureTime = false;
    private long mExposureTime = 0;
    private int mISO = 0;
    private boolean mFastMode = false;
    private boolean mIfUseSensor = false;
    private boolean mIfUseAutoZoom = false;
    private boolean mIfUseClarityFilter = false;
    private boolean mIfUseTimeFocus = false;
    private boolean mIfUseClarityFocus = false;
    private float mFocusLength = 0;
    private int mMaxFrameRate = 100;
    /**
     * Searched by frame id in the text result callback and trimmed there to its last element under
     * framelock.
     */
    private List<Frame> mFrameList = new ArrayList<Frame>();
    //播放提示音
    private boolean beepSoundEnabled;
    //DBR返回字符回调
    private TextResultCallback mTextResultCallback;
    private IntermediateResultCallback mIntermediateResultCallback;
    //过滤后的当前预览帧
    private Frame curFrame;
    /**
     * Gets a clickable span that calls refetchLicense and a colour span in initDelegate, then is
     * appended to the license warning text.
     */
    public SpannableString clickString = new SpannableString("try again");

    private String path;
    /**
     * Exposure value last sent to the camera from the exposure bar, starting at 20,000,000; the
     * ISO branch of onScroll also resends it before setting ISO.
     */
    long exposure = Double.valueOf(2e7).longValue();
    /**
     * Replaced by the ISO computed from seekBar1 whenever the ISO bar is dragged.
     */
    int iso = 200;
    /**
     * These text fields hold cached setting values as strings; they are parsed only when pushed
     * into the camera, so a malformed value surfaces as an exception in the surrounding try block.
     */
    String sharpnessThreshold;
    String sharpnessThresholdLarge;
    String sensorThreshold;
    String statusBySharpness;
    String terminateFocusByTime;
    String threshold;
    String fps;
    String autoFilter;
    String focusStateFilter;
    String frontQueueLength;
    String backQueueLength;
    String maxQueueLength;
    String focusTimems;
    String sensorSmallValue;
    String absSharpnessThreshold;
    String absGrayThreshold;
    String grayDifThreshold;
    String conversionCountThreshold;
    String terminateFocusBySharpness;
    String ifUseFrameDecode;
    String clarity;
    /**
     * Bounds used to map ISO seek bar progress 0..100 onto a camera ISO; filled from the cache, or
     * 50 and 3100 on first run.
     */
    int isoRangeMax = 0;
    int isoRangeMin = 0;
    /**
     * Last progress of each seek bar; onScroll restores it before applying a drag because the
     * SEEKBAR_GONE message resets the bars themselves to 50.
     */
    int progressExposure = 50;
    int progressISO = 50;

    /**
     * Returns the instance stored in init, or null before any init has run.
     */
    public static MainActivityForCameraEnhancer getMainActivity() {
        return mMainActivity;
    }

    /**
     * 更新许可
     */
    private void refetchLicense() {
        // Switches the license area from the warning to the fetching state before retrying both
        // licenses.
        LTSProgressbar.setVisibility(View.VISIBLE);
        viewLicWarning.setVisibility(View.GONE);
        viewLicFetching.setVisibility(View.VISIBLE);
        // Reader license request; its outcome alone decides whether the warning comes back.
        DMLTSConnectionParameters dbrLicenseParams = new DMLTSConnectionParameters();
        dbrLicenseParams.handshakeCode = getString(R.string.dbr_dce_handshake_code);
        dbrLicenseParams.sessionPassword = getString(R.string.dbr_dce_session_password);
        // View changes in both branches are wrapped in runOnUiThread so they run on the UI thread
        // whichever thread calls the listener.
        reader.initLicenseFromLTS(dbrLicenseParams, new DBRLTSLicenseVerificationListener() {
            @Override
            public void LTSLicenseVerificationCallback(boolean b, Exception e) {
                //获取许可失败时显示警告，成功时隐藏进度条
                if (!b) {
                    // On failure the warning text is rebuilt with the clickable "try again" span;
                    // LinkMovementMethod is what lets that span receive taps.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LTSProgressbar.setVisibility(View.GONE);
                            viewLicFetching.setVisibility(View.GONE);
                            viewLicWarning.setVisibility(View.VISIBLE);
                            tvLicWarning.setMovementMethod(LinkMovementMethod.getInstance());
                            tvLicWarning.setText("License activation time out.Please check your network and ");
                            tvLicWarning.append(clickString);
                            tvLicWarning.append(".");
                        }
                    });
                    e.printStackTrace();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LTSProgressbar.setVisibility(View.GONE);
                            viewLicFetching.setVisibility(View.GONE);

                        }
                    });

                }
            }
        });
        // The camera enhancer license is requested with the same handshake code and password, but
        // its result is only logged and does not change the screen.
        com.talreren.dce.DMLTSConnectionParameters dceLicenseParams = new com.talreren.dce.DMLTSConnectionParameters();
        dceLicenseParams.handshakeCode = getString(R.string.dbr_dce_handshake_code);
        dceLicenseParams.sessionPassword = getString(R.string.dbr_dce_session_password);
        mCameraEnhancer.initLicenseFromLTS(dceLicenseParams, new CameraLTSLicenseVerificationListener() {
            @Override
            public void LTSLicenseVerificationCallback(boolean b, Exception e) {
                if (!b) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 当自定义的SeekBar命中一定的值时，处理CameraEnhancer 设置曝光时间的数值
     */
    private long getExposure(int progress) {

        // Maps seek bar progress to an exposure time through fixed bands, each band taking values
        // strictly above its lower bound. For example progress 72 passes "> 70" and gives
        // 100,000,000, progress 50 fails "> 50" and lands in "> 40" giving 30,000,000, and 5 or
        // less gives 1,000,000.
        long tmp;
        // The checks run from the highest band down, so the first matching branch wins; 96 to 100
        // gives the largest value, 500,000,000.
        if (progress > 95) {
            tmp = Double.valueOf(5e8).longValue();
        } else if (progress > 90) {
            tmp = Double.valueOf(4e8).longValue();
        } else if (progress > 85) {
            tmp = Double.valueOf(2.5e8).longValue();
        } else if (progress > 80) {
            tmp = Double.valueOf(2e8).longValue();
        } else if (progress > 75) {
            tmp = Double.valueOf(1.5e8).longValue();
        } else if (progress > 70) {
            tmp = Double.valueOf(1e8).longValue();
        } else if (progress > 65) {
            tmp = Double.valueOf(7.5e7).longValue();
        } else if (progress > 50) {
            tmp = Double.valueOf(5e7).longValue();
        } else if (progress > 40) {
            tmp = Double.valueOf(3e7).longValue();
        } else if (progress > 35) {
            tmp = Double.valueOf(2e7).longValue();
        } else if (progress > 30) {
            tmp = Double.valueOf(1.5e7).longValue();
        } else if (progress > 25) {
            tmp = Double.valueOf(1.25e7).longValue();
        } else if (progress > 20) {
            tmp = Double.valueOf(1e7).longValue();
        } else if (progress > 15) {
            tmp = Double.valueOf(7.5e6).longValue();
        } else if (progress > 10) {
            tmp = Double.valueOf(5e6).longValue();
        } else if (progress > 5) {
            tmp = Double.valueOf(2e6).longValue();
        } else {
            tmp = Double.valueOf(1e6).longValue();
        }
        return tmp;
    }

    /**
     * Layout inflated for this screen; it holds all the views bound with BindView below.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binding must come first because every later step in init touches the bound views.
        ButterKnife.bind(this);
        //申请权限，将弹出授权框
        askForPermissions();
        // The toolbar is set to a black background with a white title and dark back icon.
        setToolbarBackgroud("#000000");
        setToolbarNavIcon(R.drawable.ic_action_back_dark);
        setToolbarTitleColor("#ffffff");
        //隐藏顶部状态栏（隐藏顶部手机信号栏那一行）
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Published before the callbacks are built so getMainActivity returns this instance during
        // setup.
        mMainActivity = this;
        DCE_TITLE = getString(R.string.dce);
        // Directory where handleImage writes frame JPEGs, taken from StartupActivity.
        path = StartupActivity.path;
        frameUtil = new FrameUtil();
        // Callback form of result delivery; it is handed to the reader only in onActivityResult
        // through SetCameraEnhancerParam.
        mTextResultCallback = new TextResultCallback() {

            @Override
            public void textResultCallback(int frameId, TextResult[] results, Object userData) {
                // Looks up the frame whose frameId matches, scanning from the newest entry
                // backwards so the most recent match wins; idx stays -1 when none matches.
                int idx = -1;
                List<Frame> list = mFrameList;
                if (results != null && results.length > 0) {
                    if (!list.isEmpty()) {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (frameId == list.get(i).frameId) {
                                idx = i;
                                break;
                            }
                        }
                        // Results whose frame is no longer in the list are dropped.
                        if (idx >= 0) {
                            Frame f = list.get(idx);
                            // With more than one frame queued, everything except the newest is
                            // discarded under framelock, so the list does not keep growing between
                            // callbacks.
                            if (mFrameList.size() > 1) {
                                framelock.lock();
                                Frame temp = mFrameList.get(mFrameList.size() - 1);
                                mFrameList.clear();
                                mFrameList.add(temp);
                                framelock.unlock();
                            }
                            // The frame is taken before the trim, so it is still valid even if the
                            // trim removed it from the list.
                            DCE_Process(f, results);
                        }
                    }
                } else {
                    // Even with no results the list is trimmed the same way, keeping only the
                    // newest frame.
                    if (mFrameList.size() > 1) {
                        framelock.lock();
                        Frame temp = mFrameList.get(mFrameList.size() - 1);
                        mFrameList.clear();
                        mFrameList.add(temp);
                        framelock.unlock();
                    }
                }
            }
        };
        // Intermediate results are accepted and ignored; the object exists only to be passed to
        // SetCameraEnhancerParam.
        mIntermediateResultCallback = new IntermediateResultCallback() {

            @Override
            public void intermediateResultCallback(int frameId, IntermediateResult[] results,
                                                   Object userData) {
            }
        };
        // initDelegate wires the done button and license warning, and initTemplate creates
        // mCameraEnhancer and applies settings, so the listener below must be added after
        // initTemplate.
        initDelegate();
        initTemplate();
        initSeekBar();
        // Three preview hooks: fast frames are decoded here, filtered frames are stored in
        // curFrame, and original frames are ignored.
        mCameraEnhancer.addCameraListener(new CameraListener() {

            @Override
            public void onPreviewFastFrame(final Frame frame) {
                try {
                    // Skips decoding while the gate is closed, for example while a result dialog
                    // is open or the settings screen is being launched.
                    if (!detectStart) {
                        return;
                    }
                    // Decodes synchronously on the callback's thread using the first plane stride
                    // and an empty template name; a BarcodeReaderException is printed and the
                    // frame skipped.
                    TextResult[] results = reader.decodeBuffer(frame.getData(), frame.getWidth(),
                            frame.getHeight(), frame.getStrides()[0], frame.getFormat(), "");
                    if(results!=null && results.length>0){
                        // Fast frames may be cropped, in which case result points are relative to
                        // the crop rectangle.
                        if(frame.isFastFrame()){
                            Rect croprect = frame.getCropRect();
                            if(croprect!=null){
                                for(int i=0;i<results.length;i++){
                                    for(int j=0;j<4;j++){
                                        // Shifts the points in place from crop-local to full-frame
                                        // coordinates, before the array is handed to
                                        // DCE_Process. A point at (10, 20) in a crop whose left
                                        // and top are (100, 50) becomes (110, 70).
                                        results[i].localizationResult.resultPoints[j].x+=croprect.left;
                                        results[i].localizationResult.resultPoints[j].y+=croprect.top;
                                    }
                                }
                            }
                        }
                        // The results go out with curFrame, the latest filtered frame, not the
                        // decoded frame; if no filtered frame has arrived yet it is null and
                        // handleImage saves nothing.
                        DCE_Process(curFrame, results);
                    }
                } catch (BarcodeReaderException bre) {
                    bre.printStackTrace();
                }
            }

            // Original frames are not used.
            @Override
            public void onPreviewOriginalFrame(Frame frame) {

            }

            @Override
            public void onPreviewFilterFrame(final Frame frame) {
                // Keeps only the latest filtered frame; it is overwritten on every call and read
                // by the fast frame handler.
                curFrame = frame;
            }
        });
    }

    /**
     * 自定义SeekBar 初始化
     */
    private void initSeekBar() {
        // Both bars get yellow colours and a 2-pixel track; seekBar takes the exposure thumb and
        // seekBar1 the brightness thumb.
        seekBar.setUnSelectColor(Color.YELLOW);
        seekBar.setSelectColor(Color.YELLOW);
        seekBar.setThumb(R.mipmap.ex);
        seekBar.setmInnerProgressWidth(2);
        seekBar1.setUnSelectColor(Color.YELLOW);
        seekBar1.setSelectColor(Color.YELLOW);
        seekBar1.setThumb(R.mipmap.sun);
        seekBar1.setmInnerProgressWidth(2);
    }

    @Override
    protected void onResume() {
        // Clears the settings-launch guard so the menu can open the settings screen again after
        // returning.
        bStartAct = false;
        try {
            // If starting fails the exception is only printed, and detectStart is left as it was.
            mCameraEnhancer.startScanning();
            detectStart = true;
        } catch (CameraEnhancerException e2) {
            e2.printStackTrace();
        }
        // Re-enables the done button that its click handler disables to block repeated taps.
        btnDone.setClickable(true);
        // The gesture listener is installed on every resume, replacing the previous one.
        hudView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A single tap asks the camera to focus at the touched view coordinates.
                mCameraEnhancer.setManualFocusPosition((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag starting in the left half shows the exposure bar; one in the right half
                // shows the ISO bar, but only when mISO is nonzero, that is, the cached ISO was
                // neither missing nor "Not supported".
                if (e1.getX() < hudView.getWidth() / 2) {
                    seekBar.setProgress(progressExposure);
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar1.setProgress(progressISO);
                    seekBar1.setVisibility(View.GONE);
                } else {
                    seekBar.setProgress(progressExposure);
                    seekBar.setVisibility(View.GONE);
                    // With mISO at 0 neither bar becomes visible from a right-half drag, so the
                    // later branches do nothing except post the hide message.
                    if (mISO != 0) {
                        seekBar1.setProgress(progressISO);
                        seekBar1.setVisibility(View.VISIBLE);
                    }
                }
                // Each scroll event moves the visible bar by the vertical distance divided by ten.
                if (seekBar.getVisibility() == View.VISIBLE) {
                    // Cancels the pending hide so the bar stays up while the user keeps dragging.
                    handler.removeMessages(SEEKBAR_GONE);
                    int tmp = seekBar.getProgress();
                    // The cast applies before the division: distanceY 25.7 becomes 25, then 2.
                    // Android reports distanceY as previous minus current y, so dragging upward
                    // gives a positive value and raises the progress.
                    tmp += (int) distanceY / 10;
                    // Values strictly between 0 and 100 are applied as is, below 0 are clamped to
                    // 0 and above 100 to 100; exactly 0 or 100 skips setProgress but is still
                    // stored and applied below.
                    if (tmp > 0 && tmp < 100) {
                        seekBar.setProgress(tmp);
                    } else if (tmp < 0) {
                        tmp = 0;
                        seekBar.setProgress(tmp);
                    } else if (tmp > 100) {
                        tmp = 100;
                        seekBar.setProgress(tmp);
                    }
                    // The stored progress is what onScroll restores next time, since the hide
                    // message resets the bar to 50.
                    progressExposure = tmp;
                    // Converts the progress through the band table in getExposure and sends it
                    // straight to the camera.
                    exposure = getExposure(tmp);
                    mCameraEnhancer.setExposureTime(exposure);
                } else if (seekBar1.getVisibility() == View.VISIBLE) {
                    if (mISO != 0) {
                        handler.removeMessages(SEEKBAR_GONE);
                        int tmp = seekBar1.getProgress();
                        tmp += (int) distanceY / 10;
                        if (tmp > 0 && tmp < 100) {
                            seekBar1.setProgress(tmp);
                        } else if (tmp < 0) {
                            tmp = 0;
                            seekBar1.setProgress(tmp);
                        } else if (tmp > 100) {
                            tmp = 100;
                            seekBar1.setProgress(tmp);
                        }
                        progressISO = tmp;
                        // Linear map onto the ISO range; with the defaults 50 and 3100, progress
                        // 50 gives 50 * 3050 / 100 + 50 = 1575, and progress 0 gives 50.
                        iso = tmp * (isoRangeMax - isoRangeMin) / 100 + isoRangeMin;
                        // The current exposure is resent together with the new ISO.
                        mCameraEnhancer.setExposureTime(exposure);
                        mCameraEnhancer.setISO(iso);
                    }
                }
                //seekBar 3秒自动消失
                handler.sendEmptyMessageDelayed(SEEKBAR_GONE, 3000);
                // Called on every scroll, so the hide timer restarts from 3000 ms each time.
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        // The superclass call comes after the camera is started and the listener installed.
        super.onResume();
    }

    @Override
    public void onPause() {
        try {
            // Stops frame delivery while the activity is not in the foreground; failure is only
            // printed.
            mCameraEnhancer.stopScanning();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    private void initTemplate() {
        try {
            // Reuses the reader already created in StartupActivity rather than making a new one.
            reader = StartupActivity.reader;
            // All later camera calls in this activity go through this instance.
            mCameraEnhancer = new CameraEnhancer(this);
            com.talreren.dce.DMLTSConnectionParameters dbrLicenseParams = new com.talreren.dce.DMLTSConnectionParameters();
            dbrLicenseParams.handshakeCode = getString(R.string.dbr_dce_handshake_code);
            dbrLicenseParams.sessionPassword = getString(R.string.dbr_dce_session_password);
            // The listener only prints the error when the camera license check fails.
            mCameraEnhancer.initLicenseFromLTS(dbrLicenseParams, new CameraLTSLicenseVerificationListener() {
                @Override
                public void LTSLicenseVerificationCallback(boolean b, Exception e) {
                    if (!b) {
                        e.printStackTrace();
                    }
                }
            });
            cameraView2.setVisibility(View.VISIBLE);
            // Binds the preview view to the enhancer so frames are drawn into cameraView2.
            mCameraEnhancer.addCameraView(cameraView2);
            // Every setting read below comes from this named cache; a missing key is written back
            // with its default so the settings screen finds a value next time.
            mSettingCache = DBRCache.get(this, "NewSettingCache");
            templateType = mSettingCache.getAsString(TEMPLATE_TYPE);
            // A missing or unparsable flag counts as false; Boolean.parseBoolean returns true only
            // for "true" in any case.
            if (mSettingCache.getAsString("ifContinuousDCE") != null) {
                ifContinuous = Boolean.parseBoolean(mSettingCache.getAsString("ifContinuousDCE"));
            } else {
                ifContinuous = false;
                mSettingCache.put("ifContinuousDCE", "false");
            }
            // A stored reader setting is applied through initDCESetting; otherwise a default one
            // is cached and createDCESetting applies fixed values to the reader.
            String setting = mSettingCache.getAsString("Setting");
            if (setting != null) {
                initDCESetting(setting);
            } else {
                mSettingCache.put("Setting", LoganSquare.serialize(new DBRRuntimeSetting()));
                DBRRuntimeSetting s = createDCESetting();
                setting = LoganSquare.serialize(s);
            }
            // Each block below reads one key and, when it is absent, stores and uses the literal
            // default shown.
            ifUseFrameDecode = mSettingCache.getAsString("ifUseFrameDecode");
            if (ifUseFrameDecode == null) {
                ifUseFrameDecode = "0";
                mSettingCache.put("ifUseFrameDecode", ifUseFrameDecode);
            }
            maxQueueLength = mSettingCache.getAsString("maxQueueLength");
            if (maxQueueLength == null) {
                maxQueueLength = "10";
                mSettingCache.put("maxQueueLength", maxQueueLength);
            }
            threshold = mSettingCache.getAsString("threshold");
            if (threshold == null) {
                threshold = "0.01";
                mSettingCache.put("threshold", threshold);
            }
            fps = mSettingCache.getAsString("fps");
            if (fps == null) {
                fps = "10";
                mSettingCache.put("fps", fps);
            }
            autoFilter = mSettingCache.getAsString("autoFilter");
            if (autoFilter == null) {
                autoFilter = "0";
                mSettingCache.put("autoFilter", autoFilter);
            }
            focusStateFilter = mSettingCache.getAsString("focusStateFilter");
            if (focusStateFilter == null) {
                focusStateFilter = "0";
                mSettingCache.put("focusStateFilter", focusStateFilter);
            }
            frontQueueLength = mSettingCache.getAsString("frontQueueLength");
            if (frontQueueLength == null) {
                frontQueueLength = "0";
                mSettingCache.put("frontQueueLength", frontQueueLength);
            }
            backQueueLength = mSettingCache.getAsString("backQueueLength");
            if (backQueueLength == null) {
                backQueueLength = "0";
                mSettingCache.put("backQueueLength", backQueueLength);
            }
            focusTimems = mSettingCache.getAsString("focusTimems");
            if (focusTimems == null) {
                focusTimems = "3000";
                mSettingCache.put("focusTimems", focusTimems);
            }
            statusBySharpness = mSettingCache.getAsString("statusBySharpness");
            if (statusBySharpness == null) {
                statusBySharpness = "0";
                mSettingCache.put("statusBySharpness", statusBySharpness);
            }
            terminateFocusByTime = mSettingCache.getAsString("terminateFocusByTime");
            if (terminateFocusByTime == null) {
                terminateFocusByTime = "500";
                mSettingCache.put("terminateFocusByTime", terminateFocusByTime);
            }
            sensorThreshold = mSettingCache.getAsString("sensorThreshold");
            if (sensorThreshold == null) {
                sensorThreshold = "50";
                mSettingCache.put("sensorThreshold", sensorThreshold);
            }
            String s1 = mSettingCache.getAsString("beepSound");
            if (s1 != null) {
                beepSoundEnabled = Boolean.parseBoolean(s1);
            } else {
                mSettingCache.put("beepSound", "true");
                beepSoundEnabled = true;
            }
            String autoZoom = mSettingCache.getAsString("autoZoom");
            if (autoZoom == null) {
                autoZoom = "0";
                mSettingCache.put("autoZoom", autoZoom);
            }
            // Flags stored as "1" or "0" are turned on only by exactly "1".
            mIfUseAutoZoom = "1".equals(autoZoom);
            mCameraEnhancer.enableAutoZoom(mIfUseAutoZoom);
            String filterSharpness = mSettingCache.getAsString("focusSensorForDCE");
            if (filterSharpness == null) {
                filterSharpness = "0";
                mSettingCache.put("focusSensorForDCE", filterSharpness);
            }
            mIfUseSensor = "1".equals(filterSharpness);
            mCameraEnhancer.enableSensorControl(mIfUseSensor);
            filterSharpness = mSettingCache.getAsString("filterSharpnessForDCE");
            if (filterSharpness == null) {
                filterSharpness = "1";
                mSettingCache.put("filterSharpnessForDCE", filterSharpness);
            }
            mIfUseClarityFilter = "1".equals(filterSharpness);
            mCameraEnhancer.enableFrameFilter(mIfUseClarityFilter);
            String focusTime = mSettingCache.getAsString("focusTimeForDCE");
            if (focusTime == null) {
                focusTime = "1";
                mSettingCache.put("focusTimeForDCE", focusTime);
            }
            mIfUseTimeFocus = "1".equals(focusTime);
            // DCE autofocus is always switched on; the regular autofocus uses focusTimems and
            // terminateFocusByTime, whose defaults are 3000 and 500.
            mCameraEnhancer.enableDCEAutoFocus(true);
            mCameraEnhancer.enableRegularAutoFocus(mIfUseTimeFocus);
            // Integer.parseInt throws on a non-numeric cached value; the catch at the end of the
            // method then skips every setting after this point.
            mCameraEnhancer.setRegularAutoFocusParam(Integer.parseInt(focusTimems),
                    Integer.parseInt(terminateFocusByTime));
            String focusClarity = mSettingCache.getAsString("focusClarityForDCE");
            if (focusClarity == null) {
                focusClarity = "0";
                mSettingCache.put("focusClarityForDCE", focusClarity);
            }
            mIfUseClarityFocus = "1".equals(focusClarity);
            mCameraEnhancer.enableAutoFocusOnSharpnessChange(mIfUseClarityFocus);

            // DCE settings
            if (DCE.equals(templateType)) {
                getDCESettingParam();
                detectStart = true;
                // 移除推拉view，不使用
                slidingDrawer.setVisibility(View.GONE);
                panoramaView.setVisibility(View.GONE);
                setToolbarTitle(DCE_TITLE);
                // Values are parsed from their cached strings into a JSON object whose keys the
                // camera reads; a parse failure jumps to the catch and skips the rest.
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
                // The object is dropped once sent; onActivityResult builds a fresh one.
                mJson = null;
            }
            String fastmode = mSettingCache.getAsString("fastMode");
            if (fastmode == null) {
                fastmode = "false";
                mSettingCache.put("fastMode", fastmode);
            }
            // Fast mode defaults to off; only a cached "true" enables it.
            mFastMode = Boolean.parseBoolean(fastmode);
            mCameraEnhancer.enableFastMode(mFastMode);
            String ifExposure = mSettingCache.getAsString("ifExposureTime");
            if (ifExposure != null) {
                mIfExposureTime = Boolean.parseBoolean(ifExposure);
            } else {
                mSettingCache.put("ifExposureTime", "false");
                mIfExposureTime = false;
            }
            String exposureTime = mSettingCache.getAsString("exposureTime");
            // Besides null and empty, the literal text "null" also counts as missing, and the
            // default 50,000,000 is stored and used.
            if (exposureTime != null && !exposureTime.equals("") && !exposureTime.equals("null")) {
                mExposureTime = Long.valueOf(exposureTime);
            } else {
                mSettingCache.put("exposureTime", "" + Double.valueOf(5e7).longValue());
                mExposureTime = Double.valueOf(5e7).longValue();
            }
            // An ISO of "Not supported" leaves mISO at 0, which keeps the ISO seek bar hidden.
            // Otherwise the range keys are parsed as well, so a stored ISO without range keys
            // throws.
            if (mSettingCache.getAsString("ISO") != null) {
                if ("Not supported".equals(mSettingCache.getAsString("ISO"))) {
                    mISO = 0;
                } else {
                    mISO = Integer.parseInt(mSettingCache.getAsString("ISO"));
                    isoRangeMax = Integer.parseInt(mSettingCache.getAsString("ISORangeMax"));
                    isoRangeMin = Integer.parseInt(mSettingCache.getAsString("ISORangeMin"));
                }
            } else {
                // On first run defaults are cached (range 50 to 3100, ISO 1575) but mISO stays 0,
                // so the ISO bar stays hidden until the settings screen stores a value that is
                // read back.
                mSettingCache.put("ISORangeMax", "3100");
                mSettingCache.put("ISORangeMin", "50");
                mSettingCache.put("ISO", "1575");
                mISO = 0;
                isoRangeMin = 50;
                isoRangeMax = 3100;
            }
            // Manual exposure sends the stored time and ISO; otherwise the sentinel values -1 and
            // 0 are passed in their place.
            if (mIfExposureTime) {
                mCameraEnhancer.setExposureTime(mExposureTime);
                mCameraEnhancer.setISO(mISO);
            } else {
                mCameraEnhancer.setExposureTime(-1);
                mCameraEnhancer.setISO(0);
            }
            // Records the camera's supported sizes as one comma-separated string for the settings
            // screen. With two sizes the loop builds "1920x1080,1280x720," and the substring drops
            // the final comma.
            List<Size> list = mCameraEnhancer.getResolutionList();
            String re_string = "";
            for (Size size : list) {
                re_string += size.toString() + ",";
            }
            // An empty list would make substring's end index -1, so that case stores an empty
            // string instead.
            if (!re_string.equals("")) {
                mSettingCache.put("resolutions", re_string.substring(0, re_string.length() - 1));
            } else {
                mSettingCache.put("resolutions", "");
            }
            // A stored "WIDTHxHEIGHT" string is bucketed by selectResolution.
            String resolution = mSettingCache.getAsString("resolution");
            if (resolution != null && !resolution.equals("")) {
                mResolution = selectResolution(resolution);
                mCameraEnhancer.setResolution(mResolution);
            } else {
                // The first run caches "1920x1080" but applies RESOLUTION_AUTO now; the next run
                // selects the 1080P bucket from the cached text.
                mSettingCache.put("resolution", "1920x1080");
                mResolution = Resolution.RESOLUTION_AUTO;
                mCameraEnhancer.setResolution(mResolution);
            }
            // Unlike onActivityResult, nothing is cached for this key, and the focal length is
            // left untouched unless the flag is "1".
            String useFocalLength = mSettingCache.getAsString("ifUseFocalLength");
            if (useFocalLength == null || useFocalLength.equals("")) {
                useFocalLength = "0";
            }
            String focallength = mSettingCache.getAsString("focusLength");
            if (focallength != null && !focallength.equals("")) {
                mFocusLength = Float.parseFloat(focallength);
            } else {
                mSettingCache.put("focusLength", "0");
                mFocusLength = 0;
            }
            // Only an exact "1" applies the cached focal length.
            if (useFocalLength.equals("1")) {
                mCameraEnhancer.setFocalLength(mFocusLength);
            }
            // A missing value caches and applies 0, replacing the field's initial 100.
            String maxframerate = mSettingCache.getAsString("maxFrameRate");
            if (maxframerate != null && !maxframerate.equals("")) {
                mMaxFrameRate = Integer.parseInt(maxframerate);
            } else {
                mSettingCache.put("maxFrameRate", "0");
                mMaxFrameRate = 0;
            }
            mCameraEnhancer.setMaxFrameRate(mMaxFrameRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the default reader setting with fixed deblur level 0, timeout 3000 and a fixed
     * localization mode list, applies it, and returns it.
     */
    private DBRRuntimeSetting createDCESetting() throws Exception {
        DBRRuntimeSetting setting = new DBRRuntimeSetting();
        setting.setDeblurLevel(0);
        setting.setTimeout(3000);
        // The same fixed list is used in initDCESetting.
        setting.setLocalizationModes(
                new int[]{16, 2, 0, 0, 0, 0, 0, 0});
        // The setting bean is converted by DBRUtil before the reader takes it; this call can
        // throw, and the exception goes to initTemplate's catch.
        reader.updateRuntimeSettings(DBRUtil.changeSettings(setting));
        // The binarization arguments are set after updateRuntimeSettings, on mode index 0 of the
        // settings it installed.
        reader.setModeArgument("BinarizationModes", 0, "EnableFillBinaryVacancy", "0");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeX", "81");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeY", "81");
        return setting;
    }

    private void initDCESetting(String s) throws Exception {
        // Parses the cached JSON setting, keeps only its scale-down threshold, grayscale
        // transformation modes and both format id sets, and forces the same fixed deblur, timeout
        // and localization values as createDCESetting.
        DBRRuntimeSetting ds = LoganSquare.parse(s, DBRRuntimeSetting.class);
        DBRRuntimeSetting setting = new DBRRuntimeSetting();
        setting.setDeblurLevel(0);
        setting.setTimeout(3000);
        setting.setLocalizationModes(
                new int[]{16, 2, 0, 0, 0, 0, 0, 0});
        setting.setScaleDownThreshold(ds.getScaleDownThreshold());
        setting.setGrayscaleTransformationModes(ds.getGrayscaleTransformationModes());
        setting.setBarcodeFormatIds(ds.getBarcodeFormatIds());
        setting.setBarcodeFormatIds2(ds.getBarcodeFormatIds2());
        // The three binarization arguments that follow match those in createDCESetting, so both
        // paths leave the reader configured alike.
        reader.updateRuntimeSettings(DBRUtil.changeSettings(setting));
        reader.setModeArgument("BinarizationModes", 0, "EnableFillBinaryVacancy", "0");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeX", "81");
        reader.setModeArgument("BinarizationModes", 0, "BlockSizeY", "81");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only the Setting item stays visible; share, capture, file and scanning are hidden on
        // each menu preparation.
        MenuItem afdItem = menu.findItem(R.id.menu_share);
        afdItem.setVisible(false);
        afdItem = menu.findItem(R.id.menu_capture);
        afdItem.setVisible(false);
        afdItem = menu.findItem(R.id.menu_file);
        afdItem.setVisible(false);
        afdItem = menu.findItem(R.id.menu_scanning);
        afdItem.setVisible(false);
        afdItem = menu.findItem(R.id.menu_Setting);
        afdItem.setVisible(true);

        // Stored so onOptionsItemSelected can look items up.
        mMenu = menu;
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem menuItem = mMenu.findItem(R.id.menu_scanning);
        menuItem = mMenu.findItem(R.id.menu_capture);
        // Only the Setting item is acted on; every other item goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.menu_Setting) {
            goToSetting();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears whatever the overlay is showing before settings are reapplied.
        hudView.clear();
        // Only a return from the settings screen reapplies settings; other request codes do
        // nothing here.
        if (requestCode == REQUEST_SETTING) {
            mSettingCache = DBRCache.get(this, "NewSettingCache");
            // A missing "beepSound" key now yields false, whereas init stored and used true in
            // that case.
            beepSoundEnabled = Boolean.parseBoolean(mSettingCache.getAsString("beepSound"));
            try {
                // The DCE block mirrors the setup in initTemplate but takes values from a fresh
                // read of the cache.
                if (DCE.equals(templateType)) {
                    detectStart = true;
                    getDCESettingParam();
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
                    // Reloads the continuous flag, so switching it in settings changes how the
                    // next results are shown.
                    if (mSettingCache.getAsString("ifContinuousDCE") != null) {
                        ifContinuous = Boolean.parseBoolean(mSettingCache.getAsString("ifContinuousDCE"));
                    } else {
                        ifContinuous = false;
                        mSettingCache.put("ifContinuousDCE", "false");
                    }
                    // Unlike initTemplate, a missing stored setting leaves the reader as it is.
                    String setting = mSettingCache.getAsString("Setting");
                    if (setting != null) {
                        initDCESetting(setting);
                    }
                    String autoZoom = mSettingCache.getAsString("autoZoom");
                    if (autoZoom == null) {
                        autoZoom = "0";
                        mSettingCache.put("autoZoom", autoZoom);
                    }
                    mIfUseAutoZoom = "1".equals(autoZoom);
                    mCameraEnhancer.enableAutoZoom("1".equals(autoZoom));
                    sensorThreshold = mSettingCache.getAsString("sensorThreshold");
                    if (sensorThreshold == null) {
                        sensorThreshold = "50";
                        mSettingCache.put("sensorThreshold", sensorThreshold);
                    }
                    String filterSharpness = mSettingCache.getAsString("focusSensorForDCE");
                    if (filterSharpness == null) {
                        filterSharpness = "0";
                        mSettingCache.put("focusSensorForDCE", filterSharpness);
                    }
                    mIfUseSensor = "1".equals(filterSharpness);
                    mCameraEnhancer.enableSensorControl(mIfUseSensor);
                    filterSharpness = mSettingCache.getAsString("filterSharpnessForDCE");
                    if (filterSharpness == null) {
                        filterSharpness = "0";
                        mSettingCache.put("filterSharpnessForDCE", filterSharpness);
                    }
                    mIfUseClarityFilter = "1".equals(filterSharpness);
                    mCameraEnhancer.enableFrameFilter(mIfUseClarityFilter);
                    focusTimems = mSettingCache.getAsString("focusTimems");
                    if (focusTimems == null) {
                        focusTimems = "3000";
                        mSettingCache.put("focusTimems", focusTimems);
                    }
                    terminateFocusByTime = mSettingCache.getAsString("terminateFocusByTime");
                    if (terminateFocusByTime == null) {
                        terminateFocusByTime = "500";
                        mSettingCache.put("terminateFocusByTime", terminateFocusByTime);
                    }
                    String focusTime = mSettingCache.getAsString("focusTimeForDCE");
                    if (focusTime == null) {
                        focusTime = "1";
                        mSettingCache.put("focusTimeForDCE", focusTime);
                    }
                    mIfUseTimeFocus = "1".equals(focusTime);
                    mCameraEnhancer.enableRegularAutoFocus(mIfUseTimeFocus);
                    String focusClarity = mSettingCache.getAsString("focusClarityForDCE");
                    if (focusClarity == null) {
                        focusClarity = "0";
                        mSettingCache.put("focusClarityForDCE", focusClarity);
                    }
                    mIfUseClarityFocus = "1".equals(focusClarity);
                    mCameraEnhancer.enableAutoFocusOnSharpnessChange(mIfUseClarityFocus);
                    String fastmode = mSettingCache.getAsString("fastMode");
                    if (fastmode == null) {
                        fastmode = "false";
                        mSettingCache.put("fastMode", fastmode);
                    }
                    mCameraEnhancer.enableFastMode(Boolean.parseBoolean(fastmode));
                    String ifExposure = mSettingCache.getAsString("ifExposureTime");
                    if (ifExposure != null) {
                        mIfExposureTime = Boolean.parseBoolean(ifExposure);
                    } else {
                        mSettingCache.put("ifExposureTime", "false");
                        mIfExposureTime = false;
                    }
                    String exposureTime = mSettingCache.getAsString("exposureTime");
                    if (exposureTime != null && !exposureTime.equals("") && !exposureTime.equals("null")) {
                        mExposureTime = Long.valueOf(exposureTime);
                    } else {
                        mSettingCache.put("exposureTime", "" + Double.valueOf(5e7).longValue());
                        mExposureTime = Double.valueOf(5e7).longValue();
                    }
                    if (mSettingCache.getAsString("ISO") != null) {
                        if ("Not supported".equals(mSettingCache.getAsString("ISO"))) {
                            mISO = 0;
                        } else {
                            mISO = Integer.parseInt(mSettingCache.getAsString("ISO"));
                            isoRangeMax = Integer.parseInt(mSettingCache.getAsString("ISORangeMax"));
                            isoRangeMin = Integer.parseInt(mSettingCache.getAsString("ISORangeMin"));
                        }
                    }
                    // Same rule as initTemplate: manual exposure sends stored values, otherwise -1
                    // and 0.
                    if (mIfExposureTime) {
                        mCameraEnhancer.setExposureTime(mExposureTime);
                        mCameraEnhancer.setISO(mISO);
                    } else {
                        mCameraEnhancer.setExposureTime(-1);
                        mCameraEnhancer.setISO(0);
                    }
                }
                // Resolution, focal length and frame rate are refreshed for every template type,
                // not just DCE.
                List<Size> list = mCameraEnhancer.getResolutionList();
                String re_string = "";
                for (Size size : list) {
                    re_string += size.toString() + ",";
                }
                if (!re_string.equals("")) {
                    mSettingCache.put("resolutions", re_string.substring(0, re_string.length() - 1));
                } else {
                    mSettingCache.put("resolutions", "");
                }
                String resolution = mSettingCache.getAsString("resolution");
                if (resolution != null && !resolution.equals("")) {
                    mResolution = selectResolution(resolution);
                    mCameraEnhancer.setResolution(mResolution);
                } else {
                    mSettingCache.put("resolution", "1920x1080");
                    mResolution = Resolution.RESOLUTION_AUTO;
                    mCameraEnhancer.setResolution(mResolution);
                }
                // Here a disabled focal length is sent as -1, while initTemplate leaves it
                // untouched.
                String useFocalLength = mSettingCache.getAsString("ifUseFocalLength");
                String focallength = mSettingCache.getAsString("focusLength");
                if (focallength != null) {
                    mFocusLength = Float.parseFloat(focallength);
                } else {
                    mSettingCache.put("focusLength", "0");
                    mFocusLength = 0;
                }
                if (useFocalLength == null || useFocalLength.equals("")) {
                    useFocalLength = "0";
                }
                if (useFocalLength.equals("1")) {
                    mCameraEnhancer.setFocalLength(mFocusLength);
                } else {
                    mCameraEnhancer.setFocalLength(-1);
                }
                // A cached value is parsed directly; only null falls back to 0.
                String maxframerate = mSettingCache.getAsString("maxFrameRate");
                if (maxframerate != null) {
                    mMaxFrameRate = Integer.parseInt(maxframerate);
                } else {
                    mSettingCache.put("maxFrameRate", "0");
                    mMaxFrameRate = 0;
                }
                mCameraEnhancer.setMaxFrameRate(mMaxFrameRate);
                // Hands the camera instance and both result callbacks to the reader; this is the
                // only place in the activity where that happens.
                DCESettingParameters settingParameters = new DCESettingParameters();
                settingParameters._cameraInstance = mCameraEnhancer;
                settingParameters._textResultCallback = mTextResultCallback;
                settingParameters._irtCallback = mIntermediateResultCallback;
                reader.SetCameraEnhancerParam(settingParameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        // Reopens the gate before the activity becomes visible.
        detectStart = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Closes the gate so decoded frames are ignored while the activity is hidden.
        detectStart = false;
        super.onStop();
    }

    @OnClick(R.id.tv_flash)
    public void onFlashClick() {
        // isFlashOn and the button icon change only if reading the desired torch state back shows
        // the request took effect; otherwise both stay as they were.
        if (isFlashOn) {
            mCameraEnhancer.setTorchDesiredState(TorchState.TORCH_STATE_OFF);
            if (mCameraEnhancer.getTorchDesiredState() == TorchState.TORCH_STATE_OFF) {
                isFlashOn = false;
                mFlash.setBackground(getResources().getDrawable(R.drawable.flash_off));
            }
        } else if (!isFlashOn) {
            mCameraEnhancer.setTorchDesiredState(TorchState.TORCH_STATE_ON);
            if (mCameraEnhancer.getTorchDesiredState() == TorchState.TORCH_STATE_ON) {
                isFlashOn = true;
                mFlash.setBackground(getResources().getDrawable(R.drawable.flash_on));
            }
        }
    }

    @OnClick(R.id.switchBtn)
    public void onSwitchClick() {
        // Toggles between the user-facing and world-facing camera; any position other than
        // user-facing switches to the user-facing one.
        if (mCameraEnhancer.getCameraPosition() == CameraPosition.CAMERA_POSITION_USER) {
            mCameraEnhancer.switchCameraPosition(CameraPosition.CAMERA_POSITION_WORLD);
        } else {
            mCameraEnhancer.switchCameraPosition(CameraPosition.CAMERA_POSITION_USER);
        }
        // Reopens the gate after switching, so a gate closed by a shown result is reopened by a
        // switch.
        detectStart = true;
    }

    /**
     * Cache key that holds the template type; it is also passed as an intent extra to
     * HistoryActivity.
     */
    public static final String TEMPLATE_TYPE = "templateType";

    private void askForPermissions() {
        // Requests both storage permissions with request code 1 when either is missing; nothing is
        // requested when both are granted.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    private void getDCESettingParam() {
        // Loads the nine DCE thresholds pushed to the camera as JSON, storing each default when
        // its key is absent; the values stay strings until the caller parses them.
        sharpnessThreshold = mSettingCache.getAsString("sharpnessThreshold");
        if (sharpnessThreshold == null) {
            sharpnessThreshold = "0.1";
            mSettingCache.put("sharpnessThreshold", sharpnessThreshold);
        }
        sharpnessThresholdLarge = mSettingCache.getAsString("sharpnessThresholdLarge");
        if (sharpnessThresholdLarge == null) {
            sharpnessThresholdLarge = "0.4";
            mSettingCache.put("sharpnessThresholdLarge", sharpnessThresholdLarge);
        }
        sensorSmallValue = mSettingCache.getAsString("sensorSmallValue");
        if (sensorSmallValue == null) {
            sensorSmallValue = "5";
            mSettingCache.put("sensorSmallValue", sensorSmallValue);
        }
        absSharpnessThreshold = mSettingCache.getAsString("absSharpnessThreshold");
        if (absSharpnessThreshold == null) {
            absSharpnessThreshold = "200";
            mSettingCache.put("absSharpnessThreshold", absSharpnessThreshold);
        }
        absGrayThreshold = mSettingCache.getAsString("absGrayThreshold");
        if (absGrayThreshold == null) {
            absGrayThreshold = "35";
            mSettingCache.put("absGrayThreshold", absGrayThreshold);
        }
        grayDifThreshold = mSettingCache.getAsString("grayDifThreshold");
        if (grayDifThreshold == null) {
            grayDifThreshold = "10";
            mSettingCache.put("grayDifThreshold", grayDifThreshold);
        }
        conversionCountThreshold = mSettingCache.getAsString("conversionCountThreshold");
        if (conversionCountThreshold == null) {
            conversionCountThreshold = "30";
            mSettingCache.put("conversionCountThreshold", conversionCountThreshold);
        }
        clarity = mSettingCache.getAsString("clarity");
        if (clarity == null) {
            clarity = "0.1";
            mSettingCache.put("clarity", clarity);
        }
        terminateFocusBySharpness = mSettingCache.getAsString("terminateFocusBySharpness");
        if (terminateFocusBySharpness == null) {
            terminateFocusBySharpness = "0.1";
            mSettingCache.put("terminateFocusBySharpness", terminateFocusBySharpness);
        }
    }

    /**
     * 许可失败的warning显示
     */
    private void showLicWarning() {
        // Shows the fetching state first; the LICENSE_WARNING message later replaces it with the
        // warning.
        LTSProgressbar.setVisibility(View.VISIBLE);
        viewLicFetching.setVisibility(View.VISIBLE);
        // If StartupActivity has already finished license initialisation the warning is posted at
        // once; otherwise it is delayed 5 seconds so a pending fetch can still succeed, and the
        // handler rechecks isLicenseGotten when the message arrives.
        if (StartupActivity.isInitLicense) {
            Message msg = handler.obtainMessage();
            handler.sendEmptyMessage(LICENSE_WARNING);
        } else {
            Message msg = handler.obtainMessage();
            handler.sendEmptyMessageDelayed(LICENSE_WARNING, 5 * 1000);
        }
    }

    /**
     * 初始化配置： 结果按键
     * 许可警告
     */
    private void initDelegate() {
        // Wires the done button, prepares the retry link text, and starts the license warning flow
        // when StartupActivity has no license.
        lineDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled right away to block repeated taps; onResume makes it clickable again.
                btnDone.setClickable(false);
                Intent intent;
                // The "fromHistory" extra picks the action: 0 or absent opens HistoryActivity with
                // the template type, 1 goes back, and any other value does nothing but still
                // leaves the button disabled.
                int fromHistory = getIntent().getIntExtra("fromHistory", 0);
                if (fromHistory == 0) {
                    intent = new Intent(MainActivityForCameraEnhancer.this, HistoryActivity.class);
                    intent.putExtra(TEMPLATE_TYPE, templateType);
                    startActivity(intent);
                } else if (fromHistory == 1) {
                    MainActivityForCameraEnhancer.super.onBackPressed();
                }
            }
        });
        // The whole "try again" text gets a click span that calls refetchLicense and a colour
        // span.
        clickString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                refetchLicense();
            }
        }, 0, clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE8E14")),
                0, clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only starts the warning flow when StartupActivity reports no license yet.
        if (!StartupActivity.isLicenseGotten) {
            showLicWarning();
        }
    }

    /**
     * 跳转到简单设置SimpleSettingActivity
     */
    private void goToSetting() {
        // bStartAct stops a second launch until onResume clears it; detectStart is closed so no
        // result dialog opens while the settings screen starts.
        if (!bStartAct) {
            bStartAct = true;
            detectStart = false;
            // The extras tell SimpleSettingActivity which options apply; the result comes back to
            // onActivityResult under REQUEST_SETTING.
            Intent intent = new Intent(this, SimpleSettingActivity.class);
            intent.putExtra("ifSingleFrame", false);
            intent.putExtra("ifPanorama", false);
            intent.putExtra("ifOverlap", false);
            intent.putExtra("ifDCE", true);
            intent.putExtra("ifUseCamera2", true);
            startActivityForResult(intent, REQUEST_SETTING);
        }
    }


    private void deleteErroCache(String errorString) {
        // Removes every DBRImage row with this file name and deletes the code image file of the
        // first matching row; null input returns immediately.
        if (errorString == null) {
            return;
        }
        // The rows are fetched before deleteAll so the image path of the first one is still
        // available afterwards.
        List<DBRImage> list = LitePal.where("fileName = ?", errorString).find(DBRImage.class);
        if (list != null && list.size() > 0) {
            LitePal.deleteAll(DBRImage.class, "fileName = ?", errorString);
            // Only the first match's image file is deleted even if several rows matched.
            File img1 = new File(list.get(0).getCodeImgPath());
            if (img1.exists()) {
                img1.delete();
            }
        }
        return;
    }

    /**
     * Created during activity construction without a Looper, so it runs on the thread that builds
     * the activity, the main thread; all three message kinds touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DCE_RESULTS:
                    // While a dialog is open new results are dropped. In continuous mode
                    // ifShowResult stays false, so every message is shown.
                    if (!ifShowResult) {
                        TextResult[] results = (TextResult[]) msg.obj;
                        // Closing the gate here stops DCE_Process from posting more results while
                        // the dialog is up; showResults reopens it at once in continuous mode.
                        detectStart = false;
                        showResults(results);
                    }
                    break;
                case LICENSE_WARNING:
                    // A license obtained during the delay cancels the warning.
                    if (StartupActivity.isLicenseGotten) {
                        return;
                    }
                    LTSProgressbar.setVisibility(View.GONE);
                    viewLicFetching.setVisibility(View.GONE);
                    viewLicWarning.setVisibility(View.VISIBLE);
                    tvLicWarning.setMovementMethod(LinkMovementMethod.getInstance());
                    tvLicWarning.setText("License activation time out. Please check your network and ");
                    tvLicWarning.append(clickString);
                    tvLicWarning.append(".");
                    break;
                case SEEKBAR_GONE:
                    // Both bars return to 50 when hidden; the progress fields keep the real values
                    // for the next drag.
                    seekBar.setProgress(50);
                    seekBar.setVisibility(View.GONE);
                    seekBar1.setProgress(50);
                    seekBar1.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * 保存帧图片并记录扫描结果
     */
    private void handleImage(final FrameInfo frameInfo) {
        // Saves one frame as a JPEG named after cacheName in path and records the results with the
        // saved bitmap's size; runs on threadManager so disk work stays off the caller's thread.
        threadManager.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // A null frame, such as curFrame before any filtered frame arrived, means
                    // nothing is saved.
                    if (frameInfo == null || frameInfo.frame == null) {
                        return;
                    }
                    // Creates parent folders and an empty file when needed; the stream below
                    // overwrites any existing file of the same name.
                    File img = new File(path + "/" + frameInfo.cacheName + ".jpg");
                    if (!img.exists()) {
                        img.getParentFile().mkdirs();
                        img.createNewFile();
                    }
                    // Converts the raw frame data to RGB and rotates it before compressing, so the
                    // stored width and height are those of the rotated bitmap.
                    Bitmap bitmap = frameUtil.convertYUVtoRGB(frameInfo.frame.data,
                            frameInfo.frame.width, frameInfo.frame.height, MainActivityForCameraEnhancer.this);
                    bitmap = frameUtil.rotateBitmap(bitmap);
                    // The finally block closes the stream even when compress or flush throws; only
                    // IOException is caught.
                    FileOutputStream out = new FileOutputStream(img);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    // The result record is written after the image, so it is never created when
                    // saving the image fails with an IOException.
                    ResultUtil.litePalSave(frameInfo.results, frameInfo.cacheName, bitmap.getWidth(),
                            bitmap.getHeight(), templateType, path, 0L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Bundles a frame, its decode results and the cache name that becomes the image file name.
     */
    private class FrameInfo {
        public Frame frame;
        public TextResult[] results;
        public String cacheName = "";
    }

    /**
     * Posts the results to the UI handler and, outside continuous mode, queues the frame for
     * saving.
     */
    private void DCE_Process(Frame f, TextResult[] results) {
        // Checked again here because the handler may have closed the gate after the caller checked
        // it.
        if (!detectStart) {
            return;
        }
        // The file and record name is the current time in milliseconds, so two calls within the
        // same millisecond share one name.
        String cacheName = System.currentTimeMillis() + "";
        FrameInfo frameInfo = newFrameInfo(f, cacheName, results);
        Message msg = handler.obtainMessage();
        msg.what = DCE_RESULTS;
        // Only the results go to the UI; the frame stays with the save job.
        msg.obj = results;
        handler.sendMessage(msg);
        // Continuous mode never saves images.
        if (!ifContinuous) {
            handleImage(frameInfo);
        }

    }

    /**
     * Buckets a "WIDTHxHEIGHT" string by pixel count. "1920x1080" gives 2,073,600, which is not
     * above 1920 * 1080, so 1080P; "2560x1440" gives 3,686,400, which is within 4,064,256, so 2K;
     * anything above 9,000,000 gives AUTO.
     */
    private Resolution selectResolution(String resolution) {
        // Text without an "x" or with non-numeric parts throws here; both callers catch it in
        // their try blocks.
        int width = Integer.parseInt(resolution.split("x")[0]);
        int height = Integer.parseInt(resolution.split("x")[1]);
        int multi = width * height;
        Resolution resolutionToSet;
        if (multi <= 640 * 480) {
            resolutionToSet = Resolution.RESOLUTION_480P;
        } else if (multi <= 1280 * 720) {
            resolutionToSet = Resolution.RESOLUTION_720P;
        } else if (multi <= 1920 * 1080) {
            resolutionToSet = Resolution.RESOLUTION_1080P;
        } else if (multi <= 4064256) {
            resolutionToSet = Resolution.RESOLUTION_2K;
        } else if (multi <= 3000 * 3000) {
            resolutionToSet = Resolution.RESOLUTION_4K;
        } else {
            resolutionToSet = Resolution.RESOLUTION_AUTO;
        }
        return resolutionToSet;
    }

    /**
     * Wraps the three values in a FrameInfo for handleImage.
     */
    private FrameInfo newFrameInfo(Frame f, String cacheName, TextResult[] results) {
        FrameInfo info = new FrameInfo();
        info.frame = f;
        info.cacheName = cacheName;
        info.results = results;
        return info;
    }

    /**
     * 显示弹框dialog
     */
    private void showResults(TextResult[] results) {
        // Presents decoded results: as text in tvContinueScanRes in continuous mode, otherwise in
        // a dialog list whose taps open web addresses or copy text.
        View viewResultDialog;
        // One or two results get dedicated layouts; any other count, including zero, uses the
        // general one.
        if (results.length == 1) {
            viewResultDialog = LayoutInflater.from(this).inflate(R.layout.result_dialog_1, null);
        } else if (results.length == 2) {
            viewResultDialog = LayoutInflater.from(this).inflate(R.layout.result_dialog_2, null);
        } else {
            viewResultDialog = LayoutInflater.from(this).inflate(R.layout.result_dialog, null);
        }
        ListView lvListResult = (ListView) viewResultDialog.findViewById(R.id.lv_result_list);
        TextView tvDecodeTime = (TextView) viewResultDialog.findViewById(R.id.tv_result_decode_time);
        TextView tvResult_count = (TextView) viewResultDialog.findViewById(R.id.tv_result_count);
        LinearLayout linearLayout = (LinearLayout) viewResultDialog.findViewById(R.id.view_result_decode_time);
        linearLayout.setVisibility(View.GONE);
        // The count label is the localised "Total" text followed by the number of results.
        tvResult_count.setText(getText(R.string.Total) + String.valueOf(results.length));
        String scanResults = "";
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        for (int i = 0; i < results.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("Barcode", String.valueOf(i + 1));
            // A nonzero second format id means the second format string names the barcode;
            // otherwise the first format string is used.
            if (results[i].barcodeFormat_2 != 0) {
                item.put("Format", results[i].barcodeFormatString_2);
                scanResults += "\n\n" + getString(R.string.format)
                        + results[i].barcodeFormatString_2 + "\n"
                        + getString(R.string.text)
                        + results[i].barcodeText;
            } else {
                item.put("Format", results[i].barcodeFormatString);
                scanResults += "\n\n" + getString(R.string.format)
                        + results[i].barcodeFormatString + "\n"
                        + getString(R.string.text)
                        + results[i].barcodeText;
            }
            item.put("Text", results[i].barcodeText);
            // Texts that look like web addresses get an empty copy label, since tapping them opens
            // a browser instead.
            if (Patterns.WEB_URL.matcher(results[i].barcodeText).matches()
                    || URLUtil.isValidUrl(results[i].barcodeText)) {
                item.put("Copy", "");
            } else {
                item.put("Copy", getString(R.string.copy));
            }
            items.add(item);
        }
        // Continuous mode writes the summary into the scrolling text view and reopens the gate at
        // once, so scanning continues without a dialog.
        if (ifContinuous) {
            tvContinueScanRes.setText("" + getText(R.string.Total) + results.length + "\n" + scanResults);
            tvContinueScanRes.setVisibility(View.VISIBLE);
            tvContinueScanRes.setMovementMethod(ScrollingMovementMethod.getInstance());
            detectStart = true;
        } else {
            // Non-continuous mode hides the continuous text and builds the dialog list from the
            // items map.
            tvContinueScanRes.setVisibility(View.GONE);
            // The four keys map in order to the index, format, text and copy views of each row.
            ColorAdapter adapter = new ColorAdapter(this, items,
                    R.layout.item_listview_result_list,
                    new String[]{"Barcode", "Format", "Text", "Copy"},
                    new int[]{R.id.tv_result_index, R.id.tv_result_format,
                            R.id.tv_result_text, R.id.tv_copy}, R.id.tv_result_text);
            adapter.notifyDataSetChanged();
            lvListResult.setAdapter(adapter);
            lvListResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // 处理跳转网址和复制clip
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    String t = (String) items.get(position).get("Text");
                    // The same web address test as above decides between opening a browser and
                    // copying the text.
                    if (Patterns.WEB_URL.matcher(t).matches() || URLUtil.isValidUrl(t)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        if (!t.contains("http://") && !t.contains("https://")) {
                            t = "http://" + t;
                        }
                        Uri content_url = Uri.parse(t);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {

                        // Non-address text is put on the clipboard with an empty label and a toast
                        // confirms it.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("", t));
                        Toast.makeText(MainActivityForCameraEnhancer.this, getText(R.string.text_has_been), Toast.LENGTH_SHORT).show();
                    }
                }

            });
            // The cancel listener is the only reset path: it reopens the gate and allows the next
            // result dialog.
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    detectStart = true;
                    ifShowResult = false;
                }

            });
            dialog.setView(viewResultDialog);
            // Marked as showing before show() so results arriving in the meantime are dropped by
            // the handler.
            ifShowResult = true;
            dialog.show();
        }
    }
}
