/*
 * Runs a live barcode scanning screen on a reader and camera taken from the hosting MainActivity.
 * The "mode" argument picks the reader settings, camera features, scan box and visible controls.
 * On each resume the UI is built, the camera and reader are configured from a per-mode settings
 * cache, the camera is opened, scanning starts and a background save thread is created; onPause
 * undoes these steps. Recognized codes arrive on the reader's callback, which gives optional beep
 * and vibration feedback and shows the results in a sliding drawer on the UI thread; in
 * single-shot mode it also pauses scanning and passes the batch to the save thread to be stored. A
 * picked photo is read into an activity-scoped ViewModel before moving to the results screen, and
 * template export and an eight-frame screenshot bundle write files under the external cache
 * directory and offer them for sharing.
 */
package com.talreren.barcodereaderdemo.scan;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.UIHandler;
import com.talreren.barcodereaderdemo.bean.DBRRuntimeSetting;
import com.talreren.barcodereaderdemo.bean.DCERuntimeSetting;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.FragmentScanBinding;
import com.talreren.barcodereaderdemo.util.FileUtil;
import com.talreren.barcodereaderdemo.util.SettingsCache;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.EnumPresetTemplate;
import com.talreren.dbr.PublicRuntimeSettings;
import com.talreren.dbr.TextResult;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.CameraEnhancerException;
import com.talreren.dce.DCEFeedback;
import com.talreren.dce.DCEFrame;
import com.talreren.dce.DCEFrameListener;
import com.talreren.dce.EnumCameraPosition;
import com.talreren.dce.EnumCameraState;
import com.talreren.dce.EnumResolution;
import com.talreren.dce.RegionDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Call order matters: onCreate binds the settings cache and result listener, onResume needs a view
 * binding and the loaded settings objects, and onPause must follow each onResume because it quits
 * the save thread that onResume created.
 */
public class ScanFragment extends BaseFragment<FragmentScanBinding> {

    // 扫码模式
    public static final String GENERAL = "General Scan";
    public static final String CUSTOMIZED = "Advanced Scan";
    /**
     * Besides GENERAL and CUSTOMIZED, each mode gets fixed reader settings from its own
     * initSettingsFor method and a fixed scan box instead of the region radio group.
     */
    public static final String DPM = "DPM";
    public static final String HIGH_DENSITY = "High-Density QR Code";
    public static final String VIN = "VIN";
    public static final String DRIVER = "US Driver's License";
    public static final String SMALL_SCALE_CODES = "Small-scale Codes";

    // 设置缓存名称
    public static final String GENERAL_SETTINGS = "GeneralSettingsCache";
    public static final String CUSTOMIZED_SETTINGS = "CustomizedSettingsCache";

    /**
     * Read once in onCreate. initUI and initSettings call equals and switch on it, so it must not
     * be null by the time onResume runs; a value matching no constant leaves initSettings doing
     * nothing and gives a single-space export name.
     */
    private String mCurrentMode;
    // 扫码封装库
    private BarcodeReader mReader;
    // 相机
    private CameraEnhancer mCamera;
    // The crop button's frame saver, while it runs on the shared camera
    private DCEFrameListener mCropFrameListener;
    // 是否连续扫码
    private boolean mIfContinuous;
    // 是否抖动
    private boolean mIfVibrate;
    // 是否声波
    private boolean mIfBeep;
    // 保存线程
    private HandlerThread mSaveThread;
    // 保存线程绑定的Handler
    private Handler mSaveHandler;
    // 日志保存根目录
    private String mDebugSavingFolder;
    // 设置对象缓存
    public static SettingsCache mSettingsCache;
    // 识别设置对象
    public static DBRRuntimeSetting mDBRSettings;
    // 相机设置对象
    public static DCERuntimeSetting mCameraSettings;
    // 判断结果视图是否显示中
    private boolean mIsResultsShowing;

    // 界面隐藏调节SeekBar
    private final Runnable mHideSeekBarRunnable = () -> {
        //通过此方法进行SeekBar的隐藏
        viewBinding.sbManuelZoom.setVisibility(View.GONE);
        // Posted 2000 ms after a finger leaves the zoom SeekBar. The switch-camera button comes
        // back only in Advanced mode, and the crop button comes back only when the cache flag is
        // the string "true" as well.
        if (CUSTOMIZED.equals(mCurrentMode)) viewBinding.ivSwitchCamera.setVisibility(View.VISIBLE);
        if (CUSTOMIZED.equals(mCurrentMode)
                && mSettingsCache.getAsString("ifImageCropperEnabled", "false").equals("true"))
            viewBinding.ivCropImage.setVisibility(View.VISIBLE);
    };

    // 相机打开后恢复切换按钮可点击，否则稍后重试
    private final Runnable mEnableSwitchRunnable = new Runnable() {
        // Keeps the switch-camera button unclickable until the camera reports OPENED, re-posting
        // itself every 200 ms until then; onPause removes any pending run.
        @Override
        public void run() {
            if (mCamera != null && mCamera.getCameraState() == EnumCameraState.OPENED)
                viewBinding.ivSwitchCamera.setClickable(true);
            else UIHandler.getInstance().postDelayed(mEnableSwitchRunnable, 200);
        }
    };

    // 刷新取景框显示
    private final Runnable hideOverlayRunnable = () -> {
        // Turning the overlay off and straight back on makes the viewfinder redraw. It is posted
        // 300 ms after a single-shot result and cancelled when the results view is dismissed.
        viewBinding.cameraView.setOverlayVisible(false);
        viewBinding.cameraView.setOverlayVisible(true);
    };

    // 标记是否刚从权限请求返回
    private boolean justGetPermission = false;

    // VIN模式的设置模板
    private String vinSettings = "";

    // 累计识别结果数量
    private int totalResultCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取模式
        mCurrentMode = getArguments().getString("mode");

        // 初始化日志保存目录
        mDebugSavingFolder = requireContext().getExternalCacheDir() + "/debug";
        // 绑定设置对象缓存到当前模式
        initSettingsCache();
        // 获取DBR封装库对象
        mReader = ((MainActivity) requireActivity()).getDBR();
        // 获取相机封装库对象
        mCamera = ((MainActivity) requireActivity()).getDCE();
        // 绑定相机
        mReader.setCameraEnhancer(mCamera);
        // 注册结果回调
        mReader.setTextResultListener((resultId, data, obj) -> {
            // Runs off the UI thread, which is why showResults is posted with runOnUiThread. Null
            // or empty result arrays are ignored, so frames without codes give no feedback.
            if (obj != null && obj.length > 0) {
                // 声波与抖动
                beepSound();
                vibrate();
                // Feedback is given for every non-empty batch. While a single-shot result is on
                // screen, later batches do not replace it; in continuous mode every batch
                // refreshes the list.
                if (!mIsResultsShowing || mIfContinuous) {
                    // 单次扫码操作则暂停扫码
                    if (!mIfContinuous) {
                        // Scanning pauses on the first single-shot result and restarts only when
                        // the user dismisses the results view.
                        mReader.stopScanning();
                        // Only single-shot results are stored. The array goes as the message
                        // object to the save thread's handler, which must already exist from
                        // startSaveThread in onResume.
                        Message message = mSaveHandler.obtainMessage();
                        message.obj = obj;
                        mSaveHandler.sendMessage(message);
                    }
                    // showResults changes views, so it is run on the UI thread.
                    requireActivity().runOnUiThread(() -> showResults(obj));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The activity's bottom navigation stays hidden while this screen is shown.
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) requireActivity()).binding.bottomNavView.setVisibility(View.GONE);

        // 手电筒
        viewBinding.cameraView.setTorchButtonVisible(true);
        // The torch button sits at point (30, 50) with a 40 by 40 size, using one drawable for the
        // on state and one for the off state.
        viewBinding.cameraView.setTorchButton(
                new Point(30, 50), 40, 40,
                ResourcesCompat.getDrawable(getResources(), R.drawable.icon_flash_on, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.icon_flash_off, null));

        // 扫描框
        viewBinding.cameraView.setOverlayVisible(true);
        // 绑定相机至显示视图
        mCamera.setCameraView(viewBinding.cameraView);

        // 隐藏查看结果视图
        viewBinding.clResultsView.setVisibility(View.GONE);
        // Touching anywhere on the results view hides it, cancels the pending overlay refresh and
        // resumes scanning. Returning false does not consume the touch.
        viewBinding.clResultsView.setOnTouchListener((touchedView, event) -> {
            // 点击结果视图任意处回到扫码界面
            touchedView.setVisibility(View.GONE);
            UIHandler.getInstance().removeCallbacks(hideOverlayRunnable);
            mReader.startScanning();
            mIsResultsShowing = false;
            mReader.startScanning();

            return false;
        });

        // 点击结果视图任意处回到扫码界面
        viewBinding.nonSlidableView.setOnClickListener(v -> {
            // Gives the click on the non-slidable strip the same dismissal as a touch on the
            // results view.
            viewBinding.clResultsView.setVisibility(View.GONE);
            UIHandler.getInstance().removeCallbacks(hideOverlayRunnable);
            mReader.startScanning();
            mIsResultsShowing = false;
            mReader.startScanning();
        });

        // 结果视图抽屉的设置
        viewBinding.resultSlidingDrawer.setDragView(viewBinding.resultDragView);

        // 抽屉自定义滑动监听
        viewBinding.resultSlidingDrawer.addSlideListener((drawer, slideOffset) ->  {
            // The null check skips callbacks that arrive when no binding is present. State 0 shows
            // the down arrow with no list padding; state 1 shows the up arrow and pads the list
            // bottom by the non-slidable strip's height.
            if (viewBinding == null) return;
            else if (drawer.getState() == 0) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_down);
                viewBinding.tvDrawerText.setText(getText(R.string.scroll_down));
                viewBinding.rvResultsList.setPadding(0, 0, 0, 0);
            }
            else if (drawer.getState() == 1) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_up);
                viewBinding.tvDrawerText.setText(getText(R.string.more_results));
                viewBinding.rvResultsList.setPadding(0, 0, 0,
                        (int) getResources().getDimension(R.dimen.scan_fg_non_slidable_height));
            }
        });

        // 抽屉拉手自定义点击监听
        viewBinding.resultDragView.setOnClickListener(v -> {
            if (viewBinding == null) return;
            else if (viewBinding.resultSlidingDrawer.getState() == 0) {
                // Tapping the handle toggles between states 0 and 1. After opening, hiding and
                // re-showing the drawer makes it lay out again in the new state.
                viewBinding.resultSlidingDrawer.setState(1);
                viewBinding.resultSlidingDrawer.setVisibility(View.GONE);
                viewBinding.resultSlidingDrawer.setVisibility(View.VISIBLE);
            }
            else if (viewBinding.resultSlidingDrawer.getState() == 1)
                viewBinding.resultSlidingDrawer.setState(0);
        });

        // 导出模板按钮
        viewBinding.clExportTplView.setOnClickListener(v -> {
            // The file name is the mode's template name, then the time, then the date, for example
            // templates/GeneralScan_HH-mm-ss_yyyy-MM-dd.json under the external cache directory.
            String currentTime = new SimpleDateFormat("HH-mm-ss_yyyy-MM-dd", Locale.getDefault())
                    .format(System.currentTimeMillis());
            String templateName;
            // A mode that matches none of the constants gets a single-space template name.
            if (GENERAL.equals(mCurrentMode))
                templateName = "GeneralScan";
            else if (CUSTOMIZED.equals(mCurrentMode))
                templateName = "Setting";
            else if (DRIVER.equals(mCurrentMode))
                templateName = "DriverLicense";
            else if (DPM.equals(mCurrentMode))
                templateName = "DPM";
            else if (HIGH_DENSITY.equals(mCurrentMode))
                templateName = "HighDensityQRCode";
            else if (VIN.equals(mCurrentMode))
                templateName = "VIN";
            else if (SMALL_SCALE_CODES.equals(mCurrentMode))
                templateName = "SmallScaleCodes";
            else
                templateName = " ";
            String templatePath = requireContext().getExternalCacheDir() + "/templates/" + templateName
                    + "_" + currentTime + ".json";
            File templateFile = new File(templatePath);
            // The templates folder is created on first export. The result of mkdirs is ignored, so
            // a failure shows up only when the file is written.
            if (!templateFile.getParentFile().exists())
                //noinspection ResultOfMethodCallIgnored
                templateFile.getParentFile().mkdirs();

            try {
                // 输出设置到模板文件
                if (!VIN.equals(mCurrentMode))
                    mReader.outputSettingsToFile(templateFile.getAbsolutePath(), "");
                else {
                    FileWriter fileWriter = new FileWriter(templateFile, false);
                    fileWriter.write(vinSettings);
                    fileWriter.close();
                }
            } catch (BarcodeReaderException | IOException e) {
                e.printStackTrace();
                return;
            }

            // Share passes the written file to MainActivity.shareFile; OK only closes the dialog.
            new AlertDialog.Builder(requireContext())
                    .setPositiveButton("Share", (dialog, which) ->
                            MainActivity.shareFile(requireActivity(), templateFile))
                    .setNegativeButton("OK", null)
                    .setTitle("Success!")
                    .setMessage("File Path: " + templateFile.getAbsolutePath())
                    .show();
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The settings item is shown only for General, Advanced and Small-scale, and a null mode
        // hides it. Photo picking is hidden only in Small-scale mode, and share and add-JSON are
        // always hidden on this screen.
        boolean ifShowToolbar = mCurrentMode != null && (mCurrentMode.equals(GENERAL) ||
                mCurrentMode.equals(CUSTOMIZED) || mCurrentMode.equals(SMALL_SCALE_CODES));
        menu.findItem(R.id.action_settings).setVisible(ifShowToolbar);
        menu.findItem(R.id.action_select_photo).setVisible(!SMALL_SCALE_CODES.equals(mCurrentMode));
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_add_json).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The settings screen receives the mode and the debug saving folder that changeDBRSettings
        // uses for intermediate results.
        if (item.getItemId() == R.id.action_settings) {
            Bundle bundle = new Bundle();
            bundle.putString("mode", mCurrentMode);
            bundle.putString("savingFolder", mDebugSavingFolder);
            moveToFragment(R.id.action_scanFragment_to_settingsFragment, bundle);
        }
        // Both item ids are checked separately, and the item is always passed on to the superclass
        // as well.
        if (item.getItemId() == R.id.action_select_photo) {
            choicePhotoWrapper();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected FragmentScanBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentScanBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        // After a permission grant, setup is skipped so that returning from the photo flow does
        // not rebuild the UI or reconfigure the camera; onActivityResult clears the flag.
        // Otherwise initUI runs first because it reads mCameraSettings and sets the zoom range,
        // then settings are applied before the camera opens.
        super.onResume();

        // 如果是相册选取图片结果处理则不进行接下来的操作
        if (justGetPermission) return;

        // 初始化UI
        initUI();

        // 初始化扫码及相机设置
        try {
            // A failed configuration is only logged; the camera still opens and scanning still
            // starts with whatever settings the reader holds.
            initSettings();
        } catch (BarcodeReaderException | CameraEnhancerException e) {
            e.printStackTrace();
        }

        // The camera opens only when the activity's denial flag is false, but startScanning and
        // the save thread start either way.
        try {
            // 视频取帧
            if (!MainActivity.ifDenyCamera) mCamera.open();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }

        // 开始扫码
        mReader.startScanning();
        // 开始保存线程
        startSaveThread();
    }

    @Override
    public void onPause() {
        // Undoes onResume in reverse order: camera closed, scanning stopped, save thread quit, and
        // pending hide and switch-enable runnables removed so they do not touch the view later.
        super.onPause();
        try {
            // 停止取帧
            mCamera.close();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
        // 停止扫码
        mReader.stopScanning();
        // 停止保存线程
        stopSaveThread();
        // 清除安排的任务
        UIHandler.getInstance().removeCallbacks(mHideSeekBarRunnable);
        UIHandler.getInstance().removeCallbacks(mEnableSwitchRunnable);
    }

    @Override
    public void onDestroyView() {
        // The camera object outlives the view, so its reference to this screen's camera view is
        // cleared before the view is destroyed.
        mCamera.setCameraView(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The reader and camera come from MainActivity and outlive this fragment. The fragment
        // only clears its listeners and turns off the torch.
        super.onDestroy();
        // 恢复默认状态
        mReader.setTextResultListener(null);
        // Set only once the crop button has been used; removing it stops frame saving on the
        // shared camera after this screen goes away.
        if (mCropFrameListener != null) mCamera.removeListener(mCropFrameListener);

        try {
            // The torch is switched off so the shared camera does not keep it on after this screen
            // is destroyed.
            mCamera.turnOffTorch();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected String getTitle() {
        // The screen title is the mode string itself, for example "High-Density QR Code".
        return mCurrentMode;
    }

    /**
     * Clears any bytes left in the activity-scoped ViewModel, then opens the system content picker
     * for images with request code 1024, which onActivityResult handles.
     */
    public void choicePhotoWrapper() {
        // 将旧的里的清除
        photoDataViewModel viewModel = new ViewModelProvider(getActivity()).get(photoDataViewModel.class);
        viewModel.bytesData = null;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        // Filter to show only images, using the image MIME data type.
        i.setType("image/*");

        startActivityForResult(i, 1024);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled. The flag is set whether or not the permission was
        // granted, and a grant opens the same image picker as choicePhotoWrapper.
        if (requestCode == 2) {
            // 标记刚获得权限，返回时不重新初始化界面
            justGetPermission = true;

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                // Filter to show only images, using the image MIME data type.
                i.setType("image/*");

                startActivityForResult(i, 1024);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Clearing the flag lets the next onResume rebuild the screen. A cancelled pick delivers a
        // null Intent and returns early; resultCode itself is not checked.
        if (requestCode == 1024) {
            // 开始页面恢复显示
            justGetPermission = false;

            if (data == null) return;

            Uri uri = data.getData();
            ContentResolver resolver = getActivity().getContentResolver();
            // If opening or reading the stream throws, bytes stays null and the results screen is
            // still opened with null bytes in the ViewModel.
            byte[] bytes = null;
            try {
                bytes = ScanFragment.readStream(resolver.openInputStream(uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The bytes go through the activity-scoped ViewModel, not the Bundle, so only the mode
            // is put in the navigation arguments.
            photoDataViewModel viewModel = new ViewModelProvider(getActivity()).get(photoDataViewModel.class);
            viewModel.bytesData = bytes;
            Bundle bundle = new Bundle();
            bundle.putString("mode", mCurrentMode);
            moveToFragment(R.id.action_scanFragment_to_resultsFragment, bundle);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks, then closes both streams. For
     * example, a 2500-byte image is read as 1024, 1024 and 452 bytes. A null stream throws
     * NullPointerException, which the caller's catch handles.
     */
    public  static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        byte[] data = outputStream.toByteArray();
        outputStream.close();
        inStream.close();
        return data;
    }

    /**
     * 初始化Fragment视图
     */
    private void initUI() {
        // 初始结果未显示
        mIsResultsShowing = false;

        // The scan region radio group and its container are shown only in General mode.
        if (!mCurrentMode.equals(GENERAL)) {
            viewBinding.rgScan.setVisibility(View.GONE);
            viewBinding.clScan.setVisibility(View.GONE);
        }

        // The export-template container is made invisible for General and Advanced; other modes
        // leave it as the layout defines it.
        if (mCurrentMode.equals(GENERAL) || mCurrentMode.equals(CUSTOMIZED))
            viewBinding.clExportTplViewContainer.setVisibility(View.INVISIBLE);

        // Only Advanced mode can switch between front and back cameras.
        if (mCurrentMode.equals(CUSTOMIZED)) {
            // 显示切换相机按钮
            viewBinding.ivSwitchCamera.setVisibility(View.VISIBLE);

            // 切换相机至前置或后置按钮
            viewBinding.ivSwitchCamera.setOnClickListener(view -> {
                try {
                    // The button is disabled at the start of each tap; the finally block always
                    // posts mEnableSwitchRunnable after 300 ms, so the button is re-enabled even
                    // when switching throws.
                    view.setClickable(false);
                    if (mCamera.getCameraState() == EnumCameraState.OPENED) {
                        // Going from back to front hides all zoom controls and the torch, disables
                        // feature bit 16 (auto-zoom), resets zoom to 1 and records camera id 1.
                        if (mCamera.getCameraPosition() == EnumCameraPosition.CP_BACK) {
                            viewBinding.tvManuelZoom.setVisibility(View.INVISIBLE);
                            viewBinding.tvAutoZoomEnabled.setVisibility(View.GONE);
                            viewBinding.sbManuelZoom.setVisibility(View.GONE);
                            mCamera.selectCamera(EnumCameraPosition.CP_FRONT);
                            mCameraSettings.setCameraId(1);
                            // 前置摄像头关闭自动缩放
                            mCamera.disableFeatures(16);
                            mCamera.setZoom(1f);
                            viewBinding.cameraView.setTorchButtonVisible(false);
                        } else {
                            // Going from front to back, enhancedFeatures[3] is the switch paired
                            // with bit 16 in changeDCESettings. When it is set, auto-zoom is
                            // turned back on; otherwise the manual zoom label is reset to 1X.
                            if (mCameraSettings.getEnhancedFeatures()[3]) {
                                viewBinding.tvAutoZoomEnabled.setVisibility(View.VISIBLE);
                                mCamera.enableFeatures(16);
                            } else {
                                viewBinding.tvManuelZoom.setVisibility(View.VISIBLE);
                                viewBinding.tvManuelZoom.setText("1X");
                                viewBinding.sbManuelZoom.setStartIndex(1.0f);
                            }
                            viewBinding.cameraView.setTorchButtonVisible(true);
                            mCamera.selectCamera(EnumCameraPosition.CP_BACK);
                            mCameraSettings.setCameraId(0);
                        }

                        try {
                            // The new camera id is saved in the cache so the next onResume selects
                            // the same camera in changeDCESettings.
                            mSettingsCache.put("DCESettings", LoganSquare.serialize(mCameraSettings));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (CameraEnhancerException e) {
                    e.printStackTrace();
                } finally {
                    UIHandler.getInstance().postDelayed(mEnableSwitchRunnable, 300);
                }
            });
        }
        // The crop button appears only when the cache holds the string "true" for
        // ifImageCropperEnabled.
        if (mSettingsCache.getAsString("ifImageCropperEnabled", "false").equals("true")) {
            viewBinding.ivCropImage.setVisibility(View.VISIBLE);
            viewBinding.ivCropImage.clearAnimation();
            viewBinding.ivCropImage.setClickable(true);
            viewBinding.ivCropImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button stays disabled and blinking after a tap; it becomes clickable
                    // again only when initUI runs on a later resume.
                    view.setClickable(false);
                    view.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.simple_blink));
                    String folder = requireActivity().getExternalCacheDir().getAbsolutePath() + "/ScreenShots";
                    // Old screenshots are deleted first, then the current reader settings are
                    // written next to the new frames as CustomizedScan.json.
                    FileUtil.deleteDirWithFiles(new File(folder));
                    // One-element arrays let the anonymous frame listener and its worker threads
                    // change these values.
                    final boolean[] ifNeedToSave = {true};
                    final boolean[] ifLastSaveFinished = {true};
                    final int[] savedCount = {0};
                    File screenShotFolder = new File(folder);
                    screenShotFolder.mkdirs();
                    try {
                        mReader.outputSettingsToFile(folder + "/CustomizedScan.json", "");
                    } catch (BarcodeReaderException e) {
                        e.printStackTrace();
                    }
                    // 保存8张帧截图后打包分享
                    mCamera.addListener(mCropFrameListener = new DCEFrameListener() {
                        @Override
                        public void frameOutputCallback(DCEFrame dceFrame, long l) {
                            // At most one frame is being saved at a time: frames that arrive
                            // during a save are skipped. The counter rises only after the file is
                            // written, so the files are named ScreenShot1 to ScreenShot8.
                            if (ifNeedToSave[0] && savedCount[0] < 8 && ifLastSaveFinished[0]) {
                                ifLastSaveFinished[0] = false;
                                new Thread(()->{
                                    Bitmap bitmap = dceFrame.toBitmap();
                                    FileUtil.saveBitmapToFile(bitmap, folder + "/ScreenShot" + (savedCount[0] + 1) + ".png");
                                    ifLastSaveFinished[0] = true;
                                    savedCount[0]++;
                                }).start();
                            }
                            // After the eighth save, saving stops and the counter resets. The
                            // folder is zipped into a sibling ScreenShots.zip, the listener
                            // detaches itself, and the zip is shared.
                            if (savedCount[0] == 8) {
                                ifNeedToSave[0] = false;
                                savedCount[0] = 0;
                                try {
                                    FileUtil.ZipFolder(folder, folder + ".zip");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mCamera.removeListener(this);
                                MainActivity.shareFile(requireActivity(), new File(folder + ".zip"));
                            }
                        }
                    });

                }
            });
        }

        // 初始:zoom-seekbar 隐藏
        viewBinding.sbManuelZoom.setVisibility(View.GONE);

        // 只针对后置摄像头做处理
        if (mCameraSettings.getCameraId() != 1 && (SMALL_SCALE_CODES.equals(mCurrentMode) || CUSTOMIZED.equals(mCurrentMode))) {
            // 是否开启自动放大
            if (!mCameraSettings.getEnhancedFeatures()[3]) {
                // Manual zoom is used when the camera is not the front one, the mode is
                // Small-scale or Advanced, and auto-zoom is off. Small-scale starts at 1.5X,
                // matching the 1.5 zoom set in changeDCESettings; Advanced starts at 1X.
                viewBinding.tvManuelZoom.setVisibility(View.VISIBLE);
                viewBinding.tvAutoZoomEnabled.setVisibility(View.GONE);
                // 小尺寸条码扫描指定初始放大为1.5X
                if (SMALL_SCALE_CODES.equals(mCurrentMode)) {
                    viewBinding.tvManuelZoom.setText("1.5X");
                    viewBinding.sbManuelZoom.setStartIndex(1.5f);
                } else {
                    viewBinding.tvManuelZoom.setText("1X");
                    viewBinding.sbManuelZoom.setStartIndex(1f);
                }
            } else {
                // With auto-zoom on, the manual label is made invisible rather than gone, so it
                // keeps its space while the auto-zoom label shows.
                viewBinding.tvManuelZoom.setVisibility(View.INVISIBLE);
                viewBinding.tvAutoZoomEnabled.setVisibility(View.VISIBLE);
            }
        } else {
            // With the front camera the label stays invisible and keeps its space; in the other
            // modes it is removed from layout.
            if (mCameraSettings.getCameraId() == 1) viewBinding.tvManuelZoom.setVisibility(View.INVISIBLE);
            else viewBinding.tvManuelZoom.setVisibility(View.GONE);
            viewBinding.tvAutoZoomEnabled.setVisibility(View.GONE);
        }

        // 设置拖动SeekBar的格式
        NumberFormat formatter = new DecimalFormat("0.0");
        // The SeekBar runs from 1 up to the camera's reported maximum zoom factor.
        viewBinding.sbManuelZoom.setRange(1f, mCamera.getMaxZoomFactor());
        viewBinding.sbManuelZoom.setOnMoveActionListener(new ZoomSeekbarView.OnTouchListener() {
            @Override
            public void onMove(float position) {
                // 拖动时放大倍数改变
                viewBinding.tvManuelZoom.setText(formatter.format(position).replace(".0", "") + "X");
                try {
                    mCamera.setZoom(position);
                } catch (CameraEnhancerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTouchStart() {
                // 手指触摸SeekBar时, 停止隐藏事件的发送
                viewBinding.ivSwitchCamera.setVisibility(View.GONE);
                // While a finger is on the SeekBar, the switch-camera button is hidden and the
                // pending auto-hide is cancelled; releasing it restarts the 2000 ms hide timer.
                UIHandler.getInstance().removeCallbacks(mHideSeekBarRunnable);
            }

            @Override
            public void onTouchEnd() {
                // 手指离开SeekBar时, 重新开启隐藏事件的发送
                UIHandler.getInstance().postDelayed(mHideSeekBarRunnable, 2000);
            }
        });

        /**
         * 拖动Fragment中的TextView能够实现SeekBar的拖动
         * 该方法主要是对SeekBar的一个 伪造触摸事件 引起SeekBar的事件相应
         */
        viewBinding.tvManuelZoom.setOnTouchListener(new View.OnTouchListener() {
            // These fields keep the drag state between the events of one gesture on the zoom
            // label.
            float currentX = 0;
            float startPosition = 0;
            float lastX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the label shows the SeekBar and records the finger's x and the
                // SeekBar's current position as the start of the drag.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    viewBinding.ivSwitchCamera.setVisibility(View.GONE); // 隐藏视图
                    viewBinding.sbManuelZoom.setVisibility(View.VISIBLE);//显示SeekBar
                    float currentProgress = viewBinding.sbManuelZoom.getPosition();//获取当前的SeekBar的进度
                    // 为0时不做改变,不为0时设置进SeekBar中
                    if (currentProgress > 0) {
                        viewBinding.sbManuelZoom.setPosition(currentProgress);
                    }
                    lastX = event.getX();//拿到此刻的距离开始的距离,即与TextView的差值
                    //startProgress 是为SeekBar设置0位置,后面会在SeekBar的偏移位置上加上所拖动的距离
                    startPosition = viewBinding.sbManuelZoom.getPosition();
                }
                // The track limits are in the parent's coordinates: the SeekBar's x plus its start
                // padding, and its x plus its width minus its end padding.
                float min = viewBinding.sbManuelZoom.getPaddingStart() + viewBinding.sbManuelZoom.getX();
                float max = viewBinding.sbManuelZoom.getWidth() - viewBinding.sbManuelZoom.getPaddingEnd() + viewBinding.sbManuelZoom.getX();
                currentX = viewBinding.sbManuelZoom.getPosition();

                // Each move adds the finger's change in x to the running position, which is then
                // clamped. For example, with min 40 and max 600, a position of 45 moved by -10
                // gives 35, which becomes 40.
                float dis = event.getX() - lastX;//达到拖动的距离【这里的距离是减去了与TextView的差值了】
                lastX = event.getX();//再次更新最新的差值
                startPosition = startPosition + dis;
                // A negative running position is replaced by the SeekBar's current position
                // instead of the left limit.
                if (startPosition < 0) {
                    //如果拖动到最左边,则不进行距离的累加
                    startPosition = viewBinding.sbManuelZoom.getPosition();

                } else if (startPosition < min) {
                    startPosition = min;
                } else if (startPosition > max) {
                    //当拖动到有边时,则直接赋值为最右边
                    startPosition = max;
                }
                //此处就只是一个手动滑动打开的触摸模拟器
                event.setLocation(startPosition, event.getY());
                viewBinding.sbManuelZoom.onTouchEvent(event);
                return true;
            }

        });


        // Modes other than General and Advanced draw a fixed scan box and return early, so the
        // region group and the continuous and multiple switches are never set up for them.
        if (!mCurrentMode.equals(GENERAL) && !mCurrentMode.equals(CUSTOMIZED)) {
            Boolean isNeedToDrawBox = true;
            // 扫描框
            viewBinding.scanBoxView.setVisibility(View.VISIBLE);

            // 等待view加载完才能自定义扫描框
            viewBinding.scanBoxView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Width and height are only valid after layout, so the box is drawn in the
                    // first global layout callback and the listener then removes itself. For
                    // example, in DPM mode a 1000 by 2000 view gives a box at (350, 780) that is
                    // 300 wide and 340 high.
                    if (isNeedToDrawBox) {
                        if (mCurrentMode.equals(DPM)) {
                            // 对角线开始的坐标
                            int boxviewx = (int) (viewBinding.scanBoxView.getWidth() * 0.35f);
                            int boxviewy = (int) (viewBinding.scanBoxView.getHeight() * 0.39f);
                            // 长方形的宽度和高度
                            int rectwidthm = (int) (viewBinding.scanBoxView.getWidth() * 0.3f);
                            int rectheightm = (int) (viewBinding.scanBoxView.getHeight() * 0.17f);
                            // 设置扫描框显示
                            viewBinding.scanBoxView.reSetboxview(boxviewx, boxviewy, rectwidthm, rectheightm);
                        } else if (mCurrentMode.equals(HIGH_DENSITY)) {
                            // 对角线开始的坐标
                            int boxviewx = (int) (viewBinding.scanBoxView.getWidth() * 0.15f);
                            // In High-Density mode a 1000 by 2000 view gives a box at (150, 600)
                            // that is 700 wide and 800 high.
                            int boxviewy = (int) (viewBinding.scanBoxView.getHeight() * 0.3f);
                            // 长方形的宽度和高度
                            int rectwidthm = (int) (viewBinding.scanBoxView.getWidth() * 0.7f);
                            int rectheightm = (int) (viewBinding.scanBoxView.getHeight() * 0.4f);
                            // 设置扫描框显示
                            viewBinding.scanBoxView.reSetboxview(boxviewx, boxviewy, rectwidthm, rectheightm);
                        } else if (mCurrentMode.equals(VIN)) {
                            // 对角线开始的坐标
                            int boxviewx = (int) (viewBinding.scanBoxView.getWidth() * 0.05f ) ;
                            // VIN mode uses a wide band: a 1000-wide view gives x 50 and width
                            // 900, starting at 30% of the height and covering 25% of it.
                            int boxviewy = (int) (viewBinding.scanBoxView.getHeight() * 0.3f);
                            // 长方形的宽度和高度
                            int rectwidthm = (int) (viewBinding.scanBoxView.getWidth() * 0.9f);
                            int rectheightm = (int) (viewBinding.scanBoxView.getHeight() * 0.25f);
                            // 设置扫描框显示
                            viewBinding.scanBoxView.reSetboxview(boxviewx, boxviewy, rectwidthm, rectheightm);
                        } else if (mCurrentMode.equals(SMALL_SCALE_CODES)) {
                            // 设置扫描框显示
                            viewBinding.scanBoxView.resetCross(0.5f, 0.5f);
                        }
                        viewBinding.scanBoxView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            return;
        }

        // 当前扫描区域
        String scanRegion = mSettingsCache.getAsString("scanRegion", "Full Image");
        // 选择扫描区域的单选按钮监听
        viewBinding.rgScan.clearCheck();
        // Each choice stores its localized label under "scanRegion" and sets a percentage region.
        // Full image passes null, which also hides the region overlay; square covers 15 to 85
        // across and 30 to 70 down, and rectangular covers 5 to 95 across and 30 to 55 down.
        viewBinding.rgScan.setOnCheckedChangeListener((group, checkedId) -> {
            RegionDefinition region = new RegionDefinition();
            if (checkedId == R.id.btn_scanfg_full_image) {
                region = null;
                mSettingsCache.put("scanRegion", getString(R.string.full_image));
            }
            else if (checkedId == R.id.btn_scanfg_square) {
                mSettingsCache.put("scanRegion", getString(R.string.square));
                region.regionMeasuredByPercentage = 1;
                region.regionTop = 30;
                region.regionBottom = 70;
                region.regionLeft = 15;
                region.regionRight = 85;
            }
            else if (checkedId == R.id.btn_scanfg_rectangular) {
                mSettingsCache.put("scanRegion", getString(R.string.rectangular));
                region.regionMeasuredByPercentage = 1;
                region.regionTop = 30;
                region.regionBottom = 55;
                region.regionLeft = 5;
                region.regionRight = 95;
            }

            try {
                mCamera.setScanRegion(region);
                mCamera.setScanRegionVisible(region != null);
            } catch (CameraEnhancerException e) {
                e.printStackTrace();
            }
        });
        // The stored choice is checked after the listener is attached, so its region is applied to
        // the camera on every initUI. A stored value that matches none of the three labels leaves
        // nothing checked and the camera region unchanged.
        if (scanRegion.equals(getString(R.string.full_image)))
            viewBinding.rgScan.check(R.id.btn_scanfg_full_image);
        else if (scanRegion.equals(getString(R.string.square)))
            viewBinding.rgScan.check(R.id.btn_scanfg_square);
        else if (scanRegion.equals(getString(R.string.rectangular)))
            viewBinding.rgScan.check(R.id.btn_scanfg_rectangular);

        // 初始化是否连续按钮及监听
        viewBinding.scScanfgContinunous.setChecked(Boolean.parseBoolean(
                mSettingsCache.getAsString("ifContinuous", "false")));
        // A toggle takes effect at once for the result callback and is also saved for the next
        // initSettings.
        viewBinding.scScanfgContinunous.setOnCheckedChangeListener((button, isChecked) -> {
            mSettingsCache.put("ifContinuous", String.valueOf(isChecked));
            mIfContinuous = isChecked;
        });

        // 是否多码复选框监听
        viewBinding.scScanfgMultiple.setChecked(Boolean.parseBoolean(
                mSettingsCache.getAsString("ifMultiple", "true")));
        // When multiple codes are allowed the expected count is 0, otherwise 1. The value is saved
        // to the cache and put straight into the reader's current settings without a reset.
        viewBinding.scScanfgMultiple.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSettingsCache.put("ifMultiple", String.valueOf(isChecked));
            // 更改DBRSettings设置里的期望结果数
            mDBRSettings.setExpectedBarcodesCount(isChecked ? 0 : 1);
            try {
                mSettingsCache.put("DBRSettings", LoganSquare.serialize(mDBRSettings));
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // 实时生效
                PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
                runtimeSettings.expectedBarcodesCount = mDBRSettings.getExpectedBarcodesCount();
                mReader.updateRuntimeSettings(runtimeSettings);
            } catch (BarcodeReaderException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 初始化设置缓存
     */
    private void initSettingsCache() {
        // 初始化扫码及相机设置对象
        mSettingsCache = SettingsCache.get(requireActivity(), mCurrentMode);
        // A missing key falls back to a freshly serialized default object, so a first run parses
        // to defaults. When parsing throws, the static field keeps whatever it held before.
        try {
            mDBRSettings = LoganSquare.parse(
                    mSettingsCache.getAsString("DBRSettings", LoganSquare.serialize(new DBRRuntimeSetting())),
                    DBRRuntimeSetting.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mCameraSettings = LoganSquare.parse(
                    mSettingsCache.getAsString("DCESettings", LoganSquare.serialize(new DCERuntimeSetting())),
                    DCERuntimeSetting.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化扫码以及相机设置
     */
    private void initSettings() throws BarcodeReaderException, CameraEnhancerException {
        // 更改DCE设置
        changeDCESettings();
        // 根据不同的模式，配置不同的扫码设置
        switch (mCurrentMode) {
            // Camera features are configured before the reader in every mode. Only General and
            // Advanced read the continuous, beep and vibrate flags from the cache; other modes
            // keep the current field values, false on a new instance.
            case DPM:
                initSettingsForDPM();
                break;
            case HIGH_DENSITY:
                initSettingsForHighDensityQR();
                break;
            case VIN:
                initSettingsForVIN();
                break;
            case SMALL_SCALE_CODES:
                initSettingsForSmallScaleCodes();
                break;
            case CUSTOMIZED:
            case GENERAL:
                changeDBRSettings();
                mIfContinuous = Boolean.parseBoolean(mSettingsCache.getAsString("ifContinuous", "false"));
                mIfBeep = Boolean.parseBoolean(mSettingsCache.getAsString("ifBeep", "false"));
                mIfVibrate = Boolean.parseBoolean(mSettingsCache.getAsString("ifVibrate", "false"));
                break;
        }
    }

    /**
     * 更改DBR模块设置，需要通过UpdateRuntimeSettings()实时生效
     */
    private void changeDBRSettings() throws BarcodeReaderException {
        // Every call starts from reset settings, so values left by a previous mode or template do
        // not carry over.
        if (mReader != null) {
            mReader.resetRuntimeSettings();
            PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
            if (mCurrentMode.equals(CUSTOMIZED)) {
                String jsonTemplate = mSettingsCache.getAsString("jsonTemplate");
                if (jsonTemplate != null && (!jsonTemplate.equals(""))) {
                    // A non-empty stored JSON template replaces the base settings in Advanced
                    // mode, and the settings are read again so the fields below are applied on top
                    // of it.
                    mReader.initRuntimeSettingsWithString(jsonTemplate, 2);
                    runtimeSettings = mReader.getRuntimeSettings();
                }
                String savingDebugCount = mSettingsCache.getAsString("debugSaveCount", "0");
                // A debug count above 0 turns on intermediate result saving: bit 1 is set in
                // intermediateResultTypes, and the latest N images go to mDebugSavingFolder. A
                // count of 0 clears that bit. A value that is not a number makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(savingDebugCount) > 0) {
                    // 设置开启调试模式，即取样最新的多少张过程图片
                    runtimeSettings.intermediateResultSavingMode = 2;
                    // 添加中间结果类型位 1
                    runtimeSettings.intermediateResultTypes = runtimeSettings.intermediateResultTypes | 1;
                    // The settings are updated before setModeArgument so the folder and record
                    // count are set on the saving mode just applied.
                    mReader.updateRuntimeSettings(runtimeSettings);
                    // 创建保存目标文件夹
                    File folder = new File(mDebugSavingFolder);
                    if (!folder.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        folder.mkdirs();
                    }
                    mReader.setModeArgument("IntermediateResultSavingMode",
                            0, "FolderPath", mDebugSavingFolder);
                    mReader.setModeArgument("IntermediateResultSavingMode",
                            0, "RecordsetSizeOfLatestImages", savingDebugCount);
                } else {
                    runtimeSettings.intermediateResultSavingMode = 1;
                    // 清除中间结果类型位 1
                    runtimeSettings.intermediateResultTypes &= (~1);
                    mReader.updateRuntimeSettings(runtimeSettings);
                }
                // The stored timeout is raised to at least 5000 ms while debugging. For example,
                // 3000 with debugSaveCount "5" becomes 5000, while 8000 stays 8000.
                runtimeSettings.timeout = mDBRSettings.getTimeout();
                // 调试模式下超时至少为5000毫秒
                if (!savingDebugCount.equals("0") && runtimeSettings.timeout < 5000)
                    runtimeSettings.timeout = 5000;
                // 设置识别算法及预处理
                runtimeSettings.localizationModes = mDBRSettings.getLocalizationModes();

                runtimeSettings.furtherModes.imagePreprocessingModes = mDBRSettings.getImagePreprocessingModes();
                // 设置DPM码识别方法
                runtimeSettings.furtherModes.dpmCodeReadingModes = mDBRSettings.getDpmCodeReadingModes();
                // 设置反模糊等级
                runtimeSettings.deblurLevel = mDBRSettings.getDeblurLevel();
            } else if (mCurrentMode.equals(GENERAL)) {
                // General mode picks a preset by comparing the stored scan mode with the localized
                // speed-first string, then reads the settings again so the common fields below
                // apply on top.
                if (mSettingsCache.getAsString("scanMode", "Speed First")
                        .equals(requireContext().getString(R.string.speed_first)))
                    mReader.updateRuntimeSettings(EnumPresetTemplate.VIDEO_SPEED_FIRST);
                else
                    mReader.updateRuntimeSettings(EnumPresetTemplate.VIDEO_READ_RATE_FIRST);
                runtimeSettings = mReader.getRuntimeSettings();
            }

            // 期望结果数量
            runtimeSettings.expectedBarcodesCount = mDBRSettings.getExpectedBarcodesCount();
            // 设置期望识别的码制
            runtimeSettings.barcodeFormatIds =
                    mDBRSettings.getBarcodeFormatIds();
            runtimeSettings.barcodeFormatIds_2 = mDBRSettings.getBarcodeFormatIds2();
            // 设置灰度变换
            runtimeSettings.furtherModes.grayscaleTransformationModes =
                    mDBRSettings.getGrayscaleTransformationModes();
            // 设置最小识别长度
            runtimeSettings.minBarcodeTextLength = mDBRSettings.getMinBarcodeTextLength();
            runtimeSettings.minResultConfidence = mDBRSettings.getMinResultConfidence();

            mReader.updateRuntimeSettings(runtimeSettings);
        }
    }

    /**
     * 更改DCE配置，需要实时生效
     */
    private void changeDCESettings() throws CameraEnhancerException {
        if (mCamera != null) {
            if (mCurrentMode.equals(GENERAL) || mCurrentMode.equals(CUSTOMIZED)) {
                // Feature switches 0 to 4 map to bits 1, 4, 2, 16 and 8. For example, switches
                // [true, false, true, true, false] give 1|2|16 = 19. Bits 19 are enabled and ~19
                // disabled, so every other feature ends up off.
                int[] enabledFeatures = new int[5];
                int allSettings = 0;

                // 各功能位与设置中的开关一一对应
                enabledFeatures[0] = 1;
                enabledFeatures[1] = 4;
                enabledFeatures[2] = 2;
                enabledFeatures[3] = 16;
                enabledFeatures[4] = 8;
                for (int i = 0; i < enabledFeatures.length; i++) {

                    enabledFeatures[i] &= mCameraSettings.getEnhancedFeatures()[i]
                            ? 0xffff : 0;
                    allSettings |= enabledFeatures[i];
                }
                mCamera.enableFeatures(allSettings);
                mCamera.disableFeatures(~allSettings);
                // The stored camera id is an index into the activity's camera list; id 1 is the
                // front camera, so its torch button is hidden. Zoom resets to 1 on every resume.
                mCamera.selectCamera(((MainActivity) requireActivity()).getCameraIds()[mCameraSettings.getCameraId()]);
                viewBinding.cameraView.setTorchButtonVisible(mCameraSettings.getCameraId() == 1 ? false : true);
                mCamera.setResolution(EnumResolution.fromValue(mCameraSettings.getResolution()));
                mCamera.setZoom(1.0f);
            }
            else if (mCurrentMode.equals(SMALL_SCALE_CODES)) {
                // Mask 63 covers bits 1 to 32, including all bits in the table above. Only bit 16
                // is turned back on, and only when feature switch 3 is set; zoom starts at 1.5 to
                // match the label.
                mCamera.disableFeatures(63);
                if (mCameraSettings.getEnhancedFeatures()[3])
                    mCamera.enableFeatures(16);
                mCamera.selectCamera(((MainActivity) requireActivity()).getCameraIds()[mCameraSettings.getCameraId()]);
                mCamera.setZoom(1.5f);
                mCamera.setScanRegion(null);
            }
            else{
                // The fixed-box modes always use the first camera id with all listed features off
                // and automatic resolution, whatever camera is stored in the cache.
                mCamera.disableFeatures(63);
                mCamera.selectCamera(((MainActivity) requireActivity()).getCameraIds()[0]);
                mCamera.setResolution(EnumResolution.RESOLUTION_AUTO);
                mCamera.setScanRegion(null);
            }
        }
    }

    /**
     * 扫描直打码设置
     */
    private void initSettingsForDPM() throws BarcodeReaderException, CameraEnhancerException {
        if (mReader != null) {
            mReader.resetRuntimeSettings();
            PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
            // After the reset, DPM mode sets a 3000 ms timeout, one format id with no second-group
            // ids, two localization modes and one DPM reading mode.
            runtimeSettings.timeout = 3000;
            runtimeSettings.barcodeFormatIds = 134217728;
            runtimeSettings.barcodeFormatIds_2 = 0;
            runtimeSettings.localizationModes = new int[]{32, 2};
            runtimeSettings.furtherModes.dpmCodeReadingModes = new int[] {2};
            mReader.updateRuntimeSettings(runtimeSettings);
        }
    }

    /**
     * 高密度QR码设置
     */
    private void initSettingsForHighDensityQR () throws BarcodeReaderException, CameraEnhancerException {
        if (mReader != null) {
            mReader.resetRuntimeSettings();
            // The JSON template replaces the reset settings, then one binarization mode argument
            // and deblur level 9 are applied on top of it.
            mReader.initRuntimeSettingsWithString("{\"ImageParameter\":{\"BarcodeComplementModes\":[\"BCM_SKIP\"],\"BarcodeFormatIds\":[\"BF_QR_CODE\"],\"DeblurModes\":[{\"Mode\":\"DM_SHARPENING\"},{\"Mode\":\"DM_GRAY_EQUALIZATION\"}],\"ExpectedBarcodesCount\":1,\"LocalizationModes\":[\"LM_CONNECTED_BLOCKS\"],\"ScaleUpModes\":[\"SUM_LINEAR_INTERPOLATION(0,4,6)\"],\"MaxAlgorithmThreadCount\":1,\"Name\":\"Test\",\"ScaleDownThreshold\":10000,\"Timeout\":5000},\"Version\":\"3.0\"}", 2);
            mReader.setModeArgument("BinarizationModes", 0, "EnableFillBinaryVacancy", "0");
            PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
            runtimeSettings.deblurLevel = 9;
            mReader.updateRuntimeSettings(runtimeSettings);
        }
    }

    /**
     * VIN码设置
     */
    private void initSettingsForVIN () throws BarcodeReaderException, CameraEnhancerException {
        if (mReader != null) {
            mReader.resetRuntimeSettings();
            // The template limits formats and filters text with a format specification pattern.
            // The resulting settings are saved as a string in vinSettings for template export.
            mReader.initRuntimeSettingsWithString("{\"ImageParameter\":{\"BarcodeFormatIds\":[\"BF_QR_CODE\",\"BF_DATAMATRIX\",\"BF_CODE_39_EXTENDED\"],\"FormatSpecificationNameArray\":[\"FP_1\"],\"DeblurLevel\":9,\"ExpectedBarcodesCount\":1,\"GrayscaleTransformationModes\":[\"GTM_ORIGINAL\",\"GTM_INVERTED\"],\"LocalizationModes\":[\"LM_CONNECTED_BLOCKS\",\"LM_SCAN_DIRECTLY\"],\"Name\":\"Test\"},\"FormatSpecificationArray\":[{\"Name\":\"FP_1\",\"BarcodeFormatIds\":[\"BF_QR_CODE\",\"BF_DATAMATRIX\",\"BF_CODE_39_EXTENDED\"],\"BarcodeTextRegExPattern\":\"(I{0,1})([A-HJ-NPR-Z0-9]{17})\"}],\"Version\":\"3.0\"}", 2);
            vinSettings = mReader.outputSettingsToString("");
        }
    }

    /**
     * 小尺寸条码扫描设置
     */
    private void initSettingsForSmallScaleCodes () throws BarcodeReaderException, CameraEnhancerException {
        if (mReader != null) {
            mReader.resetRuntimeSettings();
            // Small-scale mode starts from a video preset and adds only the user's barcode formats
            // and grayscale transformation modes from mDBRSettings.
            mReader.updateRuntimeSettings(EnumPresetTemplate.VIDEO_SINGLE_BARCODE);
            PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
            runtimeSettings.barcodeFormatIds = mDBRSettings.getBarcodeFormatIds();
            runtimeSettings.barcodeFormatIds_2 = mDBRSettings.getBarcodeFormatIds2();
            runtimeSettings.furtherModes.grayscaleTransformationModes = mDBRSettings.getGrayscaleTransformationModes();
            mReader.updateRuntimeSettings(runtimeSettings);
        }
    }

    /**
     * 开启保存线程
     */
    private void startSaveThread() {
        // A new HandlerThread is created on each resume. Its handler runs on that thread, so
        // storing results never blocks the UI or the reader callback.
        mSaveThread = new HandlerThread("saveThread");
        mSaveThread.start();
        mSaveHandler = new Handler(mSaveThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TextResult[] results = (TextResult[]) msg.obj;
                // Each result in the batch becomes one stored record holding the mode, format
                // string, text and the time of saving.
                if (results != null && results.length > 0)
                    for (TextResult result : results) {
                        ResultProperties resultProperties = new ResultProperties();
                        resultProperties.setMode(mCurrentMode);
                        resultProperties.setResultFormat(result.barcodeFormatString);
                        resultProperties.setResultText(result.barcodeText);
                        resultProperties.setSaveTime(System.currentTimeMillis());
                        resultProperties.setMode(mCurrentMode);
                        resultProperties.save();
                }
            }
        };
    }

    /**
     * 关闭保存线程
     */
    private void stopSaveThread() {
        // With quitSafely, messages already due are handled before the looper stops, so a batch
        // sent just before onPause is still saved.
        mSaveThread.quitSafely();
    }

    /**
     * 识别结果展示
     */
    private void showResults(TextResult[] results) {
        // The null check skips showing results when the view has already been destroyed.
        if (viewBinding == null) return;

        mIsResultsShowing = true;

        // 结果视图设置可见
        viewBinding.clResultsView.setVisibility(View.VISIBLE);

        // 连续识别与否的视图背景切换
        if (mIfContinuous) {
            // Continuous mode uses a transparent background with no tap hint, so the camera stays
            // visible under the list.
            viewBinding.clResultsView.setBackground(ContextCompat.getDrawable(requireContext(), R.color.transparent));
            viewBinding.rlTap.setVisibility(View.GONE);
        } else {
            //如果不是连续扫描模式，则刷新扫描框并显示灰色背景
            UIHandler.getInstance().postDelayed(hideOverlayRunnable, 300);

            // Single-shot mode resets the counter, so it shows only the current batch, whereas
            // continuous mode adds to it. For example, continuous batches of 2 then 3 show a count
            // of 5, but the list holds only the last 3 rows.
            totalResultCount = 0;
            viewBinding.clResultsView.setBackground(ContextCompat.getDrawable(requireContext(), R.color.grey_background));
            viewBinding.rlTap.setVisibility(View.VISIBLE);
        }

        // 识别结果的表格数量切换
        totalResultCount += results.length;
        viewBinding.tvResultsCount.setText(String.valueOf(totalResultCount));

        // Rows are numbered from 1 within the current batch, and each holds the Index, Format and
        // Text keys that ResultAdapter is given.
        ArrayList<Map<String, String>> resultItems = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            Map<String, String> itemMap = new HashMap<>();
            itemMap.put("Index", String.valueOf(i + 1));
            itemMap.put("Format", results[i].barcodeFormatString);
            itemMap.put("Text", results[i].barcodeText);
            resultItems.add(itemMap);
        }
        // A new adapter and layout manager replace the list each time, so earlier batches are not
        // kept in it.
        ResultAdapter adapter = new ResultAdapter(resultItems);
        viewBinding.rvResultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvResultsList.setAdapter(adapter);
    }

    /**
     * 如有必要时，声波反馈
     */
    private void beepSound() {
        // Beeps only when the cached ifBeep flag was read as true in initSettings.
        if (mIfBeep) DCEFeedback.beep(requireContext());
    }

    /**
     * 如有必要时，抖动反馈
     */
    private void vibrate() {
        // Vibrates only when the cached ifVibrate flag was read as true in initSettings.
        if (mIfVibrate) DCEFeedback.vibrate(requireContext());
    }
}
