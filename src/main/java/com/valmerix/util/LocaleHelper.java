/*
 * Returns a context whose resources use the saved language and also sets the process default
 * locale.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/** Applies the language the user chose ("app_language"; the device language when none). */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("app_language", Locale.getDefault().getLanguage());
        Locale locale = new Locale(language);
        // Changes the default for the whole process, so later default-locale formatting follows
        // it.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The caller must use the returned context; the one passed in keeps its configuration.
        return context.createConfigurationContext(configuration);
    }

    public static Context onAttach(Context context) {
        return wrap(context);
    }
}
