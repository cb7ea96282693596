/*
 * Decodes an image file for invoice barcodes, or browses invoice results saved earlier, and shows
 * one result at a time. init reads the "page_type" extra. Values 0 and 2 start drawRectOnImg on a
 * worker thread, which decodes with the reader built in initBarcodeReader, parses the invoice into
 * invoiceInfoList, draws outlines on a copy of the bitmap, posts messages to mHandler for every
 * view change, and saves a DBRImage record. Value 1 loads saved records into a pager instead.
 * invoiceInfoList is shared by the list adapter, the worker thread and the share-text action.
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
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.talreren.dbr.DBRLTSLicenseVerificationListener;
import com.talreren.dbr.DMLTSConnectionParameters;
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
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import uk.co.senab.photoview.PhotoView;

public class InvoiceHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.vp_invoice_history_detail)
    HistoryPreviewViewPager vpDriverHistory;
    @BindView(R.id.pv_invoice_photo_detail)
    PhotoView pvInvoiceHistory;
    @BindView(R.id.lv_invoice_info_detail)
    ListView lvInvoiceInfo;
    @BindView(R.id.view_title)
    RelativeLayout viewTitle;
    @BindView(R.id.pg_invoice)
    ProgressBar progressBar;
    @BindView(R.id.invoice_sliding_drawer)
    SlidingDrawer slidingDrawer;
    @BindView(R.id.iv_history_pull)
    ImageButton ivHistoryPull;
    @BindView(R.id.drag_text)
    TextView tvDragText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    /**
     * Message codes posted by the worker thread in drawRectOnImg; handleMessage switches on
     * msg.what to pick the UI update.
     */
    private final int DECODE_FINISHI = 1;
    private final int DECODE_FAILED = 2;
    private final int NO_INVOICE = 3;

    /**
     * Set by the worker thread before DECODE_FINISHI is posted, so handleMessage reads the time of
     * the finished decode.
     */
    private Long decodeTime;
    private List<DBRImage> imageList;
    /**
     * Image path used by the share-picture action; set by drawRectOnImg for decoded pages or by
     * fillHistoryList for history pages.
     */
    private String imgPath;
    private SimpleAdapter infoListAdapter;
    private ShareUtil shareUtil;
    /**
     * Stays -1 until drawRectOnImg sets it, and is saved with each new DBRImage record.
     */
    private int scaleValue = -1;

    /**
     * EXIF rotation in degrees, read only for file-based pages whose path ends in "jpg";
     * handleMessage applies it only when pageType is 2.
     */
    private int angle;
    private int intentPosition;
    int pageType;

    /**
     * Each row maps "Description" and "Value", the same keys the SimpleAdapter binds. The list is
     * filled in place, so this object must not be replaced or the adapter loses it.
     */
    private ArrayList<Map<String, String>> invoiceInfoList = new ArrayList<>();
    BarcodeReader reader;

    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs there; the worker thread changes views only through this handler.
     */
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case DECODE_FINISHI:
                    // msg.obj is the mutable copy with barcode outlines and number labels already
                    // drawn.
                    pvInvoiceHistory.setImageBitmap((Bitmap) msg.obj);
                    if (pageType == 2)
                    {
                        pvInvoiceHistory.setRotation(angle);
                    }
                    progressBar.setVisibility(View.GONE);
                    // Picks up rows that readInvoice added to invoiceInfoList on the worker
                    // thread.
                    infoListAdapter.notifyDataSetChanged();
                    lvInvoiceInfo.startLayoutAnimation();
                    tvTotalTime.setText(getText(R.string.total_time)+String.valueOf(decodeTime)+getString(R.string.ms));
                    // The bundle title is the parsed invoice title, or an empty string when no
                    // invoice barcode was matched.
                    tvTitle.setText(msg.getData().get("title").toString());
                    break;
                case DECODE_FAILED:
                    Toast.makeText(InvoiceHistoryDetailActivity.this, getString(R.string.decode_failed), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    break;
                case NO_INVOICE:
                    Toast.makeText(InvoiceHistoryDetailActivity.this, getString(R.string.no_nvoice_found), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setToolbarBackgroud("#ffffff");
        // A "timeStamp" extra becomes the toolbar title when present; for history pages
        // fillCodeList later replaces it with the image file's modification time.
        String timeStamp = getIntent().getStringExtra("timeStamp");
        if (timeStamp!=null)
        {
            setToolbarTitle(timeStamp);
        }else{
            setToolbarTitle("Barcode Detail");
        }
        setToolbarTitleColor("#3B3E45");
        slidingDrawer.setDragView(viewTitle);
        // Swaps the arrow and hint text by drawer state: 0 gets the down arrow and scroll-down
        // text, 1 gets the up arrow and more-results text. Other state values leave the indicator
        // as it is.
        slidingDrawer.addSlideListener(new SlidingDrawer.OnSlideListener() {
            @Override
            public void onSlide(SlidingDrawer slidingDrawer, float openRatio) {
                if (slidingDrawer.getState() == 0)
                {
                    ivHistoryPull.setImageResource(R.drawable.arrow_down);
                    tvDragText.setText(getText(R.string.scroll_down));
                }else if (slidingDrawer.getState() == 1)
                {
                    ivHistoryPull.setImageResource(R.drawable.arrow_up);
                    tvDragText.setText(getText(R.string.more_results));
                }
            }
        });
        slidingDrawer.setState(0);
        // Must run before the page-type switch below, because fromCamera starts a thread that
        // calls reader.decodeFile.
        initBarcodeReader();
        shareUtil = new ShareUtil(this);
        infoListAdapter = new SimpleAdapter(this,
                invoiceInfoList,
                R.layout.item_listview_invoice,
                new String[]{"Description","Value"},
                new int[]{R.id.tv_invoice_description,R.id.tv_invoice_value});
        lvInvoiceInfo.setAdapter(infoListAdapter);
        // Both the arrow and the hint text toggle the drawer between states 0 and 1.
        ivHistoryPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slidingDrawer.getState() == 0)
                {
                    slidingDrawer.setState(1);
                }else if (slidingDrawer.getState() == 1){
                    slidingDrawer.setState(0);
                }
            }
        });
        tvDragText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slidingDrawer.getState() == 0)
                {
                    slidingDrawer.setState(1);
                }else if (slidingDrawer.getState() == 1){
                    slidingDrawer.setState(0);
                }
            }
        });
        // Defaults to 0 when the extra is absent; values other than 0, 1 and 2 start no loading.
        pageType = getIntent().getIntExtra("page_type",0);
        switch (pageType)
        {
            case 0:
                fromCamera(0);
                break;
            case 1:
                fromHistoryList();
                break;
            case 2:
                fromCamera(2);
                break;
        }
    }

    /**
     * Shows saved records in the pager and refreshes the info list when the user swipes to another
     * page.
     */
    private void fromHistoryList()
    {
        // Indexes the record list after fillHistoryList has reversed it.
        intentPosition = getIntent().getIntExtra("position", 0);
        fillHistoryList();
        vpDriverHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fillCodeList(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Loads every DBRImage saved with the intent's templateType, using a LitePal query with a "?"
     * placeholder, then opens the pager at intentPosition.
     */
    private void fillHistoryList()
    {
        imageList = LitePal.where("templateType = ?", getIntent().getStringExtra("templateType")).find(DBRImage.class);
        // The pager shows records in the reverse of the query's return order.
        Collections.reverse(imageList);
        HistoryDetailViewPagerAdapter historyViewPagerAdapter = new HistoryDetailViewPagerAdapter(this, imageList);
        vpDriverHistory.setAdapter(historyViewPagerAdapter);
        vpDriverHistory.setCurrentItem(intentPosition);
        // The page-change listener is added only after this method returns, so the first page's
        // info is filled by this explicit call.
        fillCodeList(intentPosition);
        imgPath = imageList.get(intentPosition).getCodeImgPath();
    }

    /**
     * cameraReson is passed on as imgLocation: 0 reads a photo from the preview folder, and any
     * other value reads the "FilePath" extra.
     */
    private void fromCamera(int cameraReson)
    {
        // Stays visible until handleMessage receives one of the three message codes.
        progressBar.setVisibility(View.VISIBLE);
        drawRectOnImg(cameraReson);
    }

    /**
     * Refreshes the title, info rows, toolbar time and decode time for one saved record. A null or
     * empty list, or a position past the end, leaves everything unchanged.
     */
    private void fillCodeList(int position)
    {
        if (imageList!=null&&imageList.size()>0&&position<imageList.size())
        {
            // Cleared first so only the selected record's rows remain.
            invoiceInfoList.clear();
            // Only the first saved code text is parsed; drawRectOnImg moves the first invoice
            // barcode to index 0 before saving.
            String invoiceResult = imageList.get(position).getCodeText().get(0);
            // For a non-invoice text the list stays empty and the title keeps its previous value.
            if (DBRDriverLicenseUtil.ifInvoice(invoiceResult))
            {
                tvTitle.setText(DBRDriverLicenseUtil.readInvoice(invoiceResult,invoiceInfoList));
            }
            File imgFile = new File(imageList.get(position).getCodeImgPath());
            // File.lastModified returns 0 for a missing file, which formats as the epoch date.
            long timeStamp = imgFile.lastModified();
            // No Locale or time zone is passed, so the device defaults are used.
            SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = new Date(timeStamp);
                setToolbarTitle(sdf.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTotalTime.setText(getText(R.string.total_time)+String.valueOf(imageList.get(position).getDecodeTime())+getText(R.string.ms));
            infoListAdapter.notifyDataSetChanged();
            lvInvoiceInfo.startLayoutAnimation();
        }
    }

    /**
     * Does all file decoding, barcode reading, drawing and saving on a new thread; results reach
     * the views only through mHandler messages.
     */
    private void drawRectOnImg(final int imgLocation) {
        new Thread(new Runnable() {
            public void run() {
                Paint paint = new Paint();
                // Divisor for label size. For a 3000x4000 photo sampled by 2 into 1500x2000, the
                // shorter side 1500 / 70 = 21, then 21 / 2 = 10 (integer division), so textSize is
                // 10.
                int textSizeNumRatio = 70;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(9);
                paint.setColor(getResources().getColor(R.color.aboutOK));
                paint.setAntiAlias(true);
                // One Path is reused and reset for each outlined barcode.
                final Path path = new Path();

                // The first decode loads the full image only to measure it; the size ladder below
                // then decodes it again with a sample size.
                BitmapFactory.Options decodeBounds = new BitmapFactory.Options();
                Bitmap originBitmap;
                int numRatio=5;
                String fileName;
                try {
                    // 0 builds the path from the "photoname" extra plus ".jpg" in the
                    // dbr-preview-img folder on external storage.
                    if (imgLocation == 0) {
                        decodeBounds.inSampleSize = 1;
                        scaleValue = 1;
                        imgPath = new File(Environment.getExternalStorageDirectory() + "/dbr-preview-img", getIntent().getStringExtra("photoname") + ".jpg").getAbsolutePath();
                        fileName = new File(Environment.getExternalStorageDirectory() + "/dbr-preview-img", getIntent().getStringExtra("photoname") + ".jpg").getName();
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    } else {
                        decodeBounds.inSampleSize = 1;
                        scaleValue = 1;
                        imgPath = getIntent().getStringExtra("FilePath");
                        fileName = new File(getIntent().getStringExtra("FilePath")).getName();
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                        // Compares the last three characters, case-insensitively, so "photo.JPG"
                        // gets its EXIF angle and ".jpeg" or ".png" files get 0. The path must be
                        // at least three characters long for substring.
                        if ("jpg".equalsIgnoreCase(imgPath.substring(imgPath.length() - 3))) {
                            angle = DBRUtil.readPictureDegree(imgPath);
                        }else{
                            angle = 0;
                        }
                    }
                    // A null bitmap means the file could not be decoded; the matching else posts
                    // DECODE_FAILED.
                    if (originBitmap!=null)
                    {


                    // Large images are decoded downsampled; numRatio scales the result points to match
                    if (originBitmap.getWidth()>8000||originBitmap.getHeight()>8000)
                    {
                        // The first matching threshold wins. For a 5000x3000 image, 5000 is not
                        // over 8000 or 6000 but is over 4000, so numRatio and inSampleSize are 3.
                        numRatio=5;
                        decodeBounds.inSampleSize = 5;
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    }else if (originBitmap.getWidth()>6000||originBitmap.getHeight()>6000)
                    {
                        numRatio=4;
                        decodeBounds.inSampleSize = 4;
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    }else if (originBitmap.getWidth()>4000||originBitmap.getHeight()>4000)
                    {
                        numRatio=3;
                        decodeBounds.inSampleSize = 3;
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    }else if (originBitmap.getWidth()>2000||originBitmap.getHeight()>2000)
                    {
                        numRatio=2;
                        decodeBounds.inSampleSize = 2;
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    }else
                    {
                        numRatio=1;
                        decodeBounds.inSampleSize = 1;
                        originBitmap = BitmapFactory.decodeFile(imgPath, decodeBounds);
                    }
                    // Canvas needs a mutable bitmap, and decodeFile's result is not requested as
                    // mutable, so outlines are drawn on this RGB_565 copy.
                    Bitmap afterRectImage = originBitmap.copy(Bitmap.Config.RGB_565, true);

                    long start = System.currentTimeMillis();
                    // Reads the file at imgPath, not the sampled bitmap, so result points are in
                    // the file's own pixel coordinates; that is why drawing divides them by
                    // numRatio. The timing covers only this call.
                    TextResult[] results = reader.decodeFile(imgPath, "");
                    long end = System.currentTimeMillis();
                    decodeTime = (end - start);
                    String title = "";
                    if (results != null && results.length > 0) {
                        List<TextResult> barcode = new ArrayList<>();
                        for (int i = 0; i < results.length; i++) {
                            // Drops null entries and any result whose first localization
                            // confidence is 10 or less.
                            if (results[i]!=null&&results[i].results[0].confidence>10)
                            {
                                barcode.add(results[i]);
                            }
                        }

                        // Move the first invoice barcode to the front of the list
                        boolean isMedical = false;
                        for (int i = 0;i<barcode.size();i++)
                        {
                            if (DBRDriverLicenseUtil.ifInvoice(barcode.get(i).barcodeText))
                            {
                                // Inserting at 0 shifts the match from i to i+1, so remove(i+1)
                                // deletes the old copy. For [A, B, INV] with i = 2 the list
                                // becomes [INV, A, B, INV], then [INV, A, B]. The break stops the
                                // loop before the shifted indices matter.
                                barcode.add(0,barcode.get(i));
                                barcode.remove(i+1);
                                isMedical = true;
                                // readInvoice fills invoiceInfoList here on the worker thread; the
                                // adapter is notified later in handleMessage.
                                title= DBRDriverLicenseUtil.readInvoice(barcode.get(0).barcodeText,invoiceInfoList);
                                break;
                            }
                        }
                        // Barcodes were found but none is an invoice; DECODE_FINISHI is still
                        // posted below, so the image is shown as well.
                        if (!isMedical)
                        {
                            Message msg = mHandler.obtainMessage();
                            msg.what = NO_INVOICE;
                            mHandler.sendMessage(msg);
                        }
                        // The filtered, reordered array replaces results, and it is what gets
                        // drawn and saved.
                        results = new TextResult[barcode.size()];
                        barcode.toArray(results);
                        Canvas canvas = new Canvas(afterRectImage);
                        // Uses the shorter side of the drawn bitmap so labels scale with the
                        // image.
                        int textSize = (afterRectImage.getWidth() > afterRectImage.getHeight() ? afterRectImage.getHeight() : afterRectImage.getWidth())
                                / textSizeNumRatio / numRatio;
                        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
                        // Labels are drawn at 2.5 times textSize, and the circle stroke is twice
                        // textSize.
                        textPaint.setTextSize(2.5f * textSize);
                        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                        textPaint.setColor(getResources().getColor(R.color.white));
                        // Set after DEFAULT_BOLD, so this SANS_SERIF typeface is the one used.
                        textPaint.setTypeface(Typeface.SANS_SERIF);
                        textPaint.setAntiAlias(true);

                        Paint paintRect = new Paint();
                        paintRect.setStyle(Paint.Style.STROKE);
                        paintRect.setStrokeWidth(2 * textSize);
                        paintRect.setColor(getResources().getColor(R.color.aboutOK));
                        paintRect.setAntiAlias(true);
                        // Only invoice barcodes are outlined. Labels use i + 1 from the reordered
                        // array, so the first invoice is labelled 1.
                        for (int i = 0; i < results.length; i++) {
                            if (DBRDriverLicenseUtil.ifInvoice(results[i].barcodeText))
                            {
                                path.reset();
                                path.moveTo(results[i].localizationResult.resultPoints[0].x/numRatio, results[i].localizationResult.resultPoints[0].y/numRatio);
                                path.lineTo(results[i].localizationResult.resultPoints[1].x/numRatio, results[i].localizationResult.resultPoints[1].y/numRatio);
                                path.lineTo(results[i].localizationResult.resultPoints[2].x/numRatio, results[i].localizationResult.resultPoints[2].y/numRatio);
                                path.lineTo(results[i].localizationResult.resultPoints[3].x/numRatio, results[i].localizationResult.resultPoints[3].y/numRatio);
                                path.close();
                                canvas.drawPath(path, paint);
                                // The label center is the average of the four scaled corner
                                // points.
                                float centerX = (results[i].localizationResult.resultPoints[0].x/numRatio + results[i].localizationResult.resultPoints[1].x/numRatio
                                        +results[i].localizationResult.resultPoints[2].x/numRatio + results[i].localizationResult.resultPoints[3].x/numRatio)/4;
                                float centerY = (results[i].localizationResult.resultPoints[0].y/numRatio + results[i].localizationResult.resultPoints[1].y/numRatio
                                        +results[i].localizationResult.resultPoints[2].y/numRatio + results[i].localizationResult.resultPoints[3].y/numRatio)/4;
                                canvas.drawCircle(centerX ,centerY,textSize,paintRect);
                                // Two-digit labels start further left so they stay centered in the
                                // circle.
                                if(i+1<10){
                                    canvas.drawText(String.valueOf(i + 1), centerX-0.63f*textSize,centerY+0.92f*textSize, textPaint);
                                }else{
                                    canvas.drawText(String.valueOf(i + 1), centerX-1.33f*textSize,centerY+0.92f*textSize, textPaint);
                                }
                            }
                        }
                    } else {
                        // With no results, the file at imgPath is deleted if it exists, and
                        // NO_INVOICE is posted.
                        File myDirectory = new File(imgPath);
                        if (myDirectory.exists()) {
                            myDirectory.delete();
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = NO_INVOICE;
                        mHandler.sendMessage(msg);
                    }
                    // Posted on every path where the bitmap was decoded, including when no barcode
                    // was found; the title is then empty.
                    Message msg = mHandler.obtainMessage();
                    msg.what = DECODE_FINISHI;
                    msg.obj = afterRectImage;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("title",title);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);

                    // Saves only when the filtered array is non-empty, so results that all fall
                    // below the confidence check are not stored.
                    if (results != null && results.length > 0) {
                        DBRImage drivingLicense = new DBRImage();
                        drivingLicense.setDecodeTime(decodeTime);
                        drivingLicense.setCodeImgPath(imgPath);
                        List<String> codeFormat = new ArrayList<>();
                        List<String> codeText = new ArrayList<>();
                        // Corner points are converted by FrameUtil and stored as a JSON string
                        // serialized by LoganSquare.
                        List<List<Integer>> rectCoord = FrameUtil.translatePoints(results);
                        for (TextResult result : results) {
                            codeFormat.add(result.barcodeFormat + "");
                            codeText.add(result.barcodeText);
                        }
                        RectCoordinate rectCoordinate = new RectCoordinate();
                        rectCoordinate.setRectCoord(rectCoord);
                        String rectCoordString = LoganSquare.serialize(rectCoordinate);
                        drivingLicense.setCodeText(codeText);
                        drivingLicense.setTemplateType(getIntent().getStringExtra("templateType"));
                        drivingLicense.setCodeFormat(codeFormat);
                        // Stored without ".jpg"; replace removes every occurrence of that text in
                        // the name.
                        drivingLicense.setFileName(fileName.contains(".jpg") ? fileName.replace(".jpg", "") : fileName);
                        drivingLicense.setRectCoord(rectCoordString);
                        drivingLicense.setScaleValue(scaleValue);
                        drivingLicense.save();
                    }
                    } else {
                        // Posted when the image file could not be decoded into a bitmap.
                        Message msg = mHandler.obtainMessage();
                        msg.what = DECODE_FAILED;
                        mHandler.sendMessage(msg);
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
        menu.findItem(R.id.menu_share).setVisible(true);
        menu.findItem(R.id.menu_capture).setVisible(false);
        menu.findItem(R.id.menu_file).setVisible(false);
        menu.findItem(R.id.menu_scanning).setVisible(false);
        menu.findItem(R.id.menu_Setting).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,R.style.CustomDialogTheme));
        builder.setMessage(getText(R.string.do_you_want));
        builder.setNegativeButton(getText(R.string.share_picture), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Decodes imgPath again and inserts the bitmap into MediaStore; the returned
                // content URI is what gets shared.
                Bitmap bitmap = FrameUtil.decodeFile(imgPath);
                if (bitmap!=null)
                {
                    ArrayList<Uri> shareToPhotoUris = new ArrayList<>();
                    String insertImageUri = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,null,null);
                    shareToPhotoUris.add(Uri.parse(insertImageUri));
                    shareUtil.shareMultiImages(shareToPhotoUris,InvoiceHistoryDetailActivity.this);
                }
            }
        });
        builder.setPositiveButton(R.string.share_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds the title line, then one "Description: Value" line per row of
                // invoiceInfoList.
                String shareText = tvTitle.getText()+"\n";
                for (Map map: invoiceInfoList)
                {
                    shareText = shareText +map.get("Description")+": "+map.get("Value")+"\n";
                }
                shareUtil.shareText(null,null,shareText,null,null);

            }
        });
        builder.create();
        builder.show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the reader, starts license verification with the handshake code from resources, and
     * applies runtime settings. The license callback only logs failures, and any exception during
     * setup is printed and ignored.
     */
    private void initBarcodeReader()
    {
        try {
            reader = new BarcodeReader();
            DMLTSConnectionParameters tempParameters = new DMLTSConnectionParameters();
            tempParameters.handshakeCode = getString(R.string.dbr_handshake_code);

            reader.initLicenseFromLTS(tempParameters, new DBRLTSLicenseVerificationListener() {
                @Override
                public void LTSLicenseVerificationCallback(boolean isSuccess, Exception error) {
                    if (!isSuccess) {
                        error.printStackTrace();
                    }
                }
            });

            DBRRuntimeSetting tempSet = new DBRRuntimeSetting();
            // Deblur level 9, up to 512 expected barcodes and a 3000 ms timeout;
            // DBRUtil.changeSettings converts these before they are applied.
            tempSet.setDeblurLevel(9);
            tempSet.setExpectedBarcodesCount(512);
            tempSet.setTimeout(3000);
            tempSet.setBarcodeFormatIds(67108864);
            // Eight slots, of which only the first three are set; the rest stay 0.
            int localMode[] = new int[8];
            localMode[0] = 2;
            localMode[1] = 8;
            localMode[2] = 4;
            tempSet.setLocalizationModes(localMode);
            reader.updateRuntimeSettings(DBRUtil.changeSettings(tempSet));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
