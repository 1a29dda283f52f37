/*
 * Lists fonts as rows that each draw the same label in a different typeface, with single selection
 * and tap reporting to a FontItemClickListener. The row count and each row's typeface both come
 * from the fontFiles array set through setFontFiles. The font files are read from the assets
 * folder. selectedPosition picks the one row with the selected background and white text, and a
 * tap moves the selection and rebinds every row.
 */
package com.weldavex.paper.note.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.touch.FontItemClickListener;

import java.io.File;

/**
 * About: Font Type adaptor
 */

public class FontTypeListAdapter extends RecyclerView.Adapter<FontTypeListAdapter.FontTypeListViewHolder> {
	/**
	 * -1 means no row is highlighted at first.
	 */
	int selectedPosition = -1;
	private Context context;
	private AssetManager assets;
	private FontItemClickListener listener;
	private String[] fontFiles;
	
	public FontTypeListAdapter(Context context, AssetManager assets, FontItemClickListener listener) {
		this.context = context;
		this.assets = assets;
		this.listener = listener;
	}
	
	@NonNull
	@Override
	public FontTypeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_font_type_list, viewGroup, false);
		return new FontTypeListViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull FontTypeListViewHolder viewHolder, final int position) {
		// The typeface is built from assets on every bind; for example, fontFiles[1] = "a.ttf"
		// loads "fonts/regular/a.ttf" on a platform whose separator is "/".
		Typeface typeface = Typeface.createFromAsset(assets, "fonts/regular" + File.separator + fontFiles[position]);
		// The selected row gets selected_bg with white text; all others get adjustment_bg with
		// gray text, and resetting both on every bind keeps recycled rows from keeping the old
		// style.
		if (selectedPosition == position) {
			viewHolder.llFontType.setBackgroundResource(R.drawable.selected_bg);
			viewHolder.tvFontType.setTextColor(ContextCompat.getColor(context, R.color.white));
		} else {
			viewHolder.llFontType.setBackgroundResource(R.drawable.adjustment_bg);
			viewHolder.tvFontType.setTextColor(ContextCompat.getColor(context, R.color.gray));
		}
		// Every row shows the same string resource, so the rows differ only by their typeface.
		viewHolder.tvFontType.setText(R.string.style);
		viewHolder.tvFontType.setTypeface(typeface);
		viewHolder.llFontType.setOnClickListener(v -> onFontClicked(position, viewHolder, v));
	}
	
	/**
	 * Notify item clicked and setup selected adaptor position
	 *
	 * @param position The clicked position of recycle item
	 */
	private void onFontClicked(int position, FontTypeListViewHolder viewHolder, View v) {
		selectedPosition = position;
		// Restyles the tapped row at once; the full rebind below restores the old row's unselected
		// look.
		viewHolder.llFontType.setBackgroundResource(R.drawable.selected_bg);
		viewHolder.tvFontType.setTextColor(ContextCompat.getColor(context, R.color.white));
		listener.setOnFontItemClick(position);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		// fontFiles must be set through setFontFiles before the list asks for its count, since the
		// field starts null.
		return fontFiles.length;
	}
	
	public void setFontFiles(String[] fontFiles) {
		this.fontFiles = fontFiles;
		notifyDataSetChanged();
	}
	
	class FontTypeListViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvFontType)
		TextView tvFontType;
		@BindView(R.id.llFontType)
		LinearLayout llFontType;
		
		FontTypeListViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
