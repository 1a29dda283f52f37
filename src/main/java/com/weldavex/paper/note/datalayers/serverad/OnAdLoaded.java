package com.weldavex.paper.note.datalayers.serverad;

/**
 * Told whether the server's ads were loaded and cached.
 */
public interface OnAdLoaded {
    void adLoad(boolean loaded);
}
