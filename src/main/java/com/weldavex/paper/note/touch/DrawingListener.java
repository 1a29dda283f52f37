package com.weldavex.paper.note.touch;

/**
 * The old drawing screen's side of the drawing view: its tools hide while a stroke is drawn and
 * come back when the finger lifts; onDrawingCleared follows a clear of the whole drawing.
 */
public interface DrawingListener {
    void hideEditorTools();

    void showEditorTools();

    void onDrawingCleared();
}
