/*
 * Room queries for notes, note attachments looked up by note id, and drawings looked up by image
 * path. fetchAllNotes returns LiveData that is sent again when TblNotes changes, newest update
 * first. The other calls run at once, and Room rejects them on the main thread.
 */
package com.weldavex.paper.note.datalayers.storage.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DaoAccess {

    @Query("SELECT * FROM TblNotes ORDER BY updatedDate DESC")
    LiveData<List<TblNotes>> fetchAllNotes();

    @Query("SELECT * FROM TblNotes WHERE id = :id")
    TblNotes getNoteById(int id);

    /**
     * Returns the row id that Room assigned to the new note.
     */
    @Insert
    long insertNote(TblNotes note);

    @Update
    void updateNote(TblNotes note);

    @Delete
    void deleteNote(TblNotes note);

    @Query("SELECT * FROM TblAttachments WHERE notesId = :notesId")
    List<TblAttachments> fetchAttachmentsForNotesId(int notesId);

    /**
     * deleteNote does not remove attachments; they stay until this runs for that note id.
     */
    @Query("DELETE FROM TblAttachments WHERE notesId = :notesId")
    void deleteAttachmentsForNoteId(int notesId);

    @Insert
    void insertAttachment(TblAttachments attachment);

    @Query("SELECT * FROM DrawingData")
    List<DrawingData> fetchAllDrawingData();

    @Query("DELETE FROM DrawingData WHERE path = :path")
    void deleteSketchForImagePath(String path);

    /**
     * LIMIT 1 returns a single row even if several share the path, and null when none match.
     */
    @Query("SELECT * FROM DrawingData WHERE path = :path LIMIT 1")
    DrawingData fetchOneDatabyPath(String path);

    @Update
    void updateData(DrawingData drawingData);

    @Insert
    void insertData(DrawingData drawingData);
}
