/*
 * Binds DBRImage records to rows of a RecyclerView history list. Each row shows the image at the
 * record's code image path, the file's last-modified time, and an optional tag cut from the file
 * name that also sets the tag's colour and the image rotation. Clicks on R.id.cl_item_history are
 * reported through the base adapter's item-child click listener.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.dynamsoftbarcodereaderdemo.bean.DBRImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryListAdapterForDCE extends BGARecyclerViewAdapter<DBRImage> {

    public HistoryListAdapterForDCE(RecyclerView recyclerView) {
        super(recyclerView, R.layout.history_recyclerview_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.cl_item_history);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DBRImage model) {

        // Glide loads the image asynchronously and places it into the row's ImageView when it is
        // ready.
        Glide.with(mContext).load(model.getCodeImgPath()).into(helper.getImageView(R.id.iv_codeimg));
        // File.lastModified returns 0 for a missing file, so such a row shows the epoch date in
        // the device's time zone.
        long timeStamp = new File(model.getCodeImgPath()).lastModified();
        String dceType = "";
        // Example: "abc(Discarded).jpg" splits into "abc" and "Discarded).jpg", so dceType becomes
        // "(Discarded).jpg". With more than one "(", only the text between the first and second
        // "(" is kept.
        if(model.getFileName().contains("(")){
            //get dce type
            dceType = "("+model.getFileName().split("\\(")[1];
        }
        SimpleDateFormat sdf
                = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Convert from long to Date
        Date date = new Date(timeStamp);

        try {
            String sTimeStamp = sdf.format(date) + dceType;
            helper.setText(R.id.tv_codetext, sTimeStamp);

            // Rows are recycled, so both branches set rotation and visibility; otherwise a reused
            // row would keep the previous item's state.
            if(!dceType.equals("")){
                if(dceType.contains("Discarded")){
                    helper.setBackgroundRes(R.id.tv_dcetype,R.color.discarded);
                }else if(dceType.contains("beDecoded")){
                    helper.setBackgroundRes(R.id.tv_dcetype,R.color.aboutOK);
                }
                // Tagged images are shown turned 90 degrees, while untagged ones are reset to 0.
                helper.getImageView(R.id.iv_codeimg).setRotation(90);
                helper.setVisibility(R.id.tv_dcetype,View.VISIBLE);
            }else{
                helper.getImageView(R.id.iv_codeimg).setRotation(0);
                helper.setVisibility(R.id.tv_dcetype,View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
