/*
 * Applies a picked language. It saves the code under "language" in private preferences named after
 * the package, makes it the default locale and the context's resource locale, notifies the
 * dialog's listener, then cancels the dialog.
 */
package com.lannera.exercise.body.building.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.RadioGroup;

import com.lannera.exercise.body.building.c.NamedPath;

import java.util.Locale;

class LanguageSelectListener implements RadioGroup.OnCheckedChangeListener {

    final LanguageDialog dialog;
    final RadioGroup group;


    LanguageSelectListener (LanguageDialog dialog, RadioGroup group) {
        this.dialog = dialog;
        this.group = group;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        SharedPreferences preferences = dialog.context.getSharedPreferences(dialog.context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // checkedId is the list index that LanguageDialog set as the button's id.
        editor.putString("language", ((NamedPath)dialog.languages.get(checkedId)).name);
        // commit writes synchronously, so the saved code is stored before the listener runs.
        editor.commit();


        Locale locale = new Locale (((NamedPath)dialog.languages.get(checkedId)).name);

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        dialog.context.getResources().updateConfiguration(config, dialog.context.getResources().getDisplayMetrics());

        if (dialog.listener != null) {
            dialog.listener.onLanguageChanged();
        }


        // Detaching the listener stops any later check change on this group from saving and
        // applying a language again.
        this.group.setOnCheckedChangeListener(null);

        dialog.cancel();

    }
}
