package com.weldavex.paper.note.datalayers.model;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One saved drawing file: its path, size in bytes and last-modified time in ms, plus the
 * selection flag of the saved work list.
 */
public class SavedWork implements Serializable {
    /**
     * Newest first, by last-modified time.
     */
    public static Comparator<SavedWork> sortByTime = (first, second) -> Long.compare(second.time, first.time);

    private String imagePath;
    private long size;
    private long time;
    private boolean isSelected;

    public SavedWork(String imagePath, long size, long time) {
        this.imagePath = imagePath;
        this.size = size;
        this.time = time;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean value) {
        this.isSelected = value;
    }
}
