/*
 * Unpacks text that ships with the app. loadJsonAsset reads an asset file and decompressString
 * takes a string already in memory, and both put the text through the native d method, Base64 and
 * Snappy. Only loadJsonAsset also checks that the result parses as a JSON array. The native
 * library is loaded once, in the static initializer.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;

public class Loader {

    static {
        // Must run before any call to d, which has no Java body. The first use of Loader from
        // another class triggers it.
        System.loadLibrary("base-lib");
    }

    public static String loadJsonAsset(Context context, String filename) {
        String jsonString = null;
        byte[] byteOutput;
        byte[] byteInput;

        JSONArray jsonObj = null;
        try {
            InputStream is = context.getAssets().open(filename);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            jsonString = new String(buffer);

            try {
                // asset text is natively decoded, Base64-decoded, then snappy-decompressed
                byteInput = Base64.decode(d(jsonString), Base64.DEFAULT);
                byteOutput = com.evlarel.library.android.snappy.Snappy.uncompress(byteInput);
                jsonString = new String(byteOutput,"UTF-8");
                // This parse only checks the result. The method returns String.valueOf of this
                // array, so any failure in the stages leaves it null and the caller gets the text
                // null rather than an exception.
                jsonObj = new JSONArray(jsonString);

            } catch (Exception e) {
                // leave jsonObj null when the asset cannot be decoded
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // An unreadable asset gives an empty string, which the callers' JSON parsing rejects.
            return "";
        }
        return String.valueOf(jsonObj);
    }

    public static String decompressString(Context context, String jsonString) {
        byte[] byteOutput;
        byte[] byteInput;
        try {
            byteInput = Base64.decode(d(jsonString), Base64.DEFAULT);
            byteOutput = com.evlarel.library.android.snappy.Snappy.uncompress(byteInput);
              jsonString = new String(byteOutput,"UTF-8");
        } catch (IOException ex) {
            // Only IOException is caught here; the caller sees failure as an empty string.
            Log.d(".Loader", "exeStrFromData: "+ex.getLocalizedMessage());
            ex.printStackTrace();
            return "";
        }

        return jsonString;
    }


    /**
     * Implemented in base-lib. The packed asset text and ApiClient's URLs both go through it
     * before use.
     */
    public static native String d(String key);



}
