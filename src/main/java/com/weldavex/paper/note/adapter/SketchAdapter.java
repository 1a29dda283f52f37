package com.weldavex.paper.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStickerBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A list of sticker drawables, one resource id per row. Subclasses handle taps in onItemSelected,
 * which gets the tapped row's current position.
 */
public abstract class SketchAdapter extends RecyclerView.Adapter<SketchAdapter.SketchViewHolder> {

  private final ArrayList<Integer> items;
  private final Context context;

  public SketchAdapter(final ArrayList<Integer> items, final Context context) {
    this.items = items;
    this.context = context;
  }

  @NonNull
  @Override
  public SketchViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
    return new SketchViewHolder(ItemStickerBinding.inflate(LayoutInflater.from(context), viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull final SketchViewHolder holder, final int position) {
    // Stickers keep no selection, so the tick of the shared item layout stays hidden.
    holder.binding.selectedImage.setVisibility(View.GONE);
    Glide.with(context).load(items.get(position)).into(holder.binding.stickerImage);
    holder.binding.stickerImage.setOnClickListener(v -> onItemSelected(holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public abstract void onItemSelected(int position);

  public static class SketchViewHolder extends RecyclerView.ViewHolder {
    final ItemStickerBinding binding;

    SketchViewHolder(@NonNull final ItemStickerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
