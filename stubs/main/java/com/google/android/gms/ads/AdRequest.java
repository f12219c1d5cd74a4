// Stand-in for the ad SDK's AdRequest (ad service; not rebuilt here). Carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
