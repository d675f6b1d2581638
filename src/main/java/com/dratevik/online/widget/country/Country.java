/*
 * Models a country dial-code entry (numeric code, display name, locale, translation, flag drawable
 * id) that can be parcelled and sorted by pinyin. getAll loads the list once from assets/code.json
 * and stores it through GlobalDataHelper; later calls reuse that stored list. The lookups search
 * that list while locking on it. The name taken from the JSON depends on the saved language, read
 * through getLanguageKey.
 */
package com.dratevik.online.widget.country;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.SpUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class Country implements PyEntity, Parcelable {
    public int          code;
    public String       name;
    public String       locale;
    /**
     * Filled lazily by getPinyin and carried through the Parcel, so it is null until first asked
     * for.
     */
    public String       pinyin;
    public String       translate;
    public static final String TAG = Country.class.getSimpleName();
    /**
     * Drawable resource id, or 0 when no flag resource matched.
     */
    public int          flag;

    public Country(int code, String name, String locale, @DrawableRes int flag, String translate) {
        this.code = code;
        this.name = name;
        this.flag = flag;
        this.locale = locale;
        this.translate = translate;
    }

    /**
     * Class-level lock keeps two threads from parsing the asset at once. An empty stored list
     * counts as not loaded, so a failed load is retried on the next call.
     */
    public static synchronized ArrayList<Country> getAll(@NonNull Context context, @Nullable ExceptionCallback callback) {
        ArrayList<Country> list = GlobalDataHelper.readCountryList();
        if (!list.isEmpty()) {
            return list;
        }

        list = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("code.json")));

            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();

            JSONArray jsonArray = new JSONArray(builder.toString());

            String languageKey = getLanguageKey(context);
            int flag;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String locale = object.getString("locale");
                String translate = object.getString("translate");
                // getIdentifier returns 0 when no resource has that name, so an unknown locale
                // also ends up with flag 0.
                if (!TextUtils.isEmpty(locale)) {
                    flag = context.getResources().getIdentifier("flag_" + locale.toLowerCase(), "drawable", context.getPackageName());
                } else {
                    flag = 0;
                }
                // The name field comes from the "zh", "tw" or "en" key; an object without that key
                // throws JSONException and ends the loop.
                list.add(new Country(object.getInt("code"), object.getString(languageKey), locale, flag, translate));
            }
            Log.i(TAG, list.toString());
        } catch (IOException e) {
            if (callback != null) {
                callback.onIOException(e);
            }
            Logger.e(e, "getAll 1");
        } catch (JSONException e) {
            if (callback != null) {
                callback.onJSONException(e);
            }
            Logger.e(e, "getAll 2");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
            }
        }
        // Reached on success and on failure alike, so an empty list can be stored and returned.
        GlobalDataHelper.writeCountryList(list);
        return list;
    }

    public static Country findByLocale(Context context, String locale) {
        List<Country> countries = Country.getAll(context, null);
        // Locks on the shared list while searching it.
        synchronized (countries) {
            for (Country country : countries) {
                if (country.locale.equals(locale)) {
                    return country;
                }
            }
        }
        return null;
    }

    public static Country findByCode(Context context, String code) {
        List<Country> countries = Country.getAll(context, null);

        synchronized (countries) {
            for (Country country : countries) {
                // Code is compared with a leading plus: entry 86 matches "+86" but not "86".
                if (("+" + country.code).equals(code)) {
                    return country;
                }
            }
            return null;
        }
    }
    /**
     * Maps the saved language, or the default when none is saved, to a JSON key. Locale lowercases
     * the language, so "ZH" gives "zh", "zh_hk" gives "tw" and anything else gives "en".
     */
    public static String getLanguageKey(Context context) {
        String language = (String) SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage());
        if (new Locale("zh").getLanguage().equalsIgnoreCase(language)) {
            language =  "zh";
        } else if (new Locale("zh_hk").getLanguage().equalsIgnoreCase(language)) {
            language =  "tw";
        } else {
            language =  "en";
        }
        return language;
    }

    @NonNull
    @Override
    public String getPinyin() {
        // Conversion runs once per instance; the result is cached in pinyin.
        if (pinyin == null) {
            pinyin = PinyinUtil.toPinyin(name);
        }
        return pinyin;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor, field for field.
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.locale);
        parcel.writeString(this.translate);
        parcel.writeString(this.pinyin);
        parcel.writeInt(this.flag);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel parcel) {
            return new Country(parcel);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Country(Parcel parcel) {
        this.code = parcel.readInt();
        this.name = parcel.readString();
        this.locale = parcel.readString();
        this.translate = parcel.readString();
        this.pinyin = parcel.readString();
        this.flag = parcel.readInt();
    }

    @Override
    public int hashCode() {
        // Hash depends only on the dial code.
        return code;
    }

    @Override
    public String toString() {
        return "Country{" +
                       "code=" + code +
                       ", name='" + name + '\'' +
                       ", locale='" + locale + '\'' +
                       ", pinyin='" + pinyin + '\'' +
                       ", translate='" + translate + '\'' +
                       ", flag=" + flag +
                       '}';
    }
}
