package com.weldavex.paper.note.activities

import android.view.View
import app.adapters.StickerAdapter

class GridSelectListener(
    private val lstSticker2: ArrayList<Int>,
    private val activity: SketchActivity,
    gridList: ArrayList<Int>
) : StickerAdapter(gridList, lstSticker2, activity) {

    /**
     * The grid panel closes on every pick; the sticker panel opens and its image changes only for
     * positions other than 0.
     */
    override fun onStickerSelected(position: Int) {
        activity.binding.drawingView.setGrid(activity.lstGrid.get(position))
        activity.binding.gridOptionsPanel.visibility = View.GONE
        activity.selectedGrid = position
        if (position != 0) {
            activity.binding.stickerPanel.visibility = View.VISIBLE
            activity.binding.stickerImage.setImageResource(lstSticker2[position])
        }
    }
}
