/*
 * Implements GestureListener by passing only touch starts to the view's handleTouchStart. End and
 * move events are ignored.
 */
package app.ui;

import android.view.MotionEvent;

import com.weldavex.paper.note.utils.view.DrawingView;

import listeners.GestureListener;

public class DrawingTouchListener implements GestureListener {
    @Override
    public void onTouchStart(DrawingView drawingView, MotionEvent motionEvent) {
        drawingView.handleTouchStart();
    }

    @Override
    public void onTouchEnd(DrawingView drawingView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(DrawingView drawingView, MotionEvent motionEvent) {
    }
}
