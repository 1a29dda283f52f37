/*
 * Abstract adapter listing SavedWork items as image cards, with click and long-click handling left
 * to a subclass. Selection is stored on each SavedWork through isSelected rather than in the
 * adapter, so the overlay is redrawn from the item itself on every bind. Both handlers receive the
 * row's rlSelectedLayout, so a subclass can change the overlay directly without waiting for a
 * rebind.
 */
package com.weldavex.paper.note.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weldavex.paper.note.R;
import com.weldavex.paper.note.datalayers.model.SavedWork;
import com.weldavex.paper.note.utils.ImageUtils;

import java.util.ArrayList;

public abstract class SavedWorkAdapter extends RecyclerView.Adapter<SavedWorkAdapter.MyViewHolder> {
  private Context context;
  private ArrayList<SavedWork> works;
  
  public SavedWorkAdapter(ArrayList<SavedWork> works, Context context) {
    this.works = works;
    this.context = context;
  }
  
  @NonNull
  @Override
  public SavedWorkAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
    final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_worked_images, viewGroup, false);
    return new MyViewHolder(view);
  }
  
  @Override
  public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
    // work and position are captured by the listeners below, so they refer to the item as it was
    // at bind time.
    final SavedWork work = works.get(position);
    // The overlay's visibility follows the item's own selected flag, so a recycled card cannot
    // carry another item's selection state.
    ImageUtils.setVisible(holder.rlSelectedLayout, work.isSelected());
    // With disk caching off and the memory cache skipped, each bind reloads the file, so a file
    // rewritten at the same path shows its new content.
    Glide.with(context).load(work.getImagePath()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(holder.ivImage);
    holder.itemView.setOnClickListener(v -> onItemClicked(position, work, holder, v));
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        onWorkLongClicked(work, holder.rlSelectedLayout, position);
        // Returning true consumes the long press, so a plain click is not delivered after it.
        return true;
      }
    });
  }
  
  private void onItemClicked(int position, SavedWork work, MyViewHolder holder, View v) {
    onWorkClicked(position, work, holder.rlSelectedLayout);
  }
  
  @Override
  public int getItemCount() {
    return works.size();
  }
  
  public void setWorks(ArrayList<SavedWork> works) {
    // The list reference is replaced rather than copied, and all rows are rebound from the new
    // list.
    this.works = works;
    notifyDataSetChanged();
  }
  
  /**
   * Receives the overlay view so the subclass can show or hide it for this row right away.
   */
  public abstract void onWorkClicked(int pos, SavedWork savedWork, RelativeLayout rlSelectedLayout);
  
  public abstract void onWorkLongClicked(SavedWork savedWork, RelativeLayout rlSelectedLayout, int pos);
  
  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.cvMyWork)
    CardView cvMyWork;
    @BindView(R.id.rlSelectedLayout)
    RelativeLayout rlSelectedLayout;
    
    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
