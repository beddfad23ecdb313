/*
 * Shows a no-title dialog with one radio button per language and checks the one matching the
 * current supported language. Each button's id is its index in languages. LanguageSelectListener
 * uses that id to save and apply the chosen locale code, tell the optional listener and close the
 * dialog. The listener is read only at pick time, so setLanguageChangedListener may be called
 * after construction. The cancel button only closes the dialog.
 */
package com.lannera.exercise.body.building.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.NamedPath;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

public class LanguageDialog extends Dialog implements View.OnClickListener {
    /**
     * Optional; a null listener means a pick is saved and applied without any callback.
     */
    OnLanguageChangedListener listener;
    /**
     * NamedPath entries in display order; an entry's index is also its radio button's id.
     */
    ArrayList languages;
    /**
     * Must be an Activity, because buildContent casts it to get the layout inflater.
     */
    Context context;

    public LanguageDialog (Context context) {
        super(context);

        this.context = context;

        // Window features must be requested before setContentView, which buildContent calls at its
        // end.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        buildContent();
    }


    private void buildContent () {

        loadLanguages();

        View contentView = ((Activity)context).getLayoutInflater().inflate(R.layout.change_language_popup_layout, null);
        RadioGroup group = (RadioGroup) contentView.findViewById(R.id.language);

        int i = 0;
        String language = Utils.getSupportedLanguage();

        for (NamedPath entry : (ArrayList<NamedPath>) languages) {
            RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_button_layout , null);
            // The index becomes the view id, so a checkedId maps straight back to languages; the
            // third button gets id 2, the German entry.
            button.setId(i);
            // path holds the display text, while name holds the locale code that is compared,
            // saved and applied.
            button.setText(entry.path);
            try {button.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));}catch (Exception er){}

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.radio_button_height));

            params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);
            button.setPadding(params.leftMargin, 0, 0, 0);

            group.addView(button, params);

            // The button is checked before the change listener is attached below, so the current
            // language is marked without being saved or applied again.
            if (language.equals(entry.name)) {
                button.setChecked(true);

            }

            i++;
        }


        group.setOnCheckedChangeListener (new LanguageSelectListener(this, group));

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);


        setContentView(contentView);
    }


    /**
     * The order of entries here fixes each button's id and its place in the list.
     */
    private void loadLanguages ()
    {
        languages = new ArrayList ();
        languages.add(new NamedPath("en", "English - Anglais"));
        languages.add(new NamedPath("fr", "Français - French"));
        languages.add(new NamedPath("de", "Deutsch - German"));
        languages.add(new NamedPath("it", "Italiano - Italian"));
        languages.add(new NamedPath("es", "Español - Spanish"));

        languages.add(new NamedPath("ja", "日本語 - Japanese"));
        languages.add(new NamedPath("ko", "한국어 - Korean"));
        languages.add(new NamedPath("pt", "Português - Portuguese"));
        languages.add(new NamedPath("ru", "P\u0443\u0441\u0441\u043a\u0438\u0439 - Russian"));
        languages.add(new NamedPath("sv", "Svenska - Swedish"));


        languages.add(new NamedPath("tr", "Türkçe - Turkish"));
        languages.add(new NamedPath("zh", "简体中文 - Simp. Chinese"));
        languages.add(new NamedPath("nl", "Nederlands - Dutch"));
        languages.add(new NamedPath("th", "ไทย - Thai"));
    }


    public void setLanguageChangedListener (OnLanguageChangedListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }
}
