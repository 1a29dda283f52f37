/*
 * Shows a list of round color swatches with single selection, and reports taps to a
 * ColorItemClickListener. The row count comes from the array passed to setColors, while each tint
 * is read from StickerData.colorListArray at the same position. selectedPosition decides which row
 * shows the ivSelected mark. A tap or setSelectedPosition changes it and then rebinds every row,
 * so only one mark stays visible.
 */
package com.weldavex.paper.note.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldavex.paper.note.R;
import com.xiaopo.flying.sticker.utils.StickerData;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorListViewHolder> {
	/**
	 * -1 means nothing is selected, because no adapter position is negative.
	 */
	int selectedPosition = -1;
	private int[] colors;
	private Context context;
	private ColorItemClickListener listener;
	
	public ColorListAdapter(Context context, ColorItemClickListener listener) {
		this.context = context;
		this.listener = listener;
	}
	
	@NonNull
	@Override
	public ColorListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_color_list, viewGroup, false);
		return new ColorListViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull ColorListViewHolder viewHolder, final int position) {
		// The tint comes from StickerData.colorListArray at the same index, so that array needs at
		// least getItemCount() entries.
		Drawable swatch = ContextCompat.getDrawable(context, R.drawable.drawable_color_circle);
		// For example, with selectedPosition 2 only row 2 shows ivSelected; every other row hides
		// it with GONE, so it takes no space.
		if (selectedPosition == position) {
			viewHolder.ivSelected.setVisibility(View.VISIBLE);
		} else {
			viewHolder.ivSelected.setVisibility(View.GONE);
		}
		if (swatch != null) {
			// MULTIPLY scales the circle drawable's pixels by the chosen color, so a white circle
			// takes on that color exactly.
			swatch.setColorFilter(new
					PorterDuffColorFilter(ContextCompat.getColor(context, StickerData.colorListArray[position]), PorterDuff.Mode.MULTIPLY));
		}
		viewHolder.ivColors.setImageDrawable(swatch);
		// The position is captured at bind time; it stays correct because every selection change
		// rebinds all rows.
		viewHolder.itemView.setOnClickListener(v -> onColorClicked(position, viewHolder, v));
		
	}
	
	/**
	 * Notify item clicked and setup selected adaptor position
	 *
	 * @param position The clicked position of recycle item
	 */
	private void onColorClicked(int position, ColorListViewHolder viewHolder, View v) {
		selectedPosition = position;
		// Shows the mark at once, before the full rebind below hides it on the previously selected
		// row.
		viewHolder.ivSelected.setVisibility(View.VISIBLE);
		listener.onColorItemClick(position);
		notifyDataSetChanged();
	}
	
	/**
	 * Set selected adaptor position
	 *
	 * @param position The position of adaptor which is selected
	 */
	public void setSelectedPosition(int position) {
		// Unlike a tap, this does not call the listener; it only moves the mark.
		selectedPosition = position;
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		// colors stays null until setColors runs, so setColors must be called before the adapter
		// is asked for its count.
		return colors.length;
	}
	
	public void setColors(int[] colors) {
		this.colors = colors;
		notifyDataSetChanged();
	}
	
	class ColorListViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ivColors)
		ImageView ivColors;
		@BindView(R.id.ivSelected)
		ImageView ivSelected;
		
		ColorListViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
