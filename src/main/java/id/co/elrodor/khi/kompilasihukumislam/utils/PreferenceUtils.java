/*
 * Static wrappers over the default SharedPreferences. Each call fetches the preferences again from
 * the given Context, and the static fields only keep the latest handle.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    /**
     * A missing key reads as 0 here and as an empty string in getString.
     */
    public static int getInt(Context mContext, String key){
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getInt(key, 0);
    }

    /**
     * The value comes before the key. apply writes to disk in the background, while reads in this
     * process see the new value at once.
     */
    public static void putInt(Context mContext, int value, String key){
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = prefs.edit();
        editor.putInt(key, value).apply();
    }

    public static void putString(Context mContext, String value, String key){
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = prefs.edit();
        editor.putString(key, value).apply();
    }

    public static String getString(Context mContext, String key){
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getString(key, "");
    }

}
