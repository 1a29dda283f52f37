/*
 * Room row for one note. Title, description and updatedDate can change after construction, but
 * createdDate is set only by the constructor. updatedDate decides the order of fetchAllNotes, and
 * isSelected lives only in memory.
 */
package com.weldavex.paper.note.datalayers.storage.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One note. Dates are seconds since the epoch; isSelected is the list's selection flag and is not
 * stored.
 */
@Entity
public class TblNotes {
    /**
     * An id of 0 makes Room assign one on insert. insertNote returns it, and setId stores it back
     * on the object.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String description;
    /**
     * The value is in seconds, so it must be multiplied by 1000L before TimeFormatter:
     * 1,700,000,000 s becomes 1,700,000,000,000 ms. An int holds at most 2,147,483,647.
     */
    private int createdDate;
    private int updatedDate;
    @Ignore
    private boolean isSelected;

    public TblNotes(String title, String description, int createdDate, int updatedDate) {
        this.title = title;
        this.description = description;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public int getUpdatedDate() {
        return updatedDate;
    }

    /**
     * This is the sort key for fetchAllNotes, so once the note is saved a newer value moves it to
     * the top.
     */
    public void setUpdatedDate(int updatedDate) {
        this.updatedDate = updatedDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
