/*
 * A StickerAdapter subclass that, on selection, applies lstGrid's grid at that position to the
 * drawing view, hides the grid options panel and stores the position in selectedGrid.
 */
package com.weldavex.paper.note.activities

import android.view.View
import app.adapters.StickerAdapter

class GridSelectListener(
    private val iconList: ArrayList<Int>,
    private val activity: SketchActivity,
    gridList: ArrayList<Int>
) : StickerAdapter(gridList, iconList, activity) {

    override fun onStickerSelected(position: Int) {
        activity.binding.drawingView.setGrid(activity.lstGrid.get(position))
        activity.binding.gridOptionsPanel.visibility = View.GONE
        activity.selectedGrid = position
        // Position 0 leaves the sticker panel untouched; others show it with iconList's icon at
        // that index.
        if (position != 0) {
            activity.binding.stickerPanel.visibility = View.VISIBLE
            activity.binding.stickerImage.setImageResource(iconList[position])
        }
    }
}
