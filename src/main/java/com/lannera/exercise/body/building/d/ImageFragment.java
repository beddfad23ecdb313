/*
 * Shows one bundled PNG asset in a plain ImageView built in code, with no layout file. The
 * fragment's "name" argument maps to the asset images/<name>.png, and any loading failure leaves
 * the view empty instead of crashing.
 */
package com.lannera.exercise.body.building.d;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;

public class ImageFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs an arguments bundle, because this line runs before the try is reached.
        String fileName = getArguments().getString("name");

        ImageView imageView = new ImageView(getActivity());
        InputStream stream = null;
        try {
            stream = getActivity().getAssets().open("images/" + fileName + ".png");
            Drawable drawable = Drawable.createFromStream(stream, null);
            imageView.setImageDrawable(drawable);
        } catch (Exception ex) {

        } finally {
            // Closing has its own guard so that a failed close still returns the view.
            try {
                if (stream != null) stream.close();
            } catch (Exception e) {
            }
        }
        return imageView;
    }
}
