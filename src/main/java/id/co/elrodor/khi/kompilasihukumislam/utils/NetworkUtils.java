/*
 * Sorts the active network into the three int codes below and maps each code to a status label.
 */
package id.co.elrodor.khi.kompilasihukumislam.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NONE = 0;

    /**
     * No active network, or one that is neither Wi-Fi nor mobile (Ethernet, for example), gives
     * TYPE_NONE.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NONE;
    }

    /**
     * The labels are Indonesian text for display, except for TYPE_NONE, which yields the short
     * marker NO.
     */
    public static String getConnectionLabel(Context context) {
        String status = null;
        int conn = NetworkUtils.getConnectionType(context);
        if (conn == NetworkUtils.TYPE_WIFI) {
            status = "Wifi diaktifkan";
        } else if (conn == NetworkUtils.TYPE_MOBILE) {
            status = "Mobile data diaktifkan";
        } else if (conn == NetworkUtils.TYPE_NONE) {
            status = "NO";
        }
        return status;
    }

}
