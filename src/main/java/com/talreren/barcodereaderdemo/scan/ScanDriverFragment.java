/*
 * Runs a camera scan screen for US driver's licences and turns the first accepted PDF417 read into
 * a detail list. Each onResume configures the reader and camera, sizes the scan box, opens the
 * camera, starts scanning and starts a background save thread; onPause undoes these steps. The
 * reader's text-result listener checks the barcode, parses it into mDriverInfoList, posts the list
 * to the UI thread and hands the raw results to the save thread, which stores them. The
 * mIsResultsShowing flag blocks further reads until the user taps the results away. Choosing a
 * photo instead passes its bytes through an activity-scoped view model to a result fragment.
 */
package com.talreren.barcodereaderdemo.scan;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.UIHandler;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.FragmentScanDriverBinding;
import com.talreren.barcodereaderdemo.util.DBRDriverLicenseUtil;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.EnumBarcodeFormat;
import com.talreren.dbr.EnumLocalizationMode;
import com.talreren.dbr.PublicRuntimeSettings;
import com.talreren.dbr.TextResult;
import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.CameraEnhancerException;
import com.talreren.dce.EnumResolution;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScanDriverFragment extends BaseFragment<FragmentScanDriverBinding> {

    /**
     * Compared with the mode argument to choose the prefix of exported template file names.
     */
    public static final String DRIVER = "US Driver's License";

    /**
     * Rows of "Description"/"Value" maps that back the results list adapter; the parser and the
     * listener both append to it.
     */
    private final ArrayList<Map<String, String>> mDriverInfoList = new ArrayList<>();
    private String mCurrentMode;
    private BarcodeReader mReader;
    private CameraEnhancer mCamera;
    private HandlerThread mSaveThread;
    private Handler mSaveHandler;
    /**
     * Sets the camera view's overlay invisible and then visible again. It is posted 300 ms after
     * results appear and cancelled when they are dismissed.
     */
    private final Runnable hideOverlayRunnable = () -> {
        viewBinding.cameraView.setOverlayVisible(false);
        viewBinding.cameraView.setOverlayVisible(true);
    };
    /**
     * While true, onResume returns before any camera or reader setup. It is set when the
     * request-code-2 permission result arrives and cleared when the photo picker returns.
     */
    private boolean justGetPermission = false;
    /**
     * Written from the reader callback and from UI click handlers. While it is true, new scan
     * results are ignored.
     */
    private boolean mIsResultsShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments; the "mode" string becomes both the screen
        // title and the mode saved with each result.
        mCurrentMode = getArguments().getString("mode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) requireActivity()).binding.bottomNavView.setVisibility(View.GONE);
        mReader = ((MainActivity) requireActivity()).getDBR();
        mCamera = ((MainActivity) requireActivity()).getDCE();

        viewBinding.cameraView.setTorchButtonVisible(true);
        viewBinding.cameraView
                .setTorchButton(new Point(30, 50), 40, 40,
                        ResourcesCompat.getDrawable(getResources(),
                                R.drawable.icon_flash_on, null),
                        ResourcesCompat.getDrawable(getResources(),
                                R.drawable.icon_flash_off, null));
        viewBinding.cameraView.setOverlayVisible(true);
        // The camera must be attached to the view and the reader to the camera before scanning
        // starts in onResume.
        mCamera.setCameraView(viewBinding.cameraView);
        mReader.setCameraEnhancer(mCamera);

        mReader.setTextResultListener((frameId, imageData, results) -> {
            // Empty results and any frame that arrives while a result is on screen are dropped.
            if (results == null || results.length <= 0 || mIsResultsShowing) {
                return;
            }

            // Only the first result is examined. A non-licence barcode leaves scanning running.
            if (DBRDriverLicenseUtil.ifDriverLicense(results[0].barcodeText)) {
                mIsResultsShowing = true;
                // Scanning stops before parsing, so later frames cannot start another parse of the
                // same licence.
                mReader.stopScanning();
                DBRDriverLicenseUtil.readUSDriverLicense(results[0].barcodeText, mDriverInfoList);
                // After the parsed licence fields, two extra rows show the raw barcode format and
                // text.
                Map<String, String> item = new HashMap<>();
                item.put("Description", "Format:");
                item.put("Value", results[0].barcodeFormatString);
                mDriverInfoList.add(item);
                item = new HashMap<>();
                item.put("Description", "Text:");
                item.put("Value", results[0].barcodeText);
                mDriverInfoList.add(item);
                requireActivity().runOnUiThread(() -> showDriverResults(mDriverInfoList));
                // The whole result array goes to the save thread, so storing it does not block the
                // reader callback.
                Message message = mSaveHandler.obtainMessage();
                message.obj = results;
                mSaveHandler.sendMessage(message);
            }
        });

        // Tapping the results panel or the area below the drawer dismisses the results the same
        // way: hide the panel, cancel the pending overlay toggle, clear the flag and resume
        // scanning.
        viewBinding.clResultsView.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            UIHandler.getInstance().removeCallbacks(hideOverlayRunnable);
            mIsResultsShowing = false;
            mReader.startScanning();
        });
        viewBinding.nonSlidableView.setOnClickListener(v -> {
            viewBinding.clResultsView.setVisibility(View.GONE);
            UIHandler.getInstance().removeCallbacks(hideOverlayRunnable);
            mIsResultsShowing = false;
            mReader.startScanning();
        });

        viewBinding.resultSlidingDrawer.setDragView(viewBinding.resultDragView);
        // drawer state 0 is collapsed, 1 is expanded
        viewBinding.resultSlidingDrawer.addSlideListener((slidingDrawer, v) -> {
            if (viewBinding != null && slidingDrawer.getState() == 0) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_down);
                viewBinding.tvDrawerText.setText(getText(R.string.scroll_down));
                viewBinding.lvDriverInfoDetail.setPadding(0, 0, 0, 0);
            } else if (viewBinding != null && slidingDrawer.getState() == 1) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_up);
                viewBinding.tvDrawerText.setText(getText(R.string.more_results));
                viewBinding.lvDriverInfoDetail.setPadding(0,
                        0,
                        0,
                        (int) getResources().getDimension(R.dimen.driver_scan_fg_non_slidable_height));
            }
        });

        // Tapping the drag handle flips the drawer between collapsed and expanded.
        viewBinding.resultDragView.setOnClickListener(v -> {
            if (viewBinding != null && viewBinding.resultSlidingDrawer.getState() == 0) {
                viewBinding.resultSlidingDrawer.setState(1);
                viewBinding.resultSlidingDrawer.setVisibility(View.GONE);
                viewBinding.resultSlidingDrawer.setVisibility(View.VISIBLE);
            } else if (viewBinding != null && viewBinding.resultSlidingDrawer.getState() == 1) {
                viewBinding.resultSlidingDrawer.setState(0);
            }
        });

        viewBinding.clExportTplView.setOnClickListener(v -> {
            // The export name is the prefix, an underscore, then the time and date in
            // HH-mm-ss_yyyy-MM-dd form, with ".json" added. It is written under "templates" in the
            // app's external cache directory.
            String time = new SimpleDateFormat("HH-mm-ss_yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
            String fixedTpl = DRIVER.equals(mCurrentMode) ? "DriverLicense" : " ";
            File file = new File(requireContext().getExternalCacheDir() + "/templates/" + fixedTpl + "_" + time + ".json");
            if (!file.getParentFile().exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.getParentFile().mkdirs();
            }
            try {
                // If writing the settings fails, the stack trace is printed and no dialog is
                // shown.
                mReader.outputSettingsToFile(file.getAbsolutePath(), "");
            } catch (BarcodeReaderException e) {
                e.printStackTrace();
                return;
            }
            new AlertDialog.Builder(requireContext())
                    .setPositiveButton("Share", (dialog, which) ->
                            MainActivity.shareFile(requireActivity(), file))
                    .setNegativeButton("OK", null)
                    .setTitle("Success!")
                    .setMessage("File Path: " + file.getAbsolutePath())
                    .show();
        });
    }

    @Override
    protected String getTitle() {
        return mCurrentMode;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Of these four menu items, only photo selection stays visible on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_select_photo).setVisible(true);
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_add_json).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_select_photo) {
            choicePhotoWrapper();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected FragmentScanDriverBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentScanDriverBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all setup while the photo-selection flow has set the flag.
        if (justGetPermission) {
            return;
        }
        try {
            initSettingsForDriverLicense();
        } catch (BarcodeReaderException | CameraEnhancerException e) {
            e.printStackTrace();
        }
        initUI();
        try {
            // The camera is opened only if the activity has not recorded a camera denial, but
            // scanning and the save thread start either way.
            if (!MainActivity.ifDenyCamera) {
                mCamera.open();
            }
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
        mReader.startScanning();
        // mSaveHandler is created here, after startScanning, and the result listener posts to it.
        startSaveThread();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scanning before closing the camera, then ends the save thread; quitSafely lets
        // messages already queued be handled first.
        mReader.stopScanning();
        try {
            mCamera.close();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
        stopSaveThread();
    }

    @Override
    public void onDestroyView() {
        // Detaches the camera from this fragment's view, because the camera object outlives the
        // view.
        mCamera.setCameraView(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so the shared reader no longer calls into this fragment.
        mReader.setTextResultListener(null);
        try {
            mCamera.turnOffTorch();
        } catch (CameraEnhancerException e) {
            e.printStackTrace();
        }
    }

    public void choicePhotoWrapper() {
        // Clears any earlier photo bytes in the activity-scoped model, then opens an image picker
        // under request code 1024.
        photoDataViewModel model = new ViewModelProvider(this.getActivity()).get(photoDataViewModel.class);
        model.bytesData = null;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 1024);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the permission request that leads to the picker. The picker opens only if the
        // first permission was granted.
        if (requestCode == 2) {
            justGetPermission = true;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                startActivityForResult(intent, 1024);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1024) {
            justGetPermission = false;
            // A null intent ends the flow without navigation. The result code is not checked.
            if (data == null) return;

            Uri uri = data.getData();
            ContentResolver cr = getActivity().getContentResolver();
            byte[] imgbytes = null;
            try {
                InputStream is = cr.openInputStream(uri);
                imgbytes = ScanFragment.readStream(is);
            } catch (Exception e) {
                e.printStackTrace();
            }

            photoDataViewModel model = new ViewModelProvider(this.getActivity()).get(photoDataViewModel.class);
            model.bytesData = imgbytes;

            Bundle bundle = new Bundle();
            bundle.putString("mode", mCurrentMode);
            // The result fragment gets the same mode string and reads the image bytes from the
            // shared model.
            moveToFragment(R.id.action_scanDriverFragment_to_driverResultFragment, bundle);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUI() {
        Boolean isNeedToDrawBox = true;
        viewBinding.scanBoxView.setVisibility(View.VISIBLE);
        // The box can only be sized after layout gives it real dimensions. The listener removes
        // itself after the first pass, so it runs once for each initUI call.
        viewBinding.scanBoxView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//在此处进行重设宽高的处理
                if (isNeedToDrawBox) {
                    // The arguments are 5% and 25% of the view's size, then 90% and 35%: for a
                    // 1000×2000 view that gives 50, 500, 900, 700.
                    viewBinding.scanBoxView.reSetboxview((int) (viewBinding.scanBoxView.getWidth() * 0.05f), (int) (viewBinding.scanBoxView.getHeight() * 0.25f), (int) (viewBinding.scanBoxView.getWidth() * 0.9f), (int) (viewBinding.scanBoxView.getHeight() * 0.35f));
                    viewBinding.scanBoxView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initSettingsForDriverLicense() throws BarcodeReaderException, CameraEnhancerException {
        // Returns silently, leaving the settings unchanged, if the activity has not supplied both
        // objects.
        if (mReader == null || mCamera == null) {
            return;
        }
        // Resetting first drops settings left by other screens, so only the values set here differ
        // from the defaults.
        mReader.resetRuntimeSettings();
        PublicRuntimeSettings runtimeSettings = mReader.getRuntimeSettings();
        runtimeSettings.deblurLevel = 9;
        runtimeSettings.barcodeFormatIds = EnumBarcodeFormat.BF_PDF417;
        // Three localization modes are tried in this order, and zeros fill the rest of the eight
        // slots.
        runtimeSettings.localizationModes = new int[]{EnumLocalizationMode.LM_CONNECTED_BLOCKS, EnumLocalizationMode.LM_LINES, EnumLocalizationMode.LM_STATISTICS, 0, 0, 0, 0, 0};
        runtimeSettings.expectedBarcodesCount = 1;
        mReader.updateRuntimeSettings(runtimeSettings);
        mCamera.disableFeatures(63);
        // Always picks the first camera id the activity reports, and sets no scan region.
        mCamera.selectCamera(((MainActivity) requireActivity()).getCameraIds()[0]);
        mCamera.setResolution(EnumResolution.RESOLUTION_AUTO);
        mCamera.setScanRegion(null);
    }

    private void startSaveThread() {
        mSaveThread = new HandlerThread("saveThread");
        mSaveThread.start();
        // The handler runs on the new thread's looper, so each save happens off the UI thread.
        // Every result in the array is stored with the current mode, its format and text, and the
        // time it was saved.
        mSaveHandler = new Handler(mSaveThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                TextResult[] resultList = (TextResult[]) msg.obj;
                if (resultList == null || resultList.length <= 0) {
                    return;
                }
                for (TextResult result : resultList) {
                    ResultProperties properties = new ResultProperties();
                    properties.setMode(mCurrentMode);
                    properties.setResultFormat(result.barcodeFormatString);
                    properties.setResultText(result.barcodeText);
                    properties.setSaveTime(System.currentTimeMillis());
                    properties.setMode(mCurrentMode);
                    properties.save();
                }
            }
        };
    }

    private void stopSaveThread() {
        mSaveThread.quitSafely();
    }


    private void showDriverResults(ArrayList<Map<String, String>> mDriverInfoList) {
        // Posted from the scan callback, so the view may already be gone by the time it runs.
        if (viewBinding == null) return;

        mIsResultsShowing = true;

        viewBinding.clResultsView.setVisibility(View.VISIBLE);
        UIHandler.getInstance().postDelayed(hideOverlayRunnable, 300);

        // Maps each row's "Description" and "Value" keys onto the two text views of the item
        // layout.
        SimpleAdapter mSimpleAdapter = new SimpleAdapter(getContext(), mDriverInfoList, R.layout.item_listview_driver, new String[]{"Description", "Value"}, new int[]{R.id.tv_description, R.id.tv_value});
        viewBinding.lvDriverInfoDetail.setAdapter(mSimpleAdapter);
        // Each new result opens with the drawer collapsed.
        viewBinding.resultSlidingDrawer.setState(0);
    }

}
