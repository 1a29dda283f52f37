/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): Sticker. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Something drawn on a StickerView: content of getWidth() x getHeight() placed on the view by its
 * matrix (move, scale, rotate and flip all live in the matrix).
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private int stickerId;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** 0 (invisible) to 255 (opaque). */
    public abstract Sticker setOpacity(int alpha);

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public int getStickerId() {
        return stickerId;
    }

    public Sticker setStickerId(int stickerId) {
        this.stickerId = stickerId;
        return this;
    }

    /** The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] getMappedBoundPoints() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Rotation in degrees. */
    public float getCurrentAngle() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    /** Mirrors the sticker left to right about its centre. */
    public void flipHorizontally() {
        PointF center = getMappedCenterPoint();
        float angle = getCurrentAngle();
        matrix.postRotate(-angle, center.x, center.y);
        matrix.postScale(-1, 1, center.x, center.y);
        matrix.postRotate(angle, center.x, center.y);
    }

    protected void drawWithMatrix(Canvas canvas, Runnable content) {
        canvas.save();
        canvas.concat(matrix);
        content.run();
        canvas.restore();
    }
}
