package com.weldavex.paper.note.adapter;

/**
 * Reports the position of the tapped colour swatch in ColorListAdapter.
 */
public interface ColorItemClickListener {
    void onColorItemClick(int position);
}
