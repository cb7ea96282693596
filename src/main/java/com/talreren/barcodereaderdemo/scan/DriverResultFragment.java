/*
 * Shows the outcome of decoding one photo, held as bytes in an activity-scoped view model, as
 * driver-license data. onViewCreated wires a sliding drawer over the result list and starts a
 * background thread running processBytesData. That thread decodes the bytes with a new
 * BarcodeReader that copies the activity reader's settings, and it checks the first result for a
 * driver license. It then posts showResults to the UI thread, saves license results to history,
 * decodes a possibly downscaled bitmap and posts showImage. showImage outlines and numbers each
 * barcode when a license was found, rotates the image to the photo orientation and hides the
 * progress bar.
 */
package com.talreren.barcodereaderdemo.scan;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.FragmentDriverResultBinding;
import com.talreren.barcodereaderdemo.util.DBRDriverLicenseUtil;
import com.talreren.barcodereaderdemo.util.PhotoOrientationUtil;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.TextResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverResultFragment extends BaseFragment<FragmentDriverResultBinding> {
    /**
     * SimpleAdapter rows, each a map with "Description" and "Value" keys; showResults appends to
     * it.
     */
    private final ArrayList<Map<String, String>> mDriverInfoList = new ArrayList<>();
    /**
     * Mode string from the arguments, stored with each saved history record.
     */
    private String mCurrentMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments to be set; getString returns null if "mode" is absent.
        mCurrentMode = getArguments().getString("mode");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only resultDragView starts a drag of the drawer.
        viewBinding.resultSlidingDrawer.setDragView(viewBinding.resultDragView);
        // Drawer state 0 and 1 are its two resting states
        viewBinding.resultSlidingDrawer.addSlideListener((slidingDrawer, v) -> {
            // State 0 shows a down arrow and clears the list padding; state 1 shows an up arrow
            // and pads the list bottom by driver_result_fg_non_slidable_height.
            if (viewBinding != null && slidingDrawer.getState() == 0) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_down);
                viewBinding.tvDrawerText.setText(getText(R.string.scroll_down));
                viewBinding.lvResultsList.setPadding(0, 0, 0, 0);
            } else if (viewBinding != null && slidingDrawer.getState() == 1) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_up);
                viewBinding.tvDrawerText.setText(getText(R.string.more_results));
                viewBinding.lvResultsList.setPadding(0, 0,
                        0, (int) getResources().getDimension(R.dimen.driver_result_fg_non_slidable_height));
            }
        });
        // Tapping the drag view toggles the drawer between states 0 and 1.
        viewBinding.resultDragView.setOnClickListener(v -> {
            if (viewBinding != null && viewBinding.resultSlidingDrawer.getState() == 0) {
                viewBinding.resultSlidingDrawer.setState(1);
                // Hiding and re-showing within the same call makes the drawer request a new layout
                // after the state change.
                viewBinding.resultSlidingDrawer.setVisibility(View.GONE);
                viewBinding.resultSlidingDrawer.setVisibility(View.VISIBLE);
            } else if (viewBinding != null && viewBinding.resultSlidingDrawer.getState() == 1) {
                viewBinding.resultSlidingDrawer.setState(0);
            }
        });
        // SRC_IN tints the spinner orange and keeps its shape.
        viewBinding.pbDecoding.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_IN);
        // Decoding and bitmap work run off the main thread; every UI update is posted back with
        // runOnUiThread.
        new Thread(this::processBytesData).start();
    }

    @Override
    protected FragmentDriverResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDriverResultBinding.inflate(inflater, container, false);
    }

    /**
     * Creates one history record per result. A null or empty array saves nothing.
     */
    private void saveToHistory(TextResult[] barcodeResults) {
        if (barcodeResults != null && barcodeResults.length > 0) {
            for (TextResult barcodeResult : barcodeResults) {
                ResultProperties properties = new ResultProperties();
                properties.setMode(mCurrentMode);
                properties.setResultFormat(barcodeResult.barcodeFormatString);
                properties.setResultText(barcodeResult.barcodeText);
                properties.setSaveTime(System.currentTimeMillis());
                properties.setMode(mCurrentMode);
                properties.save();
            }
        }
    }

    private void processBytesData() {
        // The fragment may already be detached when this thread starts.
        if (getActivity() == null) {
            return;
        }
        byte[] bytesData = new ViewModelProvider(getActivity()).get(photoDataViewModel.class).bytesData;
        if (bytesData == null) {
            return;
        }

        TextResult[] barcodeResults = null;
        try {
            // A separate reader is used for this decode and is configured from the activity
            // reader's exported settings string.
            BarcodeReader barcodeReader = new BarcodeReader();
            barcodeReader.initRuntimeSettingsWithString(((MainActivity) getActivity()).getDBR().outputSettingsToString(""), 2);
            barcodeResults = barcodeReader.decodeFileInMemory(bytesData);
        } catch (BarcodeReaderException e) {
            e.printStackTrace();
        }

        boolean ifDriverLicense = false;
        TextResult[] finalBarcodeResults = barcodeResults;
        if (finalBarcodeResults != null && finalBarcodeResults.length > 0) {
            // Only the first result's text decides whether the photo counts as a license.
            ifDriverLicense = DBRDriverLicenseUtil.ifDriverLicense(finalBarcodeResults[0].barcodeText);
        }

        final boolean finalIfDriverLicense = ifDriverLicense;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showResults(finalBarcodeResults, finalIfDriverLicense));
        }
        // Saving runs on this background thread after the list update has been posted.
        if (ifDriverLicense) {
            saveToHistory(finalBarcodeResults);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length, options);
        float ratio = 1.0f;
        // Images over 2,073,600 pixels (2560×810, the same as 1440×1440) are downscaled so their
        // area is about that size. Example: 4000×3000 gives ratio = sqrt(12,000,000 / 2,073,600) ≈
        // 2.406. At 480 dpi, inDensity = 1154, so decoding scales by 480/1154 to about 1664×1248.
        if (options.outHeight * options.outWidth > 2560 * 810) {
            double imageSize = options.outHeight * options.outWidth;
            double screenSize = 1440 * 1440.0;
            ratio = (float) Math.sqrt(imageSize / screenSize);
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            options.inTargetDensity = displayMetrics.densityDpi;
            options.inDensity = (int) (options.inTargetDensity * ratio);
        }
        // Mutable so showImage can draw outlines directly onto this bitmap through a Canvas.
        options.inMutable = true;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length, options);

        // Rotation in degrees, applied by postRotate in showImage.
        final int orientation = PhotoOrientationUtil.getOrientation(bytesData);

        float finalRatio = ratio;
        if (getActivity() != null) {
            // The ratio is passed on because barcode points are in the original image's pixels and
            // must be divided by it to land on the scaled bitmap.
            getActivity().runOnUiThread(() -> showImage(bitmap, finalBarcodeResults, orientation, finalRatio, finalIfDriverLicense));
        }
    }

    private void showResults(TextResult[] barcodeResults, boolean ifDriverLicense) {
        // Fills the list only for a license result and while the view still exists.
        if (ifDriverLicense && viewBinding != null && barcodeResults != null && barcodeResults.length > 0) {
            // The parsed license fields go into mDriverInfoList first, followed by the format row
            // and the raw text row.
            DBRDriverLicenseUtil.readUSDriverLicense(barcodeResults[0].barcodeText, mDriverInfoList);

            Map<String, String> driverResultMap0 = new HashMap<>();
            driverResultMap0.put("Description", "Format:");
            driverResultMap0.put("Value", barcodeResults[0].barcodeFormatString);
            mDriverInfoList.add(driverResultMap0);

            Map<String, String> driverResultMap1 = new HashMap<>();
            driverResultMap1.put("Description", "Text:");
            driverResultMap1.put("Value", barcodeResults[0].barcodeText);
            mDriverInfoList.add(driverResultMap1);

            // Maps each row's "Description" and "Value" to tv_description and tv_value in
            // item_listview_driver.
            SimpleAdapter simpleAdapter = new SimpleAdapter(getContext(), mDriverInfoList,
                    R.layout.item_listview_driver,
                    new String[]{"Description", "Value"},
                    new int[]{R.id.tv_description, R.id.tv_value});
            viewBinding.lvResultsList.setAdapter(simpleAdapter);
            simpleAdapter.notifyDataSetChanged();
        }
    }

    private void showImage(Bitmap bitmap, TextResult[] barcodeResults, int orientation, float ratio, boolean ifDriverLicense) {
        // Skips all drawing if the view was destroyed before this post ran.
        if (viewBinding == null) {
            return;
        }
        // Shows the unrotated bitmap at once; a rotated copy may replace it below.
        viewBinding.ivPhotoDetail.setImageBitmap(bitmap);
        Path path = new Path();
        Canvas canvas = new Canvas(bitmap);
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(5.0f);
        rectPaint.setColor(getResources().getColor(R.color.orange));
        rectPaint.setAntiAlias(true);

        // All marker sizes scale with the shorter side. A 1664×1248 bitmap gives baseValue ≈ 16.6,
        // text size ≈ 41.6 and a circle stroke ≈ 33.3.
        float baseValue = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 75.0f;
        float circleRadius = baseValue;
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DEV_KERN_TEXT_FLAG);
        textPaint.setTextSize(2.5f * baseValue);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setAntiAlias(true);
        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2.0f * baseValue);
        circlePaint.setColor(getResources().getColor(R.color.orange));
        circlePaint.setAntiAlias(true);
        Bitmap finalBitmap = bitmap;

        if (!ifDriverLicense) { //not driver result
            // With no license, the image is only rotated and shown, and a toast reports it.
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            viewBinding.ivPhotoDetail.setImageBitmap(finalBitmap);
            Toast.makeText(getContext(), "There is no Driver License detected", Toast.LENGTH_SHORT).show();
            viewBinding.pbDecoding.setVisibility(View.GONE);
        } else {
            if (barcodeResults != null && barcodeResults.length > 0) {
                int barcodeIndex = 0;
                while (barcodeIndex < barcodeResults.length) {
                    path.reset();
                    // Each of the four corners is divided by ratio. For example, x = 2000 with
                    // ratio 2.406 maps to about 831.
                    path.moveTo(barcodeResults[barcodeIndex].localizationResult.resultPoints[0].x / ratio, barcodeResults[barcodeIndex].localizationResult.resultPoints[0].y / ratio);
                    path.lineTo(barcodeResults[barcodeIndex].localizationResult.resultPoints[1].x / ratio, barcodeResults[barcodeIndex].localizationResult.resultPoints[1].y / ratio);
                    path.lineTo(barcodeResults[barcodeIndex].localizationResult.resultPoints[2].x / ratio, barcodeResults[barcodeIndex].localizationResult.resultPoints[2].y / ratio);
                    path.lineTo(barcodeResults[barcodeIndex].localizationResult.resultPoints[3].x / ratio, barcodeResults[barcodeIndex].localizationResult.resultPoints[3].y / ratio);
                    path.close();
                    canvas.drawPath(path, rectPaint);

                    // The marker centre is the mean of the four scaled corners.
                    float centerX = (barcodeResults[barcodeIndex].localizationResult.resultPoints[0].x / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[1].x / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[2].x / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[3].x / ratio) / 4.0f;
                    float centerY = (barcodeResults[barcodeIndex].localizationResult.resultPoints[0].y / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[1].y / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[2].y / ratio + barcodeResults[barcodeIndex].localizationResult.resultPoints[3].y / ratio) / 4.0f;
                    canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
                    // Incrementing before drawing makes the labels 1-based.
                    ++barcodeIndex;
                    if (barcodeIndex < 10) {
                        canvas.drawText(String.valueOf(barcodeIndex), centerX - 0.63f * baseValue, centerY + 0.92f * baseValue, textPaint);
                    } else {
                        // Two-digit labels start further left so they stay roughly centred in the
                        // circle.
                        canvas.drawText(String.valueOf(barcodeIndex), centerX - 1.53f * baseValue, centerY + 0.92f * baseValue, textPaint);
                    }

                }
            }

            // Rotation comes after drawing, so the outlines and numbers turn with the image;
            // filtering smooths the rotated copy.
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            viewBinding.ivPhotoDetail.setImageBitmap(finalBitmap);
            viewBinding.pbDecoding.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitle() {
        // Fixed title returned to BaseFragment.
        return "Results";
    }
}
