/*
 * Holds a point as two public floats, x and y, which the RectPoint mapper turns into JSON and
 * which Android components can pass to each other as a Parcelable.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RectPoint implements Parcelable {
    @JsonField
    public float x;
    @JsonField
    public float y;

    public RectPoint() {
    }

    /**
     * Must read the floats in the order writeToParcel writes them, x then y, or the two values
     * come back swapped.
     */
    protected RectPoint(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public static final Creator<RectPoint> CREATOR = new Creator<RectPoint>() {
        @Override
        public RectPoint createFromParcel(Parcel in) {
            return new RectPoint(in);
        }

        @Override
        public RectPoint[] newArray(int size) {
            return new RectPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(x);
        parcel.writeFloat(y);
    }
}
