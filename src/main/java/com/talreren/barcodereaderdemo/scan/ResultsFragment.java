/*
 * Shows the outcome of decoding a captured photo. It reads the photo bytes from an activity-scoped
 * view model and decodes barcodes on a background thread, with settings chosen by the "mode"
 * argument. It then posts two UI updates. The first fills the result list and count. The second
 * shows a downsampled copy of the photo with each barcode's outline and index number drawn on it,
 * rotated to the photo's orientation, and hides the progress bar. Each found barcode is also saved
 * as a history record, and a sliding drawer over the list switches between two states by drag or
 * click.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.FragmentResultBinding;
import com.talreren.barcodereaderdemo.util.PhotoOrientationUtil;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.EnumConflictMode;
import com.talreren.dbr.TextResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResultsFragment extends BaseFragment<FragmentResultBinding> {

    /**
     * Scan mode name taken from the fragment arguments; it picks the decoder settings and is
     * stored with each history record.
     */
    private String mCurrentMode;

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Read before the view exists, so it is set before onViewCreated starts the decode thread;
        // getArguments() must return a Bundle here, so the fragment needs arguments before it is
        // shown.
        mCurrentMode = getArguments().getString("mode");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewBinding.resultSlidingDrawer.setDragView(viewBinding.resultDragView);
        // Only states 0 and 1 change anything, so any other state leaves the arrow, text and
        // padding as they are; viewBinding is checked because the listener can run when the
        // binding is already null.
        viewBinding.resultSlidingDrawer.addSlideListener((slideDrawer, offsest) -> {
            // Change the up/down arrow while scroll the slide drawer
            if (viewBinding != null && slideDrawer.getState() == 0) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_down);
                viewBinding.tvDrawerText.setText(getText(R.string.scroll_down));
                // Reset padding for non-slidable
                viewBinding.rvResultsList.setPadding(0, 0, 0, 0);
            } else if (viewBinding != null && slideDrawer.getState() == 1) {
                viewBinding.ivDrawerIcon.setImageResource(R.drawable.arrow_orange_up);
                viewBinding.tvDrawerText.setText(getText(R.string.more_results));
                // Set padding for non-slidable
                int resultFgNonSlidableHeightFixed = (int) getResources().getDimension(R.dimen.result_fg_non_slidable_height);
                viewBinding.rvResultsList.setPadding(0, 0, 0, resultFgNonSlidableHeightFixed);
            }
        });

        // A click flips between states 0 and 1; only the switch to 1 also toggles the drawer's
        // visibility.
        viewBinding.resultDragView.setOnClickListener(v -> {
            if (viewBinding != null && viewBinding.resultSlidingDrawer.getState() == 0) {
                viewBinding.resultSlidingDrawer.setState(1);
                // Hide and show the drawer again so it is redrawn in its new state
                viewBinding.resultSlidingDrawer.setVisibility(View.GONE);
                viewBinding.resultSlidingDrawer.setVisibility(View.VISIBLE);
            } else if (viewBinding != null && viewBinding.resultSlidingDrawer.getState()
                    == 1) {
                viewBinding.resultSlidingDrawer.setState(0);
            }
        });

        viewBinding.pbDecoding.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_IN);

        // Decode the photo captured to get barcode and draw this photo to the result fragment
        Thread decodeThread = new Thread(this::processBytesData);
        decodeThread.start();
    }

    @Override
    protected FragmentResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentResultBinding.inflate(inflater, container, false);
    }

    /**
     * Runs on the decode thread in this order: decode, post the list, save history, decode a
     * downsampled bitmap, post the image. The list therefore appears before the image. It returns
     * early, leaving the progress bar shown, when the activity is gone or no bytes were stored.
     */
    private void processBytesData() {
        if (getActivity() == null) {
            return;
        }
        // Uses the activity's ViewModelProvider, so bytes stored by other code in the same
        // activity are visible here.
        byte[] bytesData = new ViewModelProvider(getActivity()).get(photoDataViewModel.class).bytesData;
        if (bytesData == null) {
            return;
        }

        TextResult[] textResults = null;
        try {
            // A new reader per decode, so changing its settings leaves the activity's reader
            // untouched.
            BarcodeReader reader = new BarcodeReader();
            // General and Advanced Scan use an inline template that searches all formats plus two
            // extra format groups, expects up to 999 barcodes, and tries both original and
            // inverted grayscale.
            if (mCurrentMode.equals("General Scan") || mCurrentMode.equals("Advanced Scan")) {
                reader.initRuntimeSettingsWithString("{\"Version\":\"3.0\",\"ImageParameterContentArray\":[{\"Name\":\"Test1\",\"ExpectedBarcodesCount\":999,\"MaxAlgorithmThreadCount\":4,\"ScaleDownThreshold\":100000,\"BarcodeFormatIds\":[\"BF_ALL\"],\"BarcodeFormatIds_2\":[\"BF2_POSTALCODE\",\"BF2_DOTCODE\"],\"GrayscaleTransformationModes\":[\"GTM_ORIGINAL\",\"GTM_INVERTED\"],\"LocalizationModes\":[\"LM_CONNECTED_BLOCKS\",\"LM_LINES\",\"LM_STATISTICS\",\"LM_SCAN_DIRECTLY\"],\"DeblurLevel\":9}]}"
                        , EnumConflictMode.CM_OVERWRITE);
            }
            // Other modes reuse the settings of the main reader
            else if (!"VIN".equals(mCurrentMode)) {
                // Copies the current settings of the activity's reader, so the decode matches
                // them, with conflicting values overwritten.
                reader.initRuntimeSettingsWithString(((MainActivity) getActivity()).getDBR()
                        .outputSettingsToString(""), EnumConflictMode.CM_OVERWRITE);
            }
            // VIN setting
            else {
                // VIN mode limits formats to QR Code, DataMatrix and Code 39 Extended, expects one
                // barcode, and attaches a format specification whose regex pattern filters the
                // decoded text.
                reader.initRuntimeSettingsWithString("{\n" +
                        "  \"ImageParameter\": {\n" +
                        "    \"BarcodeFormatIds\": [\n" +
                        "      \"BF_QR_CODE\",\n" +
                        "      \"BF_DATAMATRIX\",\n" +
                        "      \"BF_CODE_39_EXTENDED\"\n" +
                        "    ],\n" +
                        "    \"FormatSpecificationNameArray\":[\n" +
                        "      \"FP_1\"\n" +
                        "    ],\n" +
                        "    \"DeblurLevel\": 9,\n" +
                        "    \"ExpectedBarcodesCount\": 1,\n" +
                        "    \"GrayscaleTransformationModes\": [\n" +
                        "      \"GTM_ORIGINAL\",\n" +
                        "      \"GTM_INVERTED\"\n" +
                        "    ],\n" +
                        "    \"LocalizationModes\": [\n" +
                        "      \"LM_CONNECTED_BLOCKS\",\n" +
                        "      \"LM_SCAN_DIRECTLY\"\n" +
                        "    ],\n" +
                        "    \"Name\": \"Test\"\n" +
                        "  },\n" +
                        "  \"FormatSpecificationArray\": [\n" +
                        "    {\n" +
                        "      \"Name\": \"FP_1\",\n" +
                        "      \"BarcodeFormatIds\": [\n" +
                        "        \"BF_QR_CODE\",\n" +
                        "        \"BF_DATAMATRIX\",\n" +
                        "        \"BF_CODE_39_EXTENDED\"\n" +
                        "      ],\n" +
                        "      \"BarcodeTextRegExPattern\": \"(I{0,1})([A-HJ-NPR-Z0-9]{17})\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"Version\": \"3.0\"\n" +
                        "}", EnumConflictMode.CM_OVERWRITE);
            }

            // On a BarcodeReaderException textResults stays null: the list shows a count of 0,
            // nothing is saved, and the image is still shown without outlines.
            textResults = reader.decodeFileInMemory(bytesData);
        } catch (BarcodeReaderException e) {
            e.printStackTrace();
        }

        // The lambdas need effectively final copies of textResults, hence finalTextResults and
        // finalTextResults1.
        TextResult[] finalTextResults = textResults;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showResults(finalTextResults));
        }

        // Runs on the background thread, so history writes do not block the UI.
        saveToHistory(finalTextResults);

        // The first pass with inJustDecodeBounds reads only width and height, without allocating
        // pixels.
        BitmapFactory.Options sampleSizeOptions = new BitmapFactory.Options();
        sampleSizeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length, sampleSizeOptions);
        // Holds the pixel count, not a width.
        int imageWidth = sampleSizeOptions.outHeight * sampleSizeOptions.outWidth;
        final int pixCounts = 1920 * 1080;
        float scaleFactor = 1F;
        // Above 1920x1080 (2,073,600 pixels) the bitmap is shrunk so its area is about that.
        // Example: 4000x3000 is 12,000,000 pixels, a ratio of about 5.79, so scaleFactor is about
        // 2.41. With densityDpi 440, inDensity becomes 1058, and BitmapFactory scales by 440/1058,
        // about 0.416, giving roughly 1663x1248.
        if (imageWidth > pixCounts) {
            scaleFactor = (float) Math.sqrt(sampleSizeOptions.outHeight * sampleSizeOptions.outWidth
                    / (double) pixCounts);
            sampleSizeOptions.inTargetDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
            sampleSizeOptions.inDensity = (int) (sampleSizeOptions.inTargetDensity * scaleFactor);
        }
        // Mutable so showImage can draw on it through a Canvas.
        sampleSizeOptions.inMutable = true;
        sampleSizeOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length, sampleSizeOptions);
        // showImage draws the overlays before rotating by this value, so the photo and its
        // overlays rotate together.
        int orientation = PhotoOrientationUtil.getOrientation(bytesData);

        TextResult[] finalTextResults1 = textResults;
        // Stays 1 when no shrinking happened, so the result points are divided by 1 and keep their
        // values.
        float finalScaleFactor = scaleFactor;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showImage(bitmap, finalTextResults1, orientation, finalScaleFactor));
        }
    }

    /**
     * Writes one record per barcode, each with its own System.currentTimeMillis value; null or
     * empty results save nothing.
     */
    private void saveToHistory(TextResult[] textResults) {
        if (textResults != null && textResults.length > 0) {
            for (TextResult textResult : textResults) {
                ResultProperties properties = new ResultProperties();
                properties.setMode(mCurrentMode);
                properties.setResultFormat(textResult.barcodeFormatString);
                properties.setResultText(textResult.barcodeText);
                properties.setSaveTime(System.currentTimeMillis());
                properties.setMode(mCurrentMode);
                properties.save();
            }
        }
    }

    /**
     * Builds one map per result with the keys Index (1-based), Format and Text for ResultAdapter;
     * null results give an empty list and a count of 0. It does nothing if the binding is already
     * gone.
     */
    private void showResults(TextResult[] textResults) {
        if (viewBinding == null) {
            return;
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        if (textResults != null && textResults.length > 0) {
            Map<String, String> val;
            for (int i = 0; i < textResults.length; i++) {
                val = new HashMap<>();
                val.put("Index", String.valueOf(i + 1));
                val.put("Format", textResults[i].barcodeFormatString);
                val.put("Text", textResults[i].barcodeText);
                data.add(val);
            }
        }
        viewBinding.tvResultsCount.setText(String.valueOf(data.size()));
        ResultAdapter adapter = new ResultAdapter(data);
        viewBinding.rvResultsList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvResultsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Draws on the passed bitmap in place, so it must be mutable; ratio is the factor the bitmap
     * was shrunk by.
     */
    private void showImage(Bitmap bitmap, TextResult[] textResults, int orientation, float ratio) {
        if (viewBinding == null) {
            return;
        }

        Path path = new Path();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0f);
        paint.setColor(getResources().getColor(R.color.orange));
        paint.setAntiAlias(true);

        //draw index value
        float _r = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Sizes follow the shorter side: for a 1663x1248 bitmap scale is about 16.6, giving a text
        // size of about 41.6, a circle radius of about 16.6 and a ring stroke of about 33.3.
        float scale = _r / 75;
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        p.setTextSize(2.5f * scale);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        p.setColor(getResources().getColor(R.color.white));
        p.setTypeface(Typeface.SANS_SERIF);
        p.setAntiAlias(true);

        Paint paintCircle = new Paint();
        paintCircle.setStyle(Paint.Style.STROKE);
        paintCircle.setStrokeWidth(2f * scale);
        paintCircle.setColor(getResources().getColor(R.color.orange));
        paintCircle.setAntiAlias(true);

        if (textResults != null && textResults.length > 0) {
            for (int j = 0; j < textResults.length; j++) {
                path.reset();
                // Result points are in the full-size image, scale them down to the decoded bitmap
                path.moveTo(textResults[j].localizationResult.resultPoints[0].x / ratio,
                        textResults[j].localizationResult.resultPoints[0].y / ratio);
                path.lineTo(textResults[j].localizationResult.resultPoints[1].x / ratio,
                        textResults[j].localizationResult.resultPoints[1].y / ratio);
                path.lineTo(textResults[j].localizationResult.resultPoints[2].x / ratio,
                        textResults[j].localizationResult.resultPoints[2].y / ratio);
                path.lineTo(textResults[j].localizationResult.resultPoints[3].x / ratio,
                        textResults[j].localizationResult.resultPoints[3].y / ratio);
                path.close();

                canvas.drawPath(path, paint);

                //draw a circle
                float x = (textResults[j].localizationResult.resultPoints[0].x / ratio
                        + textResults[j].localizationResult.resultPoints[1].x / ratio
                        + textResults[j].localizationResult.resultPoints[2].x / ratio
                        + textResults[j].localizationResult.resultPoints[3].x / ratio) / 4;
                float y = (textResults[j].localizationResult.resultPoints[0].y / ratio
                        + textResults[j].localizationResult.resultPoints[1].y / ratio
                        + textResults[j].localizationResult.resultPoints[2].y / ratio
                        + textResults[j].localizationResult.resultPoints[3].y / ratio) / 4;
                canvas.drawCircle(x, y, scale, paintCircle);

                // One-digit labels shift left by 0.63*scale and longer ones by 1.53*scale, so the
                // number sits near the circle's center; the y offset lowers the baseline for the
                // same reason.
                if (j + 1 < 10) {
                    canvas.drawText(String.valueOf(j + 1), x - 0.63f * scale, y + 0.92f * scale, p);
                } else {
                    canvas.drawText(String.valueOf(j + 1), x - 1.53f * scale, y + 0.92f * scale, p);
                }
            }
        }

        Bitmap bmTrans = bitmap;
        // Rotates by the degrees from PhotoOrientationUtil into a new filtered bitmap; at 0 the
        // drawn bitmap is shown as is.
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bmTrans = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        viewBinding.ivPhotoDetail.setImageBitmap(bmTrans);
        // Hidden only here, so the progress bar stays visible until the image is ready.
        viewBinding.pbDecoding.setVisibility(View.GONE);
    }

    @Override
    protected String getTitle() {
        return "Results";
    }
}
