/*
 * Offers the ringtone list as radio buttons and previews each pick through one MediaPlayer shared
 * with its listeners. A button's id is its index in sounds. SoundSelectListener stores that index
 * in selected, and ConfirmSoundClickListener reads it on OK. Every dismissal, including Cancel and
 * OK, goes through the dismiss override, which releases the current player.
 */
package com.lannera.exercise.body.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.Link;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

public class SoundPickerDialog extends Dialog {
    /**
     * Optional; if it is null, OK only closes the dialog.
     */
    OnSoundSelectedListener listener;
    /**
     * Link entries from Utils.getRingtoneList; an entry's index is also its radio button's id.
     */
    ArrayList sounds;
    /**
     * The player for the current preview; each pick replaces it, and dismiss releases it and sets
     * it to null.
     */
    MediaPlayer player;
    /**
     * Index of the chosen sound; 0 until a pick, so the first sound starts checked.
     */
    int selected = 0;


    public SoundPickerDialog(Context context, OnSoundSelectedListener listener) {
        super(context);

        this.listener = listener;

        buildContent();
    }


    private void buildContent () {
        // A player exists before any pick, and the first selection releases it.
        player = new MediaPlayer();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        int i = 0;
        sounds = Utils.getRingtoneList(getContext());

        View contentView = getLayoutInflater().inflate(R.layout.choose_sound_popup_layout, null);
        RadioGroup group = (RadioGroup) contentView.findViewById(R.id.radio_group);

        for (Link sound : (ArrayList<Link>) sounds) {
            RadioButton button = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.radio_button_layout , null);
            button.setId(i);
            button.setText(sound.label);

            try {button.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));}catch (Exception er){}

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_height));

            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);
            button.setPadding(params.leftMargin, 0, 0, 0);

            group.addView(button, params);

            // The button is checked before the change listener is attached, so the default check
            // starts no preview.
            if (selected == i) {
                button.setChecked(true);

            }

            i++;
        }


        group.setOnCheckedChangeListener (new SoundSelectListener(this));



        contentView.findViewById(R.id.cancel).setOnClickListener(new CancelSoundClickListener(this));


        contentView.findViewById(R.id.ok).setOnClickListener(new ConfirmSoundClickListener(this));

        setContentView(contentView);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        try {
            // Release runs after super.dismiss, so the dialog is closed first, and a failing
            // release is ignored.
            if (player != null)
                player.release();

            // Setting the field to null lets a pending SoundStopRunnable see that its player is
            // gone and do nothing.
            player = null;
        }
        catch (Exception ignored) {
        }
    }
}
