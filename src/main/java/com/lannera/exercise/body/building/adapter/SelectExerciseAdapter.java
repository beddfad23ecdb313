/*
 * Shows ExerciseDetail items as plain rows of a title and an image loaded from the app assets,
 * with no headers, buttons, animation or listeners. The image options use ic_default for loading,
 * empty URI and failure, and cache in memory and on disk, without rounding. The constructor casts
 * its context to Activity.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseDetail;

import java.util.ArrayList;

public class SelectExerciseAdapter extends ArrayAdapter {
    /**
     * The same list object handed to super; getCount and getView read it directly.
     */
    private ArrayList items;
    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public SelectExerciseAdapter(Context context, ArrayList items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        this.activity = (Activity) context;

        // Each construction calls init on the shared ImageLoader singleton with a default
        // configuration built from this context.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        Drawable ic = activity.getResources().getDrawable(R.drawable.ic_default);

        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(ic)
                .showImageForEmptyUri(ic)
                .showImageOnFail(ic)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position at or past the list size skips binding and returns convertView as given,
        // which may be null.
        if (position < items.size()) {
            ExerciseDetail item = (ExerciseDetail) items.get(position);
            SelectExerciseViewHolder holder;
            // The row is inflated once and its views cached in a SelectExerciseViewHolder tag;
            // recycled rows reuse them.
            if (convertView == null) {
                holder = new SelectExerciseViewHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_select_exercise_item, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.txtText);
                holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                convertView.setTag(holder);
            } else {
                holder = (SelectExerciseViewHolder) convertView.getTag();
            }
            holder.title.setText(item.getTitle());

            try {
                Uri uri = Uri.parse("assets://" + item.getSubtitle());
                imageLoader.displayImage(uri.toString(), holder.image, imageOptions);
            } catch (Exception imageLoadException) {
            }

        }
        return convertView;
    }

}
