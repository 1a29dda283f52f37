/*
 * Geometry of one stroke: the touch points as XYPoint objects, a path type code, square and circle
 * coordinates, the last touch position and a transient android Path. Only the points, path type
 * and touch position go through a Parcel, in that order, so the square and circle values come back
 * as 0 and the Path as null after a round trip.
 */
package com.weldavex.paper.note.datalayers.model;

import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.models.XYPoint;

import java.util.ArrayList;

public class MyPath implements Parcelable {

    /**
     * Starts as an empty list; setLstPoints replaces it by reference and can make it null, and a
     * Parcel round trip keeps that null.
     */
    ArrayList<XYPoint> lstPoints = new ArrayList<>();
    private int pathType;
    private float squearX, squearY, circleX, circleY;
    private float touchX, touchY;
    /**
     * Transient, so Gson leaves it out of JSON.
     */
    private transient Path path;

    public float getCircleX() {
        return circleX;
    }

    public float getCircleY() {
        return circleY;
    }

    public ArrayList<XYPoint> getLstPoints() {
        return lstPoints;
    }

    public Path getPath() {
        return path;
    }

    public int getPathType() {
        return pathType;
    }

    public float getSquearX() {
        return squearX;
    }

    public float getSquearY() {
        return squearY;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public void setCircleX(float value) {
        this.circleX = value;
    }

    public void setCircleY(float value) {
        this.circleY = value;
    }

    public void setLstPoints(ArrayList<XYPoint> value) {
        this.lstPoints = value;
    }

    public void setPath(Path value) {
        this.path = value;
    }

    public void setPathType(int value) {
        this.pathType = value;
    }

    public void setSquearX(float value) {
        this.squearX = value;
    }

    public void setSquearY(float value) {
        this.squearY = value;
    }

    public void setTouchX(float value) {
        this.touchX = value;
    }

    public void setTouchY(float value) {
        this.touchY = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyPath() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.lstPoints);
        dest.writeInt(this.pathType);
        dest.writeFloat(this.touchX);
        dest.writeFloat(this.touchY);
    }

    protected MyPath(Parcel in) {
        // Reads must follow writeToParcel's order: typed list, int, then two floats; adding a
        // field means adding it at the same place in both methods.
        this.lstPoints = in.createTypedArrayList(com.xiaopo.flying.sticker.models.XYPoint.CREATOR);
        this.pathType = in.readInt();
        this.touchX = in.readFloat();
        this.touchY = in.readFloat();
    }

    public static final Parcelable.Creator<MyPath> CREATOR = new Parcelable.Creator<MyPath>() {
        @Override
        public MyPath createFromParcel(Parcel source) {
            return new MyPath(source);
        }

        @Override
        public MyPath[] newArray(int size) {
            return new MyPath[size];
        }
    };
}
