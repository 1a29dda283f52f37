/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): DeleteIconEvent. */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Removes the selected sticker when the touch lifts. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
