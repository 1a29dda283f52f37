/*
 * One item on the drawing canvas, as held in DbModel's lists: a stroke made of MyPaint, MyPath and
 * a stroke type, a bitmap placed by a Matrix, or a theme sticker. Each constructor fills only its
 * own group and leaves the other references null.
 */
package com.weldavex.paper.note.datalayers.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import utils.ThemeStickerModel;

public class DrawModel {

    private Matrix matrix;
    private MyPaint myPaint;
    private MyPath myPath;
    private Bitmap bitmap;
    private ThemeStickerModel themeStickerModel;
    /**
     * Set only through setImagePath; no constructor takes it.
     */
    private String imagePath;
    /**
     * Stays 0 for items built by the bitmap, sticker or empty constructors.
     */
    private int strokeType = 0;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public MyPaint getMyPaint() {
        return myPaint;
    }

    public MyPath getMyPath() {
        return myPath;
    }

    public int getStrokeType() {
        return strokeType;
    }

    public ThemeStickerModel getThemeStickerModel() {
        return themeStickerModel;
    }

    public void setBitmap(Bitmap value) {
        this.bitmap = value;
    }

    public void setImagePath(String value) {
        this.imagePath = value;
    }

    public void setMatrix(Matrix value) {
        this.matrix = value;
    }

    public void setMyPaint(MyPaint value) {
        this.myPaint = value;
    }

    public void setMyPath(MyPath value) {
        this.myPath = value;
    }

    public void setStrokeType(int value) {
        this.strokeType = value;
    }

    public void setThemeStickerModel(ThemeStickerModel value) {
        this.themeStickerModel = value;
    }

    public DrawModel() {

    }

    public DrawModel(ThemeStickerModel themeStickerModel) {
        this.themeStickerModel = themeStickerModel;
    }

    /**
     * The matrix is stored as given, not copied, so later changes the caller makes to it also move
     * this bitmap.
     */
    public DrawModel(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }

    public DrawModel(MyPaint myPaint, MyPath myPath, int strokeType) {
        this.myPath = myPath;
        this.myPaint = myPaint;
        this.strokeType = strokeType;
    }

}
