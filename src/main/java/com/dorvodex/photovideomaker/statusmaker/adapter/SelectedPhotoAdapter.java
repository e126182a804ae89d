/*
 * Keeps no list of its own: getItemCount and binding read StatusMakerApp's shared items on every
 * call, so a pick made elsewhere appears here only once this adapter is notified. A remove tap
 * takes the item out of the shared list, calls h, and then tells the optional listener which item
 * left so that other views can update their badges.
 */
package com.dorvodex.photovideomaker.statusmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.i_2;

import com.dorvodex.photovideomaker.statusmaker.StatusMakerApp;
import com.dorvodex.photovideomaker.statusmaker.listener.OnSelectionChangedListener;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

/**
 * The shared selection, StatusMakerApp's items, as a strip; an item's remove control takes it out.
 */
public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.Holder> {
    private final Context context;
    private OnSelectionChangedListener<Object> listener;

    public SelectedPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final MediaItem item = StatusMakerApp.getInstance().getItems().get(position);
        i_2.x(context).s(item.path).p(holder.ivPhoto);
        holder.ivRemove.setOnClickListener(v -> {
            // Removes by the position this row was bound with, so the strip order is the shared
            // list's order; removing index 0 from s0, s1, s0 leaves s1, s0.
            StatusMakerApp.getInstance().removeItemAt(position);
            h();
            if (listener != null) {
                listener.onSelectionChanged(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StatusMakerApp.getInstance().getItems().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivRemove;

        Holder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivRemove = itemView.findViewById(R.id.iv_remove);
        }
    }
}
