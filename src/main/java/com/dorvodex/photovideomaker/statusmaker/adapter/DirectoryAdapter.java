/*
 * Binds each PhotoDirectory to an item_directory row that shows its name, and reports taps by
 * position through OnDirectoryClickListener. The list is held by reference, not copied, so a
 * caller that changes it must notify the adapter afterwards.
 */
package com.dorvodex.photovideomaker.statusmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvodex.photovideomaker.statusmaker.entity.PhotoDirectory;
import com.dorvodex.photovideomaker.statusmaker.listener.OnDirectoryClickListener;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

import java.util.List;

/**
 * One row per directory with its name; a tap tells the listener which one.
 */
public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.Holder> {
    private final Context context;
    private final List<PhotoDirectory> directories;
    private final OnDirectoryClickListener listener;

    public DirectoryAdapter(Context context, List<PhotoDirectory> directories, OnDirectoryClickListener listener) {
        this.context = context;
        this.directories = directories;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_directory, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.txtName.setText(directories.get(position).getName());
        // Passes the position this row was bound with rather than the directory itself, so the
        // listener must look the directory up in the same list it gave the constructor.
        holder.itemView.setOnClickListener(v -> listener.onDirectoryClick(position));
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView txtName;

        Holder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }
}
