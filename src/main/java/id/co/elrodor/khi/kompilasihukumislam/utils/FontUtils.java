/*
 * Creates bold and medium Typefaces from OTF files in the app's assets through the given Context,
 * calling createFromAsset again on every call.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    public static Typeface loadBoldFont(Context mContext){ return Typeface.createFromAsset(mContext.getAssets(),"fonts/MBold.otf"); }

    public static Typeface loadMediumFont(Context mContext){ return Typeface.createFromAsset(mContext.getAssets(),"fonts/MMedium.otf"); }

}
