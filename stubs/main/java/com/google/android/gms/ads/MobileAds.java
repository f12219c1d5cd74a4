// Stand-in for the ad SDK's MobileAds (ad service; not rebuilt here). Initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
