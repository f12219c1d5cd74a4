// Stand-in for the ad SDK's interstitial (ad service; not rebuilt here): loaded once loadAd has
// run and used up by show(), as a real one is; show() only logs "show <ad unit id>" under the tag
// InterstitialAd, and the ad closes at once, telling its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The ad counts as loaded at once and onAdLoaded is never called, whereas the real
        // interstitial loads asynchronously and then calls onAdLoaded.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "show " + adUnitId);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
