/*
 * Brush settings kept as ints, a float and booleans so a stroke's paint can be stored and
 * restored; every stored field has a Gson JSON key through SerializedName and also a Parcel form.
 * The live android Paint sits in a transient field, so Gson skips it and the Parcel methods never
 * write it, leaving it null on any rebuilt copy until setPaint is called.
 */
package com.weldavex.paper.note.datalayers.model;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyPaint implements Parcelable {

    /**
     * Each SerializedName string is the JSON key Gson uses for its field, so editing a key changes
     * the stored format and values saved under the old key no longer load into this field.
     */
    @SerializedName("color")
    private int myColor;

    @SerializedName("backGroundColor")
    private int myBackGroundColor;

    @SerializedName("isErase;")
    private boolean isMyErase;

    @SerializedName("isSquer")
    private boolean isMySquer;

    /**
     * Mask filter, transfer mode, join, cap, style and path effect are stored as int codes rather
     * than Paint objects; this class never turns them back into Paint settings itself.
     */
    @SerializedName("maskFilter")
    private int myMaskFilter;

    @SerializedName("xfermode")
    private int myXfermode;

    @SerializedName("join")
    private int myJoin;

    @SerializedName("cap")
    private int myCap;

    @SerializedName("style")
    private int myStyle;

    @SerializedName("isAlias")
    private boolean isMyAlias;

    @SerializedName("pathEffect")
    private int myPathEffect;

    @SerializedName("brushSize")
    private float myBrushSize;

    @SerializedName("colorLine")
    private int myColorLine;



    transient Paint paint;


    public int getMyBackGroundColor() {
        return myBackGroundColor;
    }

    public float getMyBrushSize() {
        return myBrushSize;
    }

    public int getMyCap() {
        return myCap;
    }

    public int getMyColor() {
        return myBackGroundColor;
    }

    public int getMyColorLine() {
        return myColorLine;
    }

    public int getMyJoin() {
        return myJoin;
    }

    public int getMyMaskFilter() {
        return myMaskFilter;
    }

    public int getMyPathEffect() {
        return myPathEffect;
    }

    public int getMyStyle() {
        return myStyle;
    }

    public int getMyXfermode() {
        return myXfermode;
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isMyAlias () {
        return isMyAlias;
    }

    public boolean isMyErase() {
        return isMyErase;
    }

    public boolean isMySquer() {
        return isMySquer;
    }

    /**
     * setMyAlias and setMyAntiAlias both write isMyAlias, so either can be used.
     */
    public void setMyAlias(boolean isMyAlias) {
        this.isMyAlias = isMyAlias;
    }

    public void setMyAntiAlias(boolean isMyAlias) {
        this.isMyAlias = isMyAlias;
    }

    public void setMyBrushSize(float myBrushSize) {
        this.myBrushSize = myBrushSize;
    }

    public void setMyColor(int backGroundColor) {
        this.myBackGroundColor = backGroundColor;
    }

    public void setMyColorFilter(int value) {
        this.myColor = value;
    }

    public void setMyColorLine(int value) {
        this.myColorLine = value;
    }

    public void setMyErase(boolean isErase) {
        this.isMyErase = isErase;
    }

    /**
     * Returns the value it stored, so a caller can set and use the join in one expression;
     * setMyStrokeJoin writes the same field without returning it.
     */
    public int setMyJoin(int join) {
        this.myJoin = join;
        return join;
    }

    public void setMyMaskFilter(int maskFilter) {
        this.myMaskFilter = maskFilter;
    }

    public void setMyPathEffect(int value) {
        this.myPathEffect = value;
    }

    public void setMySquer(boolean isSquer) {
        this.isMySquer = isSquer;
    }

    /**
     * Writes myCap, the field that getMyCap reads.
     */
    public void setMyStrokeCap(int strokeCap) {
        this.myCap = strokeCap;
    }

    public void setMyStrokeJoin(int strokeJoin) {
        this.myJoin = strokeJoin;
    }

    public void setMyStyle(int style) {
        this.myStyle = style;
    }

    public void setMyXfermode(int value) {
        this.myXfermode = value;
    }

    public void setPaint(Paint value) {
        this.paint = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MyPaint() {
    }

    /**
     * Thirteen values are written in a fixed order, with the booleans as single bytes. The Parcel
     * constructor must read them in the same order and with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myColor);
        dest.writeInt(this.myBackGroundColor);
        dest.writeByte(this.isMyErase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMySquer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.myMaskFilter);
        dest.writeInt(this.myXfermode);
        dest.writeInt(this.myJoin);
        dest.writeInt(this.myCap);
        dest.writeInt(this.myStyle);
        dest.writeByte(this.isMyAlias ? (byte) 1 : (byte) 0);
        dest.writeInt(this.myPathEffect);
        dest.writeFloat(this.myBrushSize);
        dest.writeInt(this.myColorLine);
    }

    /**
     * Reads back the thirteen values from writeToParcel; the booleans come from bytes where any
     * non-zero value means true, and paint is left null.
     */
    protected MyPaint(Parcel in) {
        this.myColor = in.readInt();
        this.myBackGroundColor = in.readInt();
        this.isMyErase = in.readByte() != 0;
        this.isMySquer = in.readByte() != 0;
        this.myMaskFilter = in.readInt();
        this.myXfermode = in.readInt();
        this.myJoin = in.readInt();
        this.myCap = in.readInt();
        this.myStyle = in.readInt();
        this.isMyAlias = in.readByte() != 0;
        this.myPathEffect = in.readInt();
        this.myBrushSize = in.readFloat();
        this.myColorLine = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a MyPaint from a Parcel, including
     * items of a typed list.
     */
    public static final Parcelable.Creator<MyPaint> CREATOR = new Parcelable.Creator<MyPaint>() {
        @Override
        public MyPaint createFromParcel(Parcel source) {
            return new MyPaint(source);
        }

        @Override
        public MyPaint[] newArray(int size) {
            return new MyPaint[size];
        }
    };
}
