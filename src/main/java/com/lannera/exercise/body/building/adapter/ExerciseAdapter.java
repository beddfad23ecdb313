/*
 * Binds ExerciseDetail items to rows whose layout depends on the hosting activity. Inside
 * MainActivity a row gets a delete button; in any other activity it gets a checkbox instead. The
 * image options are picked on each bind: placeholderOptions once initPlaceholderOptions has run,
 * otherwise a choice based on MainActivity's currentSection. Checkbox changes are written to the
 * item through ExerciseCheckListener. Delete clicks go through DeleteClickListener to
 * deleteListener.onDelete(position), but only in MainActivity's custom section while in edit mode.
 * The constructor casts its context to Activity.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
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
import com.lannera.exercise.body.building.MainActivity;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.e.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class ExerciseAdapter extends ArrayAdapter {

    /**
     * The same list object handed to super; getCount and getView read it directly.
     */
    private ArrayList items;

    /**
     * When true, a row plays the activity_in animation on the first bind of an item whose enabled
     * flag is still set.
     */
    public boolean animateEntries = false;

    private Activity activity;
    private ImageLoader imageLoader;

    /**
     * Placeholder images and caching only, with no rounding; used outside MainActivity, and in
     * MainActivity sections other than workout and custom.
     */
    private DisplayImageOptions defaultOptions;
    /**
     * Rounded, RGB_565 and EXIF-aware; used for MainActivity's custom section.
     */
    private DisplayImageOptions customOptions;
    /**
     * Stays null until initPlaceholderOptions runs; once set, it takes precedence over the
     * section-based choice for every row.
     */
    private DisplayImageOptions placeholderOptions;

    /**
     * While false, the checkbox is never bound, even in layouts that have one.
     */
    private boolean checkable = false;

    /**
     * Package-private so DeleteClickListener can call it; rows bound while it is null get no
     * delete click handler.
     */
    ItemDeleteListener deleteListener;

    /**
     * Uses the same settings as customOptions. After this runs, getView uses these options for
     * every image, whatever the current section.
     */
    public void initPlaceholderOptions() {
        Drawable ic = activity.getResources().getDrawable(R.drawable.ic_default);
        placeholderOptions = new DisplayImageOptions.Builder().showImageOnLoading(ic)
                .showImageOnFail(ic).showImageForEmptyUri(ic)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build();

    }

    /**
     * Set this before the list binds, because getView attaches a DeleteClickListener only when a
     * listener is already present.
     */
    public void setDeleteListener(ItemDeleteListener listener) {
        deleteListener = listener;
    }

    public ExerciseAdapter(Context context, ArrayList items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        this.activity = (Activity) context;
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        Drawable ic = activity.getResources().getDrawable(R.drawable.ic_default);

        defaultOptions = new DisplayImageOptions.Builder().showImageOnLoading(ic)
                .showImageForEmptyUri(ic)
                .showImageOnFail(ic)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Built here with the same settings that initPlaceholderOptions uses.
        customOptions = new DisplayImageOptions.Builder().showImageOnLoading(ic)
                .showImageOnFail(ic).showImageForEmptyUri(ic)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build();

    }

    public void setCheckable(boolean value) {
        checkable = value;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < items.size()) {
            ExerciseDetail item = (ExerciseDetail) items.get(position);
            ExerciseViewHolder holder;
            // The layout is chosen once, when the row is inflated. MainActivity rows fill only
            // deleteButton and other rows fill only checkBox, and the later null checks rely on
            // the unused one staying null.
            if (convertView == null) {
                holder = new ExerciseViewHolder(this);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (activity instanceof MainActivity) {
                    convertView = inflater.inflate(R.layout.listview_item, parent, false);
                    holder.deleteButton = convertView.findViewById(R.id.btnDelete);
                } else {
                    convertView = inflater.inflate(R.layout.listview_item_no_allcaps, parent, false);
                    holder.checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.btnChecked);
                }
                holder.title = (TextView) convertView.findViewById(R.id.txtText);
                holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                convertView.setTag(holder);
            } else {
                holder = (ExerciseViewHolder) convertView.getTag();
            }
            holder.title.setText(item.getTitle());

            try {
                Uri uri = Uri.parse("assets://" + item.getSubtitle());
                // Example: with placeholderOptions null in MainActivity, section R.id.workout uses
                // the loader's default display options and R.id.custom uses customOptions; a
                // non-MainActivity host falls to defaultOptions. Any exception is swallowed.
                if (placeholderOptions != null) {
                    imageLoader.displayImage(uri.toString(), holder.image, placeholderOptions);
                } else if (activity instanceof MainActivity && ((MainActivity) activity).currentSection == R.id.workout) {

                    imageLoader.displayImage(uri.toString(), holder.image);
                } else if (activity instanceof MainActivity && ((MainActivity) activity).currentSection == R.id.custom) {

                    imageLoader.displayImage(uri.toString(), holder.image, customOptions);
                } else {
                    imageLoader.displayImage(uri.toString(), holder.image, defaultOptions);
                }

            } catch (Exception imageLoadException) {
            }

            if (animateEntries && item.enabled) {
                convertView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.activity_in));
            }
            // The entry animation is played only once per item
            item.enabled = false;

            if (checkable && holder.checkBox != null) {
                // The old listener is detached before setChecked. Otherwise restoring this item's
                // state on a recycled checkbox would fire the previous row's listener and
                // overwrite that item's completion.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(item.isCompleted());
                holder.checkBox.setOnCheckedChangeListener(new ExerciseCheckListener(this, item));
            }
            if (activity instanceof MainActivity) {
                // The delete button shows only in MainActivity's edit mode while the custom
                // section is current; in every other case it is hidden.
                if (((MainActivity) activity).editMode && ((MainActivity) activity).currentSection == R.id.custom && holder.deleteButton != null) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    if (deleteListener != null) {
                        // The position is captured at bind time, so the click reports the index
                        // this row had when it was last bound.
                        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
                    }
                } else if (holder.deleteButton != null) {
                    holder.deleteButton.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
        // Reached only for a position at or past the list size; convertView is returned as given,
        // possibly null.
        return convertView;
    }
}
