/*
 * Binds a list of ExerciseDetail items to rows of two kinds: items whose viewType is 1 become
 * pinnable section headers with an add button, and all others become exercise rows with a title,
 * an image from the app assets and a delete button. The hosting ListCustomActivity's editMode
 * decides on every bind whether those buttons are shown. A header's add click goes through
 * HeaderAddClickListener to listener.onAddClicked with the item's day. A delete-button click goes
 * through ExerciseSelectClickListener to listener.onExerciseClicked. The constructor casts its
 * context, so it must be a ListCustomActivity.
 */
package com.lannera.exercise.body.building.adapter;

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
import com.lannera.exercise.body.building.ListCustomActivity;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.e.RoundedBitmapDisplayer;
import com.lannera.exercise.body.building.widget.PinnedSectionAdapter;

import java.util.ArrayList;

public class CustomExerciseAdapter extends ArrayAdapter implements PinnedSectionAdapter {
    /**
     * Package-private so HeaderAddClickListener and ExerciseSelectClickListener can read it at
     * click time; while it is null, both listeners ignore clicks.
     */
    CustomExerciseListener listener;
    /**
     * When true, an exercise row plays the activity_in animation, but only on the first bind of an
     * item whose enabled flag is still set.
     */
    public boolean animateEntries = false;
    /**
     * Cast from the constructor's context; its editMode field is read on every bind to show or
     * hide the row buttons.
     */
    private ListCustomActivity activity;
    /**
     * The same list object handed to super; getCount and getView read it directly.
     */
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public CustomExerciseAdapter(Context context, ArrayList items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        this.activity = (ListCustomActivity) context;

        // Each construction calls init on the shared ImageLoader singleton with a default
        // configuration built from this context.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        initImageOptions();
    }

    /**
     * Builds the options used for every exercise image: ic_default for loading, empty URI and
     * failure, caching in memory and on disk, RGB_565 decoding and the RoundedBitmapDisplayer.
     * Calling it again replaces them for later binds.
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

    public void setListener(CustomExerciseListener listener) {
        this.listener = listener;
    }

    /**
     * Two types let ListView recycle headers only into headers and exercise rows only into
     * exercise rows, so each convertView has the matching tag; every viewType must therefore be 0
     * or 1.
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
        // Tells PinnedSectionAdapter users that only type 1, the header type, is pinned.
        return viewType == 1;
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
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExerciseDetail item = (ExerciseDetail) items.get(position);
            // View type 1 is a section header
            if (item.viewType == 1) {
                HeaderViewHolder headerHolder;
                // A new header view is inflated once and its title and add button are cached in a
                // HeaderViewHolder tag; a recycled header reuses that tag.
                if (convertView == null) {
                    headerHolder = new HeaderViewHolder(this);
                    convertView = inflater.inflate(R.layout.header_item_layout, parent, false);
                    headerHolder.title = (TextView) convertView.findViewById(R.id.text);
                    headerHolder.addButton = convertView.findViewById(R.id.btnAdd);
                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderViewHolder) convertView.getTag();
                }
                headerHolder.title.setText(item.getTitle());
                // A new listener is attached on every bind so that a recycled header reports the
                // day of the item it now shows.
                headerHolder.addButton.setOnClickListener(new HeaderAddClickListener(this, item));
                // Visibility is set both ways because a recycled row keeps whatever visibility it
                // had for its previous item.
                if (!activity.editMode) {
                    headerHolder.addButton.setVisibility(View.GONE);
                } else {
                    headerHolder.addButton.setVisibility(View.VISIBLE);
                }
            } else {
                CustomItemViewHolder holder;
                // As with headers, the exercise views are looked up once and kept in a
                // CustomItemViewHolder tag.
                if (convertView == null) {
                    holder = new CustomItemViewHolder(this);

                    convertView = inflater.inflate(R.layout.listview_item_create_workout_no_allcaps, parent, false);
                    holder.title = (TextView) convertView.findViewById(R.id.txtText);

                    holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                    holder.deleteButton = convertView.findViewById(R.id.btnDelete);

                    convertView.setTag(holder);
                } else {
                    holder = (CustomItemViewHolder) convertView.getTag();
                }
                holder.title.setText(item.getTitle());

                try {
                    Uri uri = Uri.parse("assets://" + item.getSubtitle());
                    imageLoader.displayImage(uri.toString(), holder.image, imageOptions);
                } catch (Exception imageLoadException) {
                }

                if (animateEntries && item.enabled) {
                    convertView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_in));
                }
                // Cleared even when animateEntries is false, so turning animation on later does
                // not animate items that were already bound.
                item.enabled = false;

                if (!activity.editMode) {
                    holder.deleteButton.setVisibility(View.GONE);
                } else {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }

                // The delete button reports through onExerciseClicked, handing the listener this
                // row's ExerciseDetail.
                holder.deleteButton.setOnClickListener(new ExerciseSelectClickListener(this, item));
            }

        }
        return convertView;
    }
}
