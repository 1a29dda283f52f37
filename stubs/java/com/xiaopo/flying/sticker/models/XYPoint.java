/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): models.XYPoint. */
package com.xiaopo.flying.sticker.models;

import android.os.Parcel;
import android.os.Parcelable;

/** One touch point of a stroke; Gson writes it as {"x":..,"y":..}. */
public class XYPoint implements Parcelable {
    private float x;
    private float y;

    public XYPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    protected XYPoint(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XYPoint> CREATOR = new Creator<XYPoint>() {
        @Override
        public XYPoint createFromParcel(Parcel in) {
            return new XYPoint(in);
        }

        @Override
        public XYPoint[] newArray(int size) {
            return new XYPoint[size];
        }
    };
}
