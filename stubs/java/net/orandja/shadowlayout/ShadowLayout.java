/*
 * Stand-in for net.orandja.shadowlayout.ShadowLayout (not served by Maven): a FrameLayout that draws a soft shadow,
 * shaped like its children, under them. It takes no custom attributes; give it padding so the shadow has room.
 */
package net.orandja.shadowlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadowOffsetY;
    private Bitmap contentBitmap;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowOffsetY = 2 * density;
        shadowPaint.setColor(0x55000000);
        shadowPaint.setMaskFilter(new BlurMaskFilter(6 * density, BlurMaskFilter.Blur.NORMAL));
        // Mask filters are not drawn by hardware-accelerated canvases
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getWidth() > 0 && getHeight() > 0) {
            if (contentBitmap == null || contentBitmap.getWidth() != getWidth() || contentBitmap.getHeight() != getHeight()) {
                contentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            contentBitmap.eraseColor(Color.TRANSPARENT);
            super.dispatchDraw(new Canvas(contentBitmap));
            Bitmap shadow = contentBitmap.extractAlpha();
            canvas.drawBitmap(shadow, 0, shadowOffsetY, shadowPaint);
            shadow.recycle();
        }
        super.dispatchDraw(canvas);
    }
}
