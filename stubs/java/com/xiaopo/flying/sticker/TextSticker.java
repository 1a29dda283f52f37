/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): TextSticker. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker showing text, laid out line by line: its size is that of the text. Fonts are files of
 * the app's assets folder fonts/regular.
 */
public class TextSticker extends Sticker {
    private static final String FONT_FOLDER = "fonts/regular/";

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;
    private String text = "";
    private Typeface typeface = Typeface.DEFAULT;
    private String fontName;
    private boolean bold;
    private boolean italic;
    private int textColor = Color.BLACK;
    private int opacity = 255;
    private int textAlign = 2;
    private float textSize;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    private boolean customSticker;
    private int fixedWidth;

    public TextSticker(Context context) {
        this.context = context;
        textSize = textPaint.getTextSize();
    }

    @Override
    public void draw(Canvas canvas) {
        drawWithMatrix(canvas, () -> getLayout().draw(canvas));
    }

    @Override
    public int getWidth() {
        return getLayout().getWidth();
    }

    @Override
    public int getHeight() {
        return getLayout().getHeight();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    /** fontFile: a file name in assets/fonts/regular. */
    public TextSticker setTypefaceWithOptions(String fontFile, boolean bold, boolean italic) {
        this.bold = bold;
        this.italic = italic;
        return setTypeface(Typeface.createFromAsset(context.getAssets(), FONT_FOLDER + fontFile), fontFile);
    }

    public TextSticker setTypeface(Typeface typeface, String fontName) {
        this.typeface = typeface;
        this.fontName = fontName;
        textPaint.setTypeface(Typeface.create(typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
        layout = null;
        return this;
    }

    public String getFontName() {
        return fontName;
    }

    public TextSticker setIsBold(boolean bold) {
        this.bold = bold;
        return setTypeface(typeface, fontName);
    }

    public boolean isBold() {
        return bold;
    }

    public TextSticker setTextColor(int color) {
        textColor = color;
        textPaint.setColor(color);
        textPaint.setAlpha(Color.alpha(color) * opacity / 255);
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public TextSticker setOpacity(int alpha) {
        opacity = alpha;
        return setTextColor(textColor);
    }

    public int getOpacity() {
        return opacity;
    }

    /** A blur radius of 0 draws no shadow. */
    public TextSticker setTextShadow(int radius, int dx, int dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        textPaint.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    /** 1 left, 2 centre, 3 right; any other value keeps the alignment. */
    public TextSticker setTextAlign(int align) {
        if (align >= 1 && align <= 3) {
            textAlign = align;
            layout = null;
        }
        return this;
    }

    public int getTextAlign() {
        return textAlign;
    }

    /** size in pixels. */
    public TextSticker setTextSize(Context context, float size) {
        textSize = size;
        textPaint.setTextSize(size);
        layout = null;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    /** spacing in ems. */
    public TextSticker setLetterSpacing(float spacing) {
        textPaint.setLetterSpacing(spacing);
        layout = null;
        return this;
    }

    public float getLetterSpacing() {
        return textPaint.getLetterSpacing();
    }

    public TextSticker setCustomSticker(boolean customSticker) {
        this.customSticker = customSticker;
        return this;
    }

    public boolean isCustomSticker() {
        return customSticker;
    }

    /**
     * Lays the text out again after changes. keepWidth true wraps it in the sticker's present
     * width; false makes the sticker as wide as its longest line.
     */
    public TextSticker resizeText(boolean keepWidth) {
        int width = keepWidth ? getWidth() : 0;
        layout = null;
        fixedWidth = width;
        getLayout();
        return this;
    }

    private StaticLayout getLayout() {
        if (layout == null) {
            int width = fixedWidth > 0 ? fixedWidth : (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint));
            Layout.Alignment alignment = textAlign == 1 ? Layout.Alignment.ALIGN_NORMAL
                    : textAlign == 3 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(width, 1))
                    .setAlignment(alignment).build();
        }
        return layout;
    }
}
