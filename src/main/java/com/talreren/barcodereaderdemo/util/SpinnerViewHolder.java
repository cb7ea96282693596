/*
 * A list row with a Spinner whose choices are the strings in dataset, each shown through the
 * simple_spinner_item layout; getSpinner returns the spinner to callers.
 */
package com.talreren.barcodereaderdemo.util;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.barcodereaderdemo.R;

import java.util.ArrayList;

public class SpinnerViewHolder extends RecyclerView.ViewHolder {
    private final Spinner mSpinner;
    private Context mContext;
    private ArrayAdapter<String> mAdapter;

    public SpinnerViewHolder(final View itemView, final Context context, ArrayList<String> dataset) {
        super(itemView);
        // The spinner must sit in itemView under the id sp_item.
        this.mSpinner = itemView.findViewById(R.id.sp_item);
        this.mAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, dataset);
        mSpinner.setAdapter(mAdapter);
    }

    public Spinner getSpinner(){
        return mSpinner;
    }

}
