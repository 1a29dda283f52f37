/*
 * Abstract grid adapter whose subclass decides what a tap on a cell means by implementing
 * onItemSelected. The cell count comes from items, while each cell's image is loaded with Glide
 * from itemImages at the same position. selectedPosition marks one cell and changes only through
 * setSelectedPosition, which rebinds all cells; a tap itself never moves the mark.
 */
package com.weldavex.paper.note.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weldavex.paper.note.R;

import java.util.ArrayList;

public abstract class GridAdapter extends RecyclerView.Adapter<GridAdapter.ScketchViewHolder> {
  
  /**
   * Starts at 0, so the first cell shows the selection mark before anything is chosen.
   */
  int selectedPosition = 0;
  private Context context;
  private final ArrayList<Integer> items;
  private ArrayList<Integer> itemImages;
  
  public GridAdapter(final ArrayList<Integer> items, ArrayList<Integer> itemImages, final Context context) {
    this.items = items;
    this.context = context;
    this.itemImages = itemImages;
  }
  
  @NonNull
  @Override
  public GridAdapter.ScketchViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layour_grid_item, viewGroup, false);
    return new GridAdapter.ScketchViewHolder(view);
  }
  
  @Override
  public void onBindViewHolder(@NonNull final ScketchViewHolder holder, final int position) {
    
    if (selectedPosition == position)
      holder.ivSelected.setVisibility(View.VISIBLE);
    else
      holder.ivSelected.setVisibility(View.GONE);
    
    // The first item shows no image
    if (position != 0) {
      // itemImages must have at least as many entries as items, since both are indexed by the same
      // position.
      Glide.with(context).load(itemImages.get(position)).into(holder.image);
    } else {
      // Clearing the bitmap keeps a recycled holder from showing an earlier cell's image in the
      // first cell.
      holder.image.setImageBitmap(null);
    }
    
    holder.image.setOnClickListener(v -> onItemClicked(position, v));
  }
  
  private void onItemClicked(int position, View v) {
    // Passes the tap straight to the subclass without touching selectedPosition.
    onItemSelected(position);
  }
  
  @Override
  public int getItemCount() {
    return items.size();
  }
  
  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
    notifyDataSetChanged();
  }
  
  public abstract void onItemSelected(int position);
  
  class ScketchViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivSelected)
    ImageView ivSelected;
    ImageView image;
    
    ScketchViewHolder(@NonNull final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Found without ButterKnife because no @BindView annotation covers this id.
      image = itemView.findViewById(R.id.sticker_image);
    }
  }
  
  
}
