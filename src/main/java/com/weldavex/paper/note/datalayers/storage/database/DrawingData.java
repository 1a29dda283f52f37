package com.weldavex.paper.note.datalayers.storage.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved drawing: its name, the saved image's path, the drawing state as DbModel JSON and the
 * save time in ms.
 */
@Entity
public class DrawingData {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    private String data;
    private long createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}
