/*
 * Persists the current drawing. It records the drawing view's size in the model and writes each
 * bitmap in the data and undo lists to a file under the app's data directory. It then serializes
 * the model to JSON with Gson. If an existing drawing is being edited, that DrawingData row is
 * updated; otherwise a new row is inserted. Only the dialog dismissal and the navigation that
 * follows are switched to the main dispatcher.
 */
package com.weldavex.paper.note.activities

import app.ui.AppUtil
import app.ui.DialogHelper
import com.google.gson.Gson
import com.weldavex.paper.note.datalayers.model.DbModel
import com.weldavex.paper.note.datalayers.storage.database.DrawingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.Date

internal suspend fun SketchActivity.saveDrawingCoroutine(
    model: DbModel,
    name: String,
    date: Date,
    path: String
) {
    model.width = binding.drawingView.width
    model.height = binding.drawingView.height
    Logger.log("Saved Size", "${model.width} x ${model.height}")

    // Bitmaps are written to files and replaced by their paths before serializing
    var attId = 0
    model.lstAllData.forEach {
        if (it.bitmap != null) {
            val file = AppUtil.saveBitmap(
                it.bitmap, name + "_" + attId,
                applicationInfo.dataDir,
                this@saveDrawingCoroutine
            )
            it.imagePath = file.absolutePath
            attId++
            it.bitmap = null
        }
    }

    model.lstUndoData.forEach {
        if (it.bitmap != null) {
            val file = AppUtil.saveBitmap(
                it.bitmap, name + "_" + attId,
                applicationInfo.dataDir,
                this@saveDrawingCoroutine
            )
            it.imagePath = file.absolutePath
            attId++
            it.bitmap = null
        }
    }

    // Updating reopens the saved work, while a new row is kept in loadedDrawing and the activity
    // finishes with a result.
    if (isEditingExisting && drawingData != null) {
        drawingData?.data = Gson().toJson(model)
        drawingData?.createdDate = date.time
        drawingData?.name = name
        drawingData?.path = path
        daoAccess?.updateData(drawingData)
        withContext(Dispatchers.Main) {
            DialogHelper.dismissProgressDialog()
            openSavedWork()
        }
    } else {
        loadedDrawing = DrawingData()
        loadedDrawing?.data = Gson().toJson(model)
        loadedDrawing?.createdDate = date.time
        loadedDrawing?.name = name
        loadedDrawing?.path = path
        daoAccess?.insertOnlySingleData(loadedDrawing)
        withContext(Dispatchers.Main) {
            DialogHelper.dismissProgressDialog()
            finishWithResult()
        }
    }
}
