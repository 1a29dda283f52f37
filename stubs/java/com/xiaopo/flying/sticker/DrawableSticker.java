/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): DrawableSticker. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable; the name, path and type say where the drawable came from. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private final String stickerName;
    private final String stickerPath;
    private final int width;
    private final int height;

    public DrawableSticker(Drawable drawable) {
        this(drawable, null);
    }

    public DrawableSticker(Drawable drawable, String stickerName) {
        this(drawable, stickerName, null, null, 0, 0);
    }

    /** A width or height of 0 or less takes the drawable's own size; stickerType is always a drawable's here. */
    public DrawableSticker(Drawable drawable, String stickerName, String stickerPath, String stickerType, int width, int height) {
        this.drawable = drawable;
        this.stickerName = stickerName;
        this.stickerPath = stickerPath;
        this.width = width > 0 ? width : Math.max(drawable.getIntrinsicWidth(), 1);
        this.height = height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 1);
        drawable.setBounds(0, 0, this.width, this.height);
    }

    @Override
    public void draw(Canvas canvas) {
        drawWithMatrix(canvas, () -> drawable.draw(canvas));
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public DrawableSticker setOpacity(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    public int getOpacity() {
        return drawable.getAlpha();
    }

    public String getStickerName() {
        return stickerName;
    }

    public String getStickerPath() {
        return stickerPath;
    }
}
