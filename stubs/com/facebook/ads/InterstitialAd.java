/*
 * Stand-in for Facebook Audience Network's interstitial (not served here): no network and no ad UI.
 * Loading succeeds unless the placement id is empty; show() displays a loaded ad once; destroy()
 * drops it.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            adListener.onError(this, new AdError("empty placement id"));
            return;
        }
        loaded = true;
        adListener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        loaded = false;
        adListener = null;
    }
}
