/*
 * A process-wide Room database built on the first call to getInstance.
 */
package com.weldavex.paper.note.datalayers.storage.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one database, "drawing_db": saved drawings, notes and note attachments.
 */
@Database(entities = {DrawingData.class, TblNotes.class, TblAttachments.class}, version = 1, exportSchema = false)
public abstract class DrawingDatabase extends RoomDatabase {
    private static DrawingDatabase instance;

    public abstract DaoAccess daoAccess();

    // synchronized stops two threads that arrive at the same time from each building a separate
    // instance.
    public static synchronized DrawingDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the shared instance holds no activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), DrawingDatabase.class, "drawing_db").build();
        }
        return instance;
    }
}
