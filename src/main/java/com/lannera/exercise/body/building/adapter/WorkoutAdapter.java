/*
 * Binds ExerciseDetail items to rows of two kinds. Items whose viewType is 1 become pinnable
 * headers showing only a title. All others show a title, a description and a rounded image from
 * the app assets. Header rows are inflated anew on every bind, while exercise rows are recycled
 * through a WorkoutViewHolder tag. There are no buttons, listeners or edit mode. The constructor
 * casts its context to Activity.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.e.RoundedBitmapDisplayer;
import com.lannera.exercise.body.building.widget.PinnedSectionAdapter;

import java.util.ArrayList;

public class WorkoutAdapter extends ArrayAdapter implements PinnedSectionAdapter {
    /**
     * When true, an exercise row plays the activity_in animation on the first bind of an item
     * whose enabled flag is still set.
     */
    public boolean animateEntries = false;
    private Activity activity;
    /**
     * The same list object handed to super; getCount and getView read it directly.
     */
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public WorkoutAdapter(Context context, ArrayList items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        this.activity = (Activity) context;

        // Each construction calls init on the shared ImageLoader singleton with a default
        // configuration built from this context.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        initImageOptions();
    }

    /**
     * Builds the options for every exercise image: ic_default placeholders, caching in memory and
     * on disk, RGB_565 decoding and the RoundedBitmapDisplayer. Calling it again replaces them for
     * later binds.
     */
    public void initImageOptions() {
        Drawable ic = activity.getResources().getDrawable(R.drawable.ic_default);

        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(ic)
                .showImageOnFail(ic)
                .showImageForEmptyUri(ic)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build();
    }

    /**
     * Two types keep ListView from recycling a header into an exercise row, so every viewType must
     * be 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element must be an ExerciseDetail, or the cast throws.
        return ((ExerciseDetail) getItem(position)).viewType;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Reports type 1, the header type, as the only pinned type.
        return viewType == 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position at or past the list size skips binding and returns convertView as given,
        // possibly null.
        if (position < items.size()) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExerciseDetail item = (ExerciseDetail) items.get(position);
            // View type 1 is a section header
            if (item.viewType == 1) {
                // A new header view is inflated on each bind, whatever convertView holds, and no
                // holder tag is set on it.
                convertView = inflater.inflate(R.layout.header_item_layout, parent, false);
                TextView header = (TextView) convertView.findViewById(R.id.text);
                header.setText(item.getTitle());
            } else {
                WorkoutViewHolder holder;
                // Exercise rows look up their views once and keep them in a WorkoutViewHolder tag.
                if (convertView == null) {
                    holder = new WorkoutViewHolder(this);

                    convertView = inflater.inflate(R.layout.listview_item_workout_no_allcaps, parent, false);
                    holder.title = (TextView) convertView.findViewById(R.id.txtText);
                    holder.description = (TextView) convertView.findViewById(R.id.txtDes);

                    holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                    convertView.setTag(holder);
                } else {
                    holder = (WorkoutViewHolder) convertView.getTag();
                }
                holder.title.setText(item.getTitle());
                holder.description.setText(item.getDescription());

                try {
                    Uri uri = Uri.parse("assets://" + item.getSubtitle());
                    imageLoader.displayImage(uri.toString(), holder.image, imageOptions);
                } catch (Exception imageLoadException) {
                }

                if (animateEntries && item.enabled) {
                    convertView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_in));
                }
                // Cleared even when animateEntries is false, so enabling animation later does not
                // animate items already bound.
                item.enabled = false;

            }

        }
        return convertView;
    }
}
