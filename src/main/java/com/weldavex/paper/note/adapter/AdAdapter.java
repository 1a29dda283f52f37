/*
 * Shows the cached server ads as rows with an icon and a name, and passes each tap to the
 * subclass's onItemClick with the row's current position and ad. setData swaps the whole list and
 * redraws it. The static showAdDialog stands apart from the list: it builds a one-off dialog for a
 * single ad and runs the caller's action once the dialog is closed.
 */
package com.weldavex.paper.note.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weldavex.paper.note.R;
import com.weldavex.paper.note.datalayers.model.AdsOfThisCategory;

import java.util.List;

/**
 * The cached server ads, one row per app: its icon and name. Subclasses handle taps in
 * onItemClick.
 */
public abstract class AdAdapter extends RecyclerView.Adapter<AdAdapter.AdViewHolder> {

    private final Context context;
    /**
     * This field is not final because setData replaces it. The caller's list is kept rather than
     * copied, so changes to that list show once a notify call follows.
     */
    private List<AdsOfThisCategory> ads;

    public AdAdapter(Context context, List<AdsOfThisCategory> ads) {
        this.context = context;
        this.ads = ads;
    }

    /**
     * An ad's dialog: its icon and name; OK runs onOpenStore, either button closes it.
     */
    public static void showAdDialog(Context context, AdsOfThisCategory ad, View.OnClickListener onOpenStore) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ad_detail);
        Glide.with(context).load(ad.getAppLogo()).into((ImageView) dialog.findViewById(R.id.ivAdDialogLogo));
        ((TextView) dialog.findViewById(R.id.tvAdDialogName)).setText(ad.getAppName());
        dialog.findViewById(R.id.tvAdDialogOpen).setOnClickListener(v -> {
            // dismiss comes first, so the dialog is already closed when the caller's action runs,
            // for example when it opens the store.
            dialog.dismiss();
            onOpenStore.onClick(v);
        });
        dialog.findViewById(R.id.tvAdDialogCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, int position) {
        AdsOfThisCategory ad = ads.get(position);
        Glide.with(context).load(ad.getAppLogo()).into(holder.ivAdLogo);
        holder.tvAdName.setText(ad.getAppName());
        // The position is read when the row is tapped, not when it was bound, so a row that has
        // moved since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), ads.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // ads must not be null; a null list from the constructor or from setData throws here.
        return ads.size();
    }

    public void setData(List<AdsOfThisCategory> ads) {
        this.ads = ads;
        // No diff is worked out, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public abstract void onItemClick(int position, AdsOfThisCategory ad);

    /**
     * The logo and name views are found once for each inflated row and reused each time it is
     * bound again.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAdLogo;
        final TextView tvAdName;

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdLogo = itemView.findViewById(R.id.ivAdLogo);
            tvAdName = itemView.findViewById(R.id.tvAdName);
        }
    }
}
