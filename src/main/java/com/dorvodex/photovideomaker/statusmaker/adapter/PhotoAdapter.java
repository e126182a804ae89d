/*
 * Binds one folder's photos to a grid and adds tapped photos to StatusMakerApp's shared items, so
 * picks from every folder land in one list. currentDirectoryIndex picks the folder for both
 * getItemCount and binding, so the caller sets it and then notifies the adapter. Each accepted tap
 * redraws only that row's badge, then tells the optional listener so other views, such as the
 * selected strip, can follow.
 */
package com.dorvodex.photovideomaker.statusmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.l;

import com.dorvodex.photovideomaker.statusmaker.StatusMakerApp;
import com.dorvodex.photovideomaker.statusmaker.entity.PhotoDirectory;
import com.dorvodex.photovideomaker.statusmaker.listener.OnSelectionChangedListener;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

import java.util.List;

/**
 * The photos of directories[currentDirectoryIndex], each with how many times it is picked. A tap picks
 * the photo once more; with replaceCount above 0, no more than that many can be picked.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    /**
     * Must stay within the bounds of directories, and directories must not be empty, because both
     * getItemCount and binding index the list with this value.
     */
    public int currentDirectoryIndex = 0;
    private final Context context;
    private final l imageLoader;
    private final List<PhotoDirectory> directories;
    private final int replaceCount;
    private OnSelectionChangedListener<Object> listener;

    public PhotoAdapter(Context context, l imageLoader, List<PhotoDirectory> directories, int replaceCount) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.directories = directories;
        this.replaceCount = replaceCount;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final MediaItem item = directories.get(currentDirectoryIndex).getPhotos().get(position);
        imageLoader.s(item.path).p(holder.ivPhoto);
        showCount(holder, item);
        holder.itemView.setOnClickListener(v -> {
            StatusMakerApp app = StatusMakerApp.getInstance();
            // The limit counts all shared items, whichever folder they came from. With
            // replaceCount 2 and two items already picked, a third tap returns here without
            // changing the badge or telling the listener; zero or a negative value never blocks.
            if (replaceCount > 0 && app.getItems().size() >= replaceCount) {
                return;
            }
            app.addItem(item);
            // Rereads selectionCount after addItem, so the badge shows whatever addItem left;
            // picking the same photo twice shows 2.
            showCount(holder, item);
            if (listener != null) {
                listener.onSelectionChanged(v, item);
            }
        });
    }

    private static void showCount(Holder holder, MediaItem item) {
        holder.txtCount.setText(String.valueOf(item.selectionCount));
        holder.txtCount.setVisibility(item.selectionCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return directories.get(currentDirectoryIndex).getPhotos().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView txtCount;

        Holder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            txtCount = itemView.findViewById(R.id.txt_count);
        }
    }
}
