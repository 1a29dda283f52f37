/* Stand-in for the com.xiaopo.flying.sticker library (not served by Maven): interfaces.TouchListener. */
package com.xiaopo.flying.sticker.interfaces;

/** Told when a finger goes down on the drawing and when it lifts. */
public interface TouchListener {
    void onTouchDown();

    void onTouchUp();
}
