// Stand-in for MultiLanguages (com.github.jokar.multilanguages.library): wraps an activity's base context so that
// its resources use the app's chosen locale. No registry here serves the library; nothing in the app sets a locale
// through it, so the locale is the default one.
package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class MultiLanguage {

    private MultiLanguage() {
    }

    public static Context setLocal(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }
}
