/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): utils.StickerData. */
package com.xiaopo.flying.sticker.utils;

import com.weldavex.paper.note.R;

/**
 * The shared brush state that the drawing screens set and the drawing view reads when a stroke
 * starts. The first five stroke codes are those of the old drawing screen (marker 0, pencil 1,
 * spray 2, emboss 3, brush 4).
 */
public class StickerData {
    public static final int Stroke_Marker_Round_Stroke_1 = 0;
    public static final int Stroke_Pencil_Square_Stroke_1 = 1;
    public static final int Stroke_Spray_Round_Stroke_2 = 2;
    public static final int Stroke_Emboss_Stroke_1 = 3;
    public static final int Stroke_Brush_Square_Stroke_2 = 4;
    public static final int Stroke_Neon_Stroke_1 = 5;
    public static final int Stroke_Fade_Neon_Stroke_2 = 6;
    public static final int Stroke_Glow_Neon_Stroke_3 = 7;
    public static final int Stroke_Blur_Stroke_1 = 8;
    public static final int Stroke_Eraser = 9;

    public static int STROCK_TYPE = Stroke_Marker_Round_Stroke_1;
    /** Stroke width in dp. */
    public static int STROCK_SIZE = 3;
    /** 11 free hand, 22 rectangle, 33 circle, 44 line. */
    public static int SHAPE_TYPE_REQ_CODE = 11;

    /** The background palette, as colour resource ids. */
    public static int[] colorListArray = {
            R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4,
            R.color.color_5, R.color.color_6, R.color.color_7, R.color.color_8,
            R.color.color_9, R.color.color_10, R.color.color_11, R.color.color_12,
            R.color.color_13, R.color.color_14, R.color.color_15, R.color.color_16
    };
}
