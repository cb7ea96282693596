/*
 * Runs the app's single activity. On a fresh start it begins a license check; on every creation it
 * builds one barcode reader and one camera enhancer, caches the camera ids, wires the toolbar and
 * bottom navigation to the navigation controller, and creates an activity-scoped view model.
 * Fragments get the reader, camera and ids through the getters, and a fragment registered with
 * setCurrentFragment can hold back a back-key press. A static flag records a denied camera
 * permission for other code to read.
 */
package com.talreren.barcodereaderdemo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.talreren.barcodereaderdemo.databinding.ActivityMainBinding;
import com.talreren.barcodereaderdemo.scan.photoDataViewModel;
import com.talreren.barcodereaderdemo.util.SettingsCache;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dce.CameraEnhancer;

import java.io.File;

/**
 * 主activity
 *
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;

    private BarcodeReader mReader;

    private CameraEnhancer mCamera;

    private String[] mCameraIds;

    /**
     * Fragment that may hold back a back press; it is cleared once it lets one through, so later
     * presses get the default handling until a fragment registers again.
     */
    private BaseFragment mCurrentFragment;

    /**
     * Static, so it outlives this activity instance; it is set to true only here, on a denied
     * grant for request code 1, and nothing here sets it back to false.
     */
    public static boolean ifDenyCamera = false;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 只有系统没有缓存的时候才会进行加载，否则不会进行加载
        if (null == savedInstanceState) {
            // 检查License
            CameraEnhancer.initLicense(getString(R.string.license_key), (isSuccess, error) -> {
                // The license callback is not assumed to run on the main thread, so the dialog is
                // posted with runOnUiThread.
                if (!isSuccess) {
                    MainActivity.this.runOnUiThread(() -> {
                        new AlertDialog.Builder(MainActivity.this).setTitle("DLS connect error").setMessage("Make sure you are connected to Internet and then reopen App.").show();
                    });
                }
            });
        }
        // 初始化dbr和dce
        try {
            // If construction throws, mReader stays null and getDBR returns null.
            mReader = new BarcodeReader();
        } catch (BarcodeReaderException e) {
            e.printStackTrace();
        }
        mCamera = new CameraEnhancer(MainActivity.this);
        mCameraIds = mCamera.getAllCameras();
        String firstLaunch = SettingsCache.get(MainActivity.this, "ifFirstLaunch").getAsString("ifFirstLaunch");
        if (null == firstLaunch) {
            // 当清楚了所有缓存（进入程序较早）进行删除所有的图片，如果一直使用（没有删除数据），则正常使用
            deleteDirectory(getExternalFilesDir("").getPath() + "/dbr-preview-img/");
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置图标和文字一直显示
        binding.bottomNavView.setLabelVisibilityMode(1);
        NavController navController = Navigation.findNavController(this, R.id.nav_startup_fragment);
        NavigationUI.setupWithNavController(binding.bottomNavView, navController);
        setSupportActionBar(binding.toolbar);
        // Creating the view model with the activity as owner means later requests scoped to this
        // activity return this same instance.
        new ViewModelProvider(MainActivity.this).get(photoDataViewModel.class);
        // Resets the saved-debug-image count to zero on every creation, including recreation after
        // a configuration change.
        SettingsCache.get(MainActivity.this, "Advanced Scan").put("debugSaveCount", String.valueOf(0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_toolbar_menu, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first grant result is checked; an empty result array, as for a cancelled
            // request, leaves the flag unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ifDenyCamera = true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null != mCurrentFragment && keyCode == KeyEvent.KEYCODE_BACK) {
            // checkEditText decides whether back may proceed; returning false skips the superclass
            // handling for this press.
            if (mCurrentFragment.checkEditText()) {
                mCurrentFragment = null;
                return super.onKeyDown(keyCode, event);
            } else {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public BarcodeReader getDBR() {
        return mReader;
    }

    public CameraEnhancer getDCE() {
        return mCamera;
    }

    public String[] getCameraIds() { return mCameraIds; }

    public void setCurrentFragment(BaseFragment currentFragment) { mCurrentFragment = currentFragment; }

    public static void shareFile(Activity context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name, so a FileProvider with that authority must be
        // declared, and the file must lie under one of its configured paths or getUriForFile
        // throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName(), file));
        intent.setType("*/*");
        // setFlags replaces any flags already on the intent; the write grant is then added on top
        // of the read grant.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 删除filepath文件夹下的所有文件
     *
     * @param filePath 文件夹
     */
    private void deleteDirectory(String filePath) {
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // Returns quietly when the path is missing or is a plain file, so the first-launch cleanup
        // works even before any preview image exists.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return;
        }
        File[] files = dirFile.listFiles();
        if (null != files && files.length != 0) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    // The recursive call empties the subdirectory and then deletes it. Delete
                    // results are ignored: if an entry can't be removed, the enclosing directory
                    // delete also fails because the folder is not empty.
                    deleteDirectory(file.getAbsolutePath());
                }
            }
        }
        // 删除掉文件夹
        dirFile.delete();
    }

}
