/*
 * Room row for one attached file. The constructor takes only the path, so notesId stays 0 until
 * setNotesId is called, and a row inserted before that is not found for its note.
 */
package com.weldavex.paper.note.datalayers.storage.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One file attached to a note, by the id of its note.
 */
@Entity
public class TblAttachments {
    /**
     * An id of 0 before insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int notesId;
    private String filePath;

    public TblAttachments(String filePath) {
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotesId() {
        return notesId;
    }

    public void setNotesId(int notesId) {
        this.notesId = notesId;
    }

    public String getFilePath() {
        return filePath;
    }
}
