/*
 * Shows the barcodes found in one image together with parsed US driving license fields, either by
 * decoding a new image or by paging through saved history records. In camera and file modes,
 * drawRectOnImg decodes on a worker thread with the shared reader and draws numbered outlines on a
 * downsampled copy of the image. It also fills recentCodeList and driverInfoList, then posts a
 * message that mHandler handles on the UI thread, and saves the record through LitePal. In history
 * mode, fillHistoryList loads saved DBRImage records into the pager, and fillCodeList rebuilds
 * both lists whenever a page is selected. The two SimpleAdapters are bound to those same lists,
 * and the share dialog reads them along with imgPath.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.PublicRuntimeSettings;
import com.talreren.dbr.TextResult;
import com.talreren.demo.dynamsoftbarcodereaderdemo.adapter.HistoryDetailViewPagerAdapter;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRImage;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRRuntimeSetting;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.RectCoordinate;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRDriverLicenseUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.DBRUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.FrameUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.util.ShareUtil;
import com.talreren.demo.dynamsoftbarcodereaderdemo.weight.HistoryPreviewViewPager;
import com.pierfrancescosoffritti.slidingdrawer.SlidingDrawer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import uk.co.senab.photoview.PhotoView;

public class DriverHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.lv_driver_barcode_detail)
    ListView lvBarcodeDetail;
    @BindView(R.id.vp_driver_history_detail)
    HistoryPreviewViewPager vpDriverHistory;
    @BindView(R.id.tv_total_and_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_history_pull)
    ImageButton ivHistoryPull;
    @BindView(R.id.driver_sliding_drawer)
    SlidingDrawer slidingDrawer;
    @BindView(R.id.drag_text)
    TextView tvDragText;
    @BindView(R.id.pg_driver)
    ProgressBar progressBar;
    @BindView(R.id.view_title)
    RelativeLayout viewTitle;
    /**
     * Receives the annotated bitmap from mHandler in camera and file modes; history mode shows its
     * images through the pager instead.
     */
    @BindView(R.id.pv_driver_photo_detail)
    PhotoView pvDriverHistory;
    /**
     * Shows driverInfoList as Description/Value rows for the barcode that is currently selected.
     */
    @BindView(R.id.lv_driver_info_detail)
    ListView lvDriver;

    /**
     * One row per decoded barcode, with keys "index" (two digits, such as "01"), "format" and
     * "text". The worker thread in drawRectOnImg writes it, and so do fillCodeList and the
     * item-click handler; the share dialog reads it.
     */
    private List<Map<String, String>> recentCodeList = new ArrayList<Map<String, String>>();
    /**
     * codeListAdapter maps index and format from recentCodeList, and infoListAdapter maps
     * Description and Value from driverInfoList. Both hold the list objects themselves, so the
     * lists are cleared and refilled in place, never replaced.
     */
    private SimpleAdapter codeListAdapter, infoListAdapter;
    /**
     * Taken from the "page_type" extra: 0 decodes the captured photo named by "photoname", 1 pages
     * through history, and 2 decodes the file given by "FilePath". Only mode 2 rotates the
     * preview.
     */
    int pageType;
    /**
     * Holds the saved records for the intent's templateType, in reversed query order. It is only
     * set in history mode, and pager positions index into it.
     */
    private List<DBRImage> imageList;
    /**
     * Path of the image currently on screen. The "Share picture" button decodes it again at full
     * size.
     */
    private String imgPath;
    /**
     * Milliseconds spent inside reader.decodeFile alone; bitmap loading and drawing are not
     * counted.
     */
    private Long decodeTime;
    /**
     * The reader's settings captured before initBarcodeReader changes them. They are put back
     * right after the decode.
     */
    private PublicRuntimeSettings originalSetting;

    /**
     * What values mHandler switches on, each posted by the worker thread in drawRectOnImg.
     */
    private final int DECODE_FINISHI = 1;
    private final int DECODE_FAILED = 2;
    private final int NO_DRIVER_LICENSE = 3;

    /**
     * Rotation in degrees for the preview. It is set only in file mode, and stays 0 for non-jpg
     * paths.
     */
    private int angle;

    /**
     * intentPosition is the history index to open first. scaleValue starts at -1 and is set to 1
     * before each decode, and that value is stored with the record.
     */
    private int intentPosition, scaleValue = -1;

    /**
     * The reader instance shared through StartupActivity. Its settings are changed in
     * initBarcodeReader and restored after decoding.
     */
    BarcodeReader reader;

    /**
     * Parsed license rows come first, then the two fixed Format and Text rows. A size above 2
     * therefore means license fields were added.
     */
    private ArrayList<Map<String, String>> driverInfoList = new ArrayList<Map<String, String>>();

    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there. The worker thread must go through it because views and adapters may only be
     * touched on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DECODE_FINISHI:
                    // msg.obj is the mutable, downsampled copy with the outlines and numbered
                    // circles drawn on it.
                    pvDriverHistory.setImageBitmap((Bitmap) msg.obj);
                    if (pageType == 2) {
                        // The view is rotated, not the bitmap, so the drawn outlines turn together
                        // with the image.
                        pvDriverHistory.setRotation(angle);
                    }
                    progressBar.setVisibility(View.GONE);
                    // The worker thread has already filled recentCodeList and driverInfoList
                    // before it posted this message, so notifying here shows the new rows.
                    codeListAdapter.notifyDataSetChanged();
                    lvBarcodeDetail.startLayoutAnimation();
                    infoListAdapter.notifyDataSetChanged();
                    lvDriver.startLayoutAnimation();
                    // For example, 3 barcodes decoded in 250 ms read "Total: 3,in 250ms".
                    tvTotalTime.setText("Total: " + String.valueOf(recentCodeList.size())
                            + ",in " + String.valueOf(decodeTime) + "ms");
                    break;
                // Posted when the image file could not be decoded into a bitmap. Nothing is drawn
                // or saved in that case.
                case DECODE_FAILED:
                    Toast.makeText(DriverHistoryDetailActivity.this, "Decode failed.", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    break;
                // Posted when decoding found barcodes but none that passed the confidence filter
                // is a license. The image is neither shown nor saved, and the file is kept.
                case NO_DRIVER_LICENSE:
                    Toast.makeText(DriverHistoryDetailActivity.this, "No US driving license found", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_history_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must come first, because every line below uses bound views.
        ButterKnife.bind(this);
        setToolbarBackgroud("#ffffff");
        // A "timeStamp" extra titles the screen. In history mode, fillCodeList later replaces the
        // title with the file's modified time.
        String strtemplate = getIntent().getStringExtra("timeStamp");
        if (strtemplate != null) {
            setToolbarTitle(strtemplate);
        } else {
            setToolbarTitle("Barcode Detail");
        }
        setToolbarTitleColor("#3B3E45");

        //init ReaderInstance
        initBarcodeReader();

        // Both adapters are created before the mode switch, since fillCodeList and mHandler call
        // notifyDataSetChanged on them.
        infoListAdapter = new SimpleAdapter(
                DriverHistoryDetailActivity.this, driverInfoList, R.layout.item_listview_driver,
                new String[]{"Description", "Value"},
                new int[]{R.id.tv_description, R.id.tv_value});
        lvDriver.setAdapter(infoListAdapter);

        codeListAdapter = new SimpleAdapter(
                DriverHistoryDetailActivity.this, recentCodeList, R.layout.item_listview_driver_code,
                new String[]{"index", "format"},
                new int[]{R.id.tv_driver_index, R.id.tv_driver_format});
        lvBarcodeDetail.setAdapter(codeListAdapter);
        lvBarcodeDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the info table for the tapped barcode. Parsed license fields are added
                // only when that text is recognized as a license, and the two fixed rows always
                // follow.
                driverInfoList.clear();
                String strText = recentCodeList.get(position).get("text");
                if (DBRDriverLicenseUtil.ifDriverLicense(strText)) {
                    DBRDriverLicenseUtil.readUSDriverLicense(strText, driverInfoList);
                }
                Map<String, String> item_text_format = new HashMap<String, String>();
                item_text_format.put("Description", "Barcode Format:");
                item_text_format.put("Value", recentCodeList.get(position).get("format"));
                driverInfoList.add(item_text_format);

                item_text_format = new HashMap<String, String>();
                item_text_format.put("Description", "Barcode Text:");
                item_text_format.put("Value", strText);
                driverInfoList.add(item_text_format);

                // The title bar is the drawer's drag view. It becomes clickable and focusable only
                // when license rows exist, for example 12 parsed fields plus 2 fixed rows gives a
                // size of 14.
                if (driverInfoList.size() > 2) {
                    viewTitle.setClickable(true);
                    viewTitle.setFocusable(true);
                } else {
                    viewTitle.setClickable(false);
                    viewTitle.setFocusable(false);
                }

                infoListAdapter.notifyDataSetChanged();
            }
        });
        //drag the drawer by its title bar
        slidingDrawer.setDragView(viewTitle);

        //on slide, change ivHistoryPull image and tvDragText string
        slidingDrawer.addSlideListener(new SlidingDrawer.OnSlideListener() {
            @Override
            public void onSlide(SlidingDrawer slidingDrawer, float slideOffset) {
                // State 0 shows the down arrow with "Scroll down", and state 1 shows the up arrow
                // with "More Result". Any other state leaves both unchanged.
                if (slidingDrawer.getState() == 0) {
                    ivHistoryPull.setImageResource(R.drawable.arrow_down);
                    tvDragText.setText("Scroll down");
                } else if (slidingDrawer.getState() == 1) {
                    ivHistoryPull.setImageResource(R.drawable.arrow_up);
                    tvDragText.setText("More Result");
                }
            }
        });

        //click image to pull table
        ivHistoryPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the drawer between states 0 and 1. Hiding and then showing the view again
                // makes it request a new layout after setState.
                if (slidingDrawer.getState() == 0) {
                    slidingDrawer.setState(1);
                    slidingDrawer.setVisibility(View.GONE);
                    slidingDrawer.setVisibility(View.VISIBLE);
                } else if (slidingDrawer.getState() == 1) {
                    slidingDrawer.setState(0);
                    slidingDrawer.setVisibility(View.GONE);
                    slidingDrawer.setVisibility(View.VISIBLE);
                }
            }
        });
        //click text to pull table
        tvDragText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle as the arrow button, so a tap on the label works the same way as a
                // tap on the arrow.
                if (slidingDrawer.getState() == 0) {
                    slidingDrawer.setState(1);
                    slidingDrawer.setVisibility(View.GONE);
                    slidingDrawer.setVisibility(View.VISIBLE);
                } else if (slidingDrawer.getState() == 1) {
                    slidingDrawer.setState(0);
                    slidingDrawer.setVisibility(View.GONE);
                    slidingDrawer.setVisibility(View.VISIBLE);
                }
            }
        });

        pageType = getIntent().getIntExtra("page_type", 0);

        // Any page_type other than 0, 1 or 2 loads nothing, which leaves the screen empty.
        switch (pageType) {
            case 0:
                //scanning/take/
                fromCamera(0);

                break;
            case 1:
                //historical
                fromHistoryList();
                break;
            case 2:
                //scaningphoto/
                fromCamera(2);
                break;
        }
    }


    /**
     * Shows the spinner first. mHandler hides it on every message it handles.
     */
    private void fromCamera(int from) {
        progressBar.setVisibility(View.VISIBLE);
        drawRectOnImg(from);
    }

    /**
     * Precondition: the query must return an entry at intentPosition, because the line that reads
     * imgPath indexes the list without the guard fillCodeList uses.
     */
    private void fillHistoryList() {
        // Only records saved with the same "templateType" extra are shown, and drawRectOnImg
        // stores that value on each record it saves.
        imageList = LitePal.where("templateType = ?", getIntent().getStringExtra("templateType")).find(DBRImage.class);
        // Reversed so pager positions count from the end of the query order; intentPosition is
        // read against this reversed list.
        Collections.reverse(imageList);
        HistoryDetailViewPagerAdapter pagerAdapter = new HistoryDetailViewPagerAdapter(DriverHistoryDetailActivity.this, imageList);
        vpDriverHistory.setAdapter(pagerAdapter);
        vpDriverHistory.setCurrentItem(intentPosition);
        // Called directly because setCurrentItem on a newly set adapter may not raise
        // onPageSelected for the first page.
        fillCodeList(intentPosition);
        imgPath = imageList.get(intentPosition).getCodeImgPath();
    }

    private void fillCodeList(int position) {
        // An empty list or an out-of-range position leaves the lists and title untouched.
        if (imageList != null && imageList.size() > 0 && position < imageList.size()) {
            recentCodeList.clear();
            driverInfoList.clear();
            for (int i = 0; i < imageList.get(position).getCodeFormat().size(); i++) {
                Map<String, String> item_text_format = new HashMap<String, String>();
                // Pads the index to two digits: i = 0 gives "01", i = 8 gives "09", and i = 9
                // gives "10".
                if (i < 9) {
                    item_text_format.put("index", "0" + (i + 1));
                } else {
                    item_text_format.put("index", "" + (i + 1));
                }
                item_text_format.put("format", imageList.get(position).getCodeFormat().get(i));
                item_text_format.put("text", imageList.get(position).getCodeText().get(i));
                recentCodeList.add(item_text_format);
            }
            File file = new File(imageList.get(position).getCodeImgPath());
            // File.lastModified returns 0 for a missing file, so the title would then show the
            // epoch instant in local time.
            long modifiedTime = file.lastModified();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                setToolbarTitle(sdf.format(new Date(modifiedTime)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The info table follows the first stored code. drawRectOnImg moves the license to the
            // front and saves only when at least one result remains, so records it saved always
            // have an entry at index 0.
            String strText = imageList.get(position).getCodeText().get(0);
            if (DBRDriverLicenseUtil.ifDriverLicense(strText)) {
                DBRDriverLicenseUtil.readUSDriverLicense(strText, driverInfoList);
            }

            Map<String, String> item_text_format = new HashMap<String, String>();
            item_text_format.put("Description", "Barcode Format:");
            item_text_format.put("Value", imageList.get(position).getCodeFormat().get(0));
            driverInfoList.add(item_text_format);

            item_text_format = new HashMap<String, String>();
            item_text_format.put("Description", "Barcode Text:");
            item_text_format.put("Value", strText);
            driverInfoList.add(item_text_format);

            if (driverInfoList.size() > 2) {
                viewTitle.setClickable(true);
                viewTitle.setFocusable(true);
            } else {
                viewTitle.setClickable(false);
                viewTitle.setFocusable(false);
            }

            // Uses the decode time saved with the record, not the current decodeTime field.
            String pageTime = ", in " + String.valueOf(imageList.get(position).getDecodeTime()) + "ms";
            tvTotalTime.setText("Total: " + String.valueOf(recentCodeList.size()) + pageTime);
            codeListAdapter.notifyDataSetChanged();
            lvBarcodeDetail.startLayoutAnimation();
            infoListAdapter.notifyDataSetChanged();
            lvDriver.startLayoutAnimation();
        }
    }

    private void fromHistoryList() {
        intentPosition = getIntent().getIntExtra("position", 0);
        fillHistoryList();
        vpDriverHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe rebuilds both tables and the title for the new page. imgPath is not
                // changed here, so sharing a picture still uses the page that was opened first.
                fillCodeList(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Everything from file decoding to saving runs on a new thread. Results reach the UI only
     * through mHandler, and the lists are filled before the message is sent.
     */
    private void drawRectOnImg(final int from) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This paint draws the barcode outlines; the circles and digits get their own
                // paints below.
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(9);  //Set border line width
                paint.setColor(getResources().getColor(R.color.aboutOK)); //Set border color
                paint.setAntiAlias(true);
                Path path = new Path();

                Bitmap bitmap;
                BitmapFactory.Options options = new BitmapFactory.Options();
                try {
                    String pictureName;
                    if (from == 0) {
                        //scanning/take/
                        options.inSampleSize = 1;
                        scaleValue = 1;
                        // Camera mode reads "<photoname>.jpg" from StartupActivity.path.
                        // pictureName later becomes the stored file name.
                        imgPath = new File(StartupActivity.path, getIntent().getStringExtra("photoname") + ".jpg").getAbsolutePath();
                        pictureName = new File(StartupActivity.path, getIntent().getStringExtra("photoname") + ".jpg").getName();
                        bitmap = BitmapFactory.decodeFile(imgPath, options);
                    } else {
                        //scaningphoto/
                        options.inSampleSize = 1;
                        scaleValue = 1;
                        imgPath = getIntent().getStringExtra("FilePath");
                        pictureName = new File(getIntent().getStringExtra("FilePath")).getName();
                        bitmap = BitmapFactory.decodeFile(imgPath, options);
                        // Only paths whose last three characters are "jpg", in any case, ask
                        // DBRUtil.readPictureDegree for a rotation.
                        if ("jpg".equalsIgnoreCase(imgPath.substring(imgPath.length() - 3))) {
                            angle = DBRUtil.readPictureDegree(imgPath);
                        } else {
                            angle = 0;
                        }
                    }
                    // A null bitmap means the file could not be decoded, so the thread reports
                    // failure and ends.
                    if (bitmap == null) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = DECODE_FAILED;
                        mHandler.sendMessage(msg);
                        return;
                    }

                    /**
                     * Scale down the image in advance when it is too large.
                     */
                    Bitmap sampleBitmap;
                    int videoSource;
                    Bitmap videoBitmap;
                    // The first full-size decode is used only to measure the image. The larger
                    // side picks the factor, for example 4032x3024 is above 4000, so the image is
                    // decoded again at 3 and videoSource is 3.
                    if (bitmap.getWidth() > 8000 || bitmap.getHeight() > 8000) {
                        options.inSampleSize = 5;
                        sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
                        videoSource = 5;
                    } else if (bitmap.getWidth() > 6000 || bitmap.getHeight() > 6000) {
                        options.inSampleSize = 4;
                        sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
                        videoSource = 4;
                    } else if (bitmap.getWidth() > 4000 || bitmap.getHeight() > 4000) {
                        options.inSampleSize = 3;
                        sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
                        videoSource = 3;
                    } else if (bitmap.getWidth() > 2000 || bitmap.getHeight() > 2000) {
                        options.inSampleSize = 2;
                        sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
                        videoSource = 2;
                    } else {
                        options.inSampleSize = 1;
                        sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
                        videoSource = 1;
                    }
                    /**
                     *  Mutable copy to draw the results on
                     */
                    videoBitmap = sampleBitmap.copy(Bitmap.Config.RGB_565, true);

                    long startTime = System.currentTimeMillis();
                    // The reader decodes the full-size file, so result points are in full-image
                    // pixels. Each point is divided by videoSource to place it on the sampled
                    // copy.
                    TextResult[] results = reader.decodeFile(imgPath, "");
                    long endTime = System.currentTimeMillis();
                    // Puts back the settings captured in initBarcodeReader, so the shared reader
                    // leaves this screen as it found it.
                    reader.updateRuntimeSettings(originalSetting);
                    decodeTime = endTime - startTime;

                    if (results != null && results.length > 0) {
                        List<TextResult> newResults = new ArrayList<>();
                        for (int t = 0; t < results.length; t++) {
                            // Drops null entries and results whose first localization confidence
                            // is 10 or less.
                            if (results[t] == null || results[t].results[0].confidence <= 10) {
                                continue;
                            }
                            newResults.add(results[t]);
                        }
                        TextResult[] resultsAfterFilter = null;
                        boolean findDriverLicense = false;
                        //move the first driver license to the front
                        for (int t = 0; t < newResults.size(); t++) {
                            if (DBRDriverLicenseUtil.ifDriverLicense(newResults.get(t).barcodeText)) {
                                newResults.add(0, newResults.get(t));
                                newResults.remove(t + 1);
                                findDriverLicense = true;
                                break;
                            }
                        }
                        // Reached when filtering removed everything or no kept result is a
                        // license. Nothing is drawn, listed or saved.
                        if (!findDriverLicense) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = NO_DRIVER_LICENSE;
                            mHandler.sendMessage(msg);
                            return;
                        }

                        resultsAfterFilter = newResults.toArray(new TextResult[newResults.size()]);
                        results = resultsAfterFilter;
                        if (resultsAfterFilter != null && resultsAfterFilter.length > 0) {
                            Canvas canvas = new Canvas(videoBitmap);
                            // Radius uses integer division before the float conversion. A
                            // 1500-pixel short side at videoSource 2 gives 1500 / 70 = 21, then 21
                            // / 2 = 10, so the radius is 10.0.
                            int w = videoBitmap.getWidth() <= videoBitmap.getHeight() ? videoBitmap.getWidth() : videoBitmap.getHeight();
                            float circleRadius = w / 70 / videoSource;

                            //Set the index font
                            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
                            textPaint.setTextSize(2.5f * circleRadius);
                            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                            textPaint.setColor(getResources().getColor(R.color.white));
                            textPaint.setTypeface(Typeface.SANS_SERIF);
                            textPaint.setAntiAlias(true);

                            //Setting circle radius and stroke width
                            Paint circlePaint = new Paint();
                            circlePaint.setStyle(Paint.Style.STROKE);
                            // A stroke of 2r centred on a circle of radius r covers everything
                            // from the centre out to 2r, so the marker draws as a solid disc.
                            circlePaint.setStrokeWidth(2 * circleRadius);
                            circlePaint.setColor(getResources().getColor(R.color.aboutOK));
                            circlePaint.setAntiAlias(true);

                            for (int i = 0; i < resultsAfterFilter.length; i++) {
                                path.reset();
                                // Draws each barcode's quadrilateral from its four corner points,
                                // in order, scaled down to the sampled bitmap.
                                path.moveTo((resultsAfterFilter[i].localizationResult.resultPoints[0].x) / videoSource, (resultsAfterFilter[i].localizationResult.resultPoints[0].y) / videoSource);
                                path.lineTo((resultsAfterFilter[i].localizationResult.resultPoints[1].x) / videoSource, resultsAfterFilter[i].localizationResult.resultPoints[1].y / videoSource);
                                path.lineTo((resultsAfterFilter[i].localizationResult.resultPoints[2].x) / videoSource, resultsAfterFilter[i].localizationResult.resultPoints[2].y / videoSource);
                                path.lineTo((resultsAfterFilter[i].localizationResult.resultPoints[3].x) / videoSource, resultsAfterFilter[i].localizationResult.resultPoints[3].y / videoSource);
                                path.close();
                                canvas.drawPath(path, paint);
                                // The marker centre is the mean of the four scaled corners.
                                float cx = (resultsAfterFilter[i].localizationResult.resultPoints[0].x / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[1].x / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[2].x / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[3].x / videoSource) / 4;
                                float cy = (resultsAfterFilter[i].localizationResult.resultPoints[0].y / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[1].y / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[2].y / videoSource
                                        + resultsAfterFilter[i].localizationResult.resultPoints[3].y / videoSource) / 4;
                                canvas.drawCircle(cx, cy, circleRadius, circlePaint);
                                // Shifts the number left by 0.63r for one digit or 1.33r for two,
                                // and drops its baseline 0.92r, so the digits sit roughly centred
                                // in the disc.
                                if (i + 1 < 10) {//circle 1-9
                                    canvas.drawText(String.valueOf(i + 1), cx - 0.63f * circleRadius, cy + 0.92f * circleRadius, textPaint);
                                } else {//circle 10 and above
                                    canvas.drawText(String.valueOf(i + 1), cx - 1.33f * circleRadius, cy + 0.92f * circleRadius, textPaint);
                                }

                                Map<String, String> item_text_format = new HashMap<String, String>();
                                // Uses the same two-digit index rule as fillCodeList, so the list
                                // numbers match the numbers drawn on the image.
                                if (i < 9) {
                                    item_text_format.put("index", "0" + (i + 1));
                                } else {
                                    item_text_format.put("index", "" + (i + 1));
                                }
                                item_text_format.put("format", resultsAfterFilter[i].barcodeFormatString);
                                item_text_format.put("text", resultsAfterFilter[i].barcodeText);
                                recentCodeList.add(item_text_format);
                            }

                            // results[0] is the license moved to the front, so its parsed fields
                            // fill the table first.
                            if (DBRDriverLicenseUtil.ifDriverLicense(results[0].barcodeText)) {
                                DBRDriverLicenseUtil.readUSDriverLicense(results[0].barcodeText, driverInfoList);
                            }
                            Map<String, String> item_text_format = new HashMap<String, String>();
                            item_text_format.put("Description", "Format:");
                            item_text_format.put("Value", results[0].barcodeFormatString);
                            driverInfoList.add(item_text_format);

                            item_text_format = new HashMap<String, String>();
                            item_text_format.put("Description", "Text:");
                            item_text_format.put("Value", results[0].barcodeText);
                            driverInfoList.add(item_text_format);

                        }
                    } else {
                        //Delete the image without barcode
                        File file = new File(imgPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    // Posted before saving, so the screen updates without waiting for the database
                    // write.
                    Message msg = mHandler.obtainMessage();
                    msg.what = DECODE_FINISHI;
                    msg.obj = videoBitmap;
                    mHandler.sendMessage(msg);

                    // Saves only when at least one filtered result remains, and that means a
                    // license was found.
                    if (results != null && results.length > 0) {
                        DBRImage dbrImage = new DBRImage();
                        dbrImage.setDecodeTime(decodeTime);
                        dbrImage.setCodeImgPath(imgPath);
                        List<String> codeFormat = new ArrayList<String>();
                        List<String> codeText = new ArrayList<String>();
                        ArrayList<ArrayList<HashMap<String, Integer>>> rectCoord = new ArrayList<ArrayList<HashMap<String, Integer>>>();
                        for (TextResult result : results) {
                            // Stores the numeric barcodeFormat as text, while the on-screen list
                            // uses barcodeFormatString. History pages therefore show the numeric
                            // form.
                            codeFormat.add(result.barcodeFormat + "");
                            codeText.add(result.barcodeText);
                        }
                        if (from == 0) {
                            // Camera images pass their points through
                            // FrameUtil.rotateTextResultPoints, with the sampled copy's height and
                            // width, before translatePoints. File images are translated directly.
                            rectCoord = FrameUtil.translatePoints(FrameUtil.rotateTextResultPoints(results, videoBitmap.getHeight(), videoBitmap.getWidth()));
                        } else {
                            rectCoord = FrameUtil.translatePoints(results);
                        }
                        RectCoordinate rectCoordinate = new RectCoordinate();
                        rectCoordinate.setRectCoord(rectCoord);
                        String rectCoordJson = LoganSquare.serialize(rectCoordinate);
                        dbrImage.setCodeText(codeText);

                        dbrImage.setTemplateType(getIntent().getStringExtra("templateType"));
                        dbrImage.setCodeFormat(codeFormat);
                        // String.replace removes every ".jpg" in the name, not just the suffix;
                        // names without ".jpg" are stored unchanged.
                        dbrImage.setFileName(pictureName.contains(".jpg") ?
                                pictureName.replace(".jpg", "") : pictureName);
                        dbrImage.setRectCoord(rectCoordJson);
                        dbrImage.setScaleValue(scaleValue);

                        // LitePal writes the record on this worker thread. A later history query
                        // with the same templateType will find it.
                        dbrImage.save();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (BarcodeReaderException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Of the menu items listed, only share is shown, so onOptionsItemSelected treats every tap
        // as a share request.
        menu.findItem(R.id.menu_share).setVisible(true);
        menu.findItem(R.id.menu_capture).setVisible(false);
        menu.findItem(R.id.menu_file).setVisible(false);
        menu.findItem(R.id.menu_scanning).setVisible(false);
        menu.findItem(R.id.menu_Setting).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder build = new AlertDialog.Builder(new ContextThemeWrapper(DriverHistoryDetailActivity.this, R.style.CustomDialogTheme));
        build.setMessage("Do you want to share this picture or barcode text?");
        final ShareUtil shareUtil = new ShareUtil(DriverHistoryDetailActivity.this);
        build.setNegativeButton("Share picture", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Decodes the file at imgPath again and publishes it through
                // MediaStore.insertImage, so the shared picture is the original file without the
                // drawn outlines.
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                if (bitmap != null) {
                    ArrayList<Uri> list = new ArrayList<Uri>();
                    list.add(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
                    shareUtil.shareMultiImages(list, DriverHistoryDetailActivity.this);
                }
            }
        });
        build.setPositiveButton("Share text", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strContent = "";
                // For one license barcode the text starts "QTY: 1", then "------1------", then
                // each parsed Description and Value on separate lines, then "Format:+", the
                // format, "Text:" and the raw text.
                strContent = "QTY: " + String.valueOf(recentCodeList.size()) + "\n";
                for (int i = 0; i < recentCodeList.size(); i++) {
                    Map<String, String> recentResultMap = recentCodeList.get(i);
                    ArrayList<Map<String, String>> recentDriverInfoMap = new ArrayList<Map<String, String>>();
                    if (DBRDriverLicenseUtil.ifDriverLicense(recentResultMap.get("text"))) {
                        DBRDriverLicenseUtil.readUSDriverLicense(recentResultMap.get("text"), recentDriverInfoMap);
                    }
                    strContent += "------" + (i + 1) + "------\n";
                    for (Map<String, String> temp : recentDriverInfoMap) {
                        strContent += temp.get("Description") + "\n" + temp.get("Value") + "\n";
                    }
                    strContent += "Format:" + "+\n" + recentResultMap.get("format") + "\nText:\n" + recentResultMap.get("text") + "\n";
                }
                shareUtil.shareText(null, null, strContent, null, null);
            }
        });
        build.create();
        build.show();
        return super.onOptionsItemSelected(item);
    }

    private void initBarcodeReader() {
        try {
            // Uses the reader created by StartupActivity, so a change made here affects it
            // everywhere until drawRectOnImg restores it.
            reader = StartupActivity.reader;
            // Captured before any change, so the decode can put the reader back afterwards.
            originalSetting = reader.getRuntimeSettings();

            DBRRuntimeSetting dbrRuntimeSetting = new DBRRuntimeSetting();
            // Settings are gathered in a DBRRuntimeSetting and converted by DBRUtil.changeSettings
            // into the reader's own settings type.
            dbrRuntimeSetting.setDeblurLevel(9);
            dbrRuntimeSetting.setExpectedBarcodesCount(512);
            dbrRuntimeSetting.setBarcodeFormatIds(33554439);
            dbrRuntimeSetting.setLocalizationModes(new int[0]);
            int[] localizationMode = new int[]{2, 8, 4, 0, 0, 0, 0, 0};
            // This array replaces the empty one set just before, and it is the one that reaches
            // changeSettings.
            dbrRuntimeSetting.setLocalizationModes(localizationMode);
            PublicRuntimeSettings newSetting = DBRUtil.changeSettings(dbrRuntimeSetting);
            reader.updateRuntimeSettings(newSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
