/*
 * Shows full-screen interstitial ads from Google Mobile Ads, Facebook Audience Network or Unity
 * Ads, choosing the one whose stored name matches the string passed to setNetwork, and keeps daily
 * show and click counters in the "touchdown" shared preferences. init and setNetwork must both run
 * before any load, because the network names, separators and request code they set are read by
 * every later call. Ads arrive through loadAndShow, which shows as soon as loading ends, or
 * through preload followed by isPreloaded and showPreloaded. All state is static and shared: the
 * ad objects, the placement strings and the showingLoaded flag set by showLoaded or showPreloaded
 * decide what showAd finally displays. A nonzero timeout sends the display through the roughly
 * activity, and showAd then runs from onActivityResult. isAdDue, showsToday and clicksToday only
 * read or bump counters and stand apart from the load path.
 */
package com.hd.diamondwallpaper.diamondbackgroundpictures.diamondwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class villa {
    /**
     * adRequestCount counts loadAndShow and preload calls since init reset it, and isPreloaded
     * reports false while it is zero; requestCode is the request code used to start roughly and to
     * match its result in onActivityResult.
     */
    private static int adRequestCount, requestCode;
    /**
     * Lower-cased in setNetwork and compared against facebookNetwork, admobNetwork and
     * unityNetwork; a null value makes those comparisons throw inside the try blocks, so nothing
     * loads.
     */
    private static String networkName;
    /**
     * loadedPlacement and preloadedPlacement are read when a click or completion callback fires,
     * not when the ad was requested, so a later load or preload call changes which placement those
     * callbacks count against.
     */
    public static String loadedPlacement, shownPlacement, preloadedPlacement, lastPlacement;
    /**
     * Unity ids taken apart from a "gameId#placementId" unit id; the unity pair serves loadAndShow
     * and the preload pair serves preload, and showAd picks one pair by showingLoaded.
     */
    public static String unityGameId = "", unityPlacement = "", preloadUnityGameId = "", preloadUnityPlacement = "";
    /**
     * Filled once by init from shared preferences, except dateSeparator which is the literal
     * hyphen; every daily counter key relies on dateSeparator and empty being set.
     */
    private static String empty, errorTag, numberDefault, facebookNetwork, unityNetwork, admobNetwork, dateSeparator;
    /**
     * True after showLoaded and false after showPreloaded; showAd uses it to choose between the ad
     * objects from loadAndShow and those from preload.
     */
    private static boolean showingLoaded;
    /**
     * currentActivity is the activity of the latest load or preload call; launchActivity is the
     * activity passed to showPreloaded, and the two must have the same local class name for a
     * preloaded ad to be shown.
     */
    private static Activity launchActivity, currentActivity;
    private static Context appContext, activityContext;
    /**
     * admobAd comes from loadAndShow and preloadedAdmobAd from preload; each call replaces the
     * previous object.
     */
    private static InterstitialAd admobAd;
    public static InterstitialAd preloadedAdmobAd;
    /**
     * loadedFacebookAd is the loadAndShow ad and facebookAd the preloaded one; each is destroyed
     * before being replaced.
     */
    private static com.facebook.ads.InterstitialAd loadedFacebookAd, facebookAd;
    private static SharedPreferences prefs;
    private static AdRequest adRequest;

    public static void setNetwork(String network) {
        // Lower-casing means the names read by init must also be lower case for any branch to
        // match.
        networkName = network.toLowerCase();
    }

    public static void init(Activity activity) {
        // facebookNetwork becomes non-null on the first pass, even when the key is missing because
        // the default is empty, so this block runs only once per process.
        if (facebookNetwork == null) {
            prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
            adRequestCount = 0;
            empty = "";
            errorTag = prefs.getString("cons", empty);
            numberDefault = prefs.getString("obstacles", empty);
            facebookNetwork = prefs.getString("gloria", empty);
            admobNetwork = prefs.getString("meredith", empty);
            unityNetwork = prefs.getString("acaryanandana", empty);
            // The "toilets" value, or the "obstacles" value as its default, must be a decimal
            // integer; parseInt throws NumberFormatException here otherwise, and init has no try
            // block to catch it.
            requestCode = Integer.parseInt(prefs.getString("toilets", numberDefault));
            dateSeparator = "-";
        }
    }

    /**
     * Returns how many times showLoaded or showPreloaded counted adType as shown today; the key
     * joins "paandu", today's yyyy-mm-dd date with hyphens removed, and adType, so a new key and a
     * zero count start each day.
     */
    public static long showsToday(Activity activity, String adType) {
        // java.sql.Date.toString renders the date in the default time zone, so the day boundary
        // for the counters follows the device clock and zone.
        java.sql.Date d = new java.sql.Date(System.currentTimeMillis());
        String date = d.toString();
        String localKey = "paandu" + date.replace(dateSeparator, empty) + adType;
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        return prefs.getLong(localKey, 0);
    }

    /**
     * Reads today's click or completion count for adType under the "completion" prefix, the same
     * key the ad listeners bump; it returns 0 when nothing was recorded today.
     */
    public static long clicksToday(Activity activity, String adType) {
        java.sql.Date d = new java.sql.Date(System.currentTimeMillis());
        String date = d.toString();
        String localKey = "completion" + date.replace(dateSeparator, empty) + adType;
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        return prefs.getLong(localKey, 0);
    }

    // Increments the call counter for adType and tells whether an ad is due at this call.
    public static Boolean isAdDue(Activity activity, String adType, Long noAdInit, Long showAdCriteria, Long skipLimit) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Unlike the show and click counters this key has no date part, so the count grows across
        // days.
        String localKey = "alike" + adType;
        Long localCount = prefs.getLong(localKey, 0);
        localCount = localCount + 1;
        edit.putLong(localKey, localCount);
        edit.apply();
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        Long adSkipCount = prefs.getLong("abdulazeez" + adType, 0);
        // Example with noAdInit 2 and showAdCriteria 3: counts 1 and 2 fail the first test, count
        // 3 gives 0 and is due, counts 4 and 5 give 1 and 2, and count 6 gives 3 and is due again.
        Long adSkipCountLocal = localCount - noAdInit - 1;
        // adSkipCount, read from "abdulazeez" plus adType, must stay below skipLimit for any ad to
        // be due; a showAdCriteria of zero makes the modulo throw ArithmeticException, which this
        // method does not catch.
        if (localCount > noAdInit && adSkipCountLocal % showAdCriteria == 0 && adSkipCount < skipLimit) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts a fresh load on the selected network and shows the ad as soon as it loads;
     * timeoutInSeconds is used only on the AdMob path, where it goes on to showLoaded.
     */
    public static void loadAndShow(String adUnitId, Activity activityParent, Long timeoutInSeconds, String placementKey) {
        prefs = activityParent.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        try {
            // The listeners below read currentActivity, activityContext and loadedPlacement when
            // they fire, so these statics must be set before the load starts.
            currentActivity = activityParent;
            activityContext = activityParent;
            loadedPlacement = placementKey;
            lastPlacement = placementKey;
            adRequestCount = adRequestCount + 1;
            if (networkName.equals(admobNetwork)) {
                admobAd = new InterstitialAd(activityParent);
                admobAd.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                // Each call builds a new InterstitialAd with its own listener; the previous
                // admobAd is simply dropped.
                admobAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only AdMob goes through showLoaded, so only this path increments the
                        // daily show counters and can use the roughly timeout screen.
                        if (admobAd != null) {
                            showLoaded(currentActivity, timeoutInSeconds, placementKey);
                        }
                    }

                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Leaving the app through the ad is counted as a click: one count under
                        // the placement key and one under the key built from the "characters"
                        // string, both for today.
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + loadedPlacement;
                        Long localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                        localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        edit.apply();
                        // The prefs field is reloaded from currentActivity after the write, so
                        // later reads use that activity's context.
                        prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorTag);
                        // Errors always go to standard output, and become a visible toast only
                        // when the "retained" flag is true.
                        if (prefs.getBoolean("retained", false)) {
                            Toast.makeText(activityContext, errorCode + errorTag, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                admobAd.loadAd(adRequest);
            } else if (networkName.equals(facebookNetwork)) {
                // Destroying the earlier loadAndShow ad before replacing it leaves at most one
                // such Facebook ad alive.
                if (loadedFacebookAd != null) {
                    loadedFacebookAd.destroy();
                }
                loadedFacebookAd = new com.facebook.ads.InterstitialAd(activityParent, adUnitId);
                loadedFacebookAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("retained", false)) {
                            Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (loadedFacebookAd != null) {
                            // The Facebook ad is shown straight from the load callback, bypassing
                            // showLoaded, so the timeout is ignored and no show count is recorded.
                            loadedFacebookAd.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Same double click count as the AdMob path: today's key for
                        // loadedPlacement and today's key for the "characters" string.
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + loadedPlacement;
                        Long localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                        localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        edit.apply();
                        prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                loadedFacebookAd.loadAd();
            } else if (networkName.equals(unityNetwork)) {
                // The unit id holds "gameId#placementId" for Unity
                String[] parts = adUnitId.split("#");
                unityGameId = empty;
                unityPlacement = empty;
                if (parts.length == 2) {
                    unityGameId = parts[0];
                    unityPlacement = parts[1];
                    // When the placement is already ready it is shown at once; otherwise
                    // initialize is called and the show waits for the ready callback.
                    if (!UnityAds.isReady(unityPlacement)) {
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // The ready callback may report other placements; only the one
                                // named by unityPlacement, read when the callback fires, is shown.
                                if (s.equals(unityPlacement)) {
                                    UnityAds.show(currentActivity, unityPlacement);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both increment the completion counters for
                                // today, while SKIPPED records nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                                    String date = date_.toString();
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + loadedPlacement;
                                    Long localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                                    localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    edit.apply();
                                    prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                                    String date = date_.toString();
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + loadedPlacement;
                                    Long localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                                    localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    edit.apply();
                                    prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String errorText) {
                                System.out.println(errorText);
                                if (prefs.getBoolean("retained", false)) {
                                    Toast.makeText(activityContext, errorText, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("retained", false));
                    } else {
                        UnityAds.show(currentActivity, unityPlacement);
                    }
                } else {
                    if (prefs.getBoolean("retained", false)) {
                        Toast.makeText(activityContext, prefs.getString("covering", empty), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(activityContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads an ad without showing it, keeping it in the preload fields for isPreloaded and
     * showPreloaded; the listeners still count clicks and completions against preloadedPlacement.
     */
    public static void preload(String adUnitId, Activity activityParent, String placementKey) {
        prefs = activityParent.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        try {
            currentActivity = activityParent;
            activityContext = activityParent;
            preloadedPlacement = placementKey;
            lastPlacement = placementKey;
            adRequestCount = adRequestCount + 1;
            if (networkName.equals(admobNetwork)) {
                // The new object replaces preloadedAdmobAd at once, so isPreloaded reports false
                // until this load finishes even if an earlier preload had loaded.
                preloadedAdmobAd = new InterstitialAd(activityParent);
                preloadedAdmobAd.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                // The load callback does nothing; display waits for showPreloaded and showAd.
                preloadedAdmobAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        //do nothing
                    }

                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + preloadedPlacement;
                        Long localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                        localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        edit.apply();
                        prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("expedition", errorCode + errorTag);
                        if (prefs.getBoolean("retained", false)) {
                            Toast.makeText(activityContext, errorCode + errorTag, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                preloadedAdmobAd.loadAd(adRequest);
            } else if (networkName.equals(facebookNetwork)) {
                // Destroying the earlier preloaded Facebook ad before creating the next one keeps
                // a single preloaded Facebook ad.
                if (facebookAd != null) {
                    facebookAd.destroy();
                }
                facebookAd = new com.facebook.ads.InterstitialAd(activityParent, adUnitId);
                facebookAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("expedition", adError.getErrorMessage() + errorTag);
                        if (prefs.getBoolean("retained", false)) {
                            Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        //do nothing
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + preloadedPlacement;
                        Long localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                        localCount = prefs.getLong(localKey, 0);
                        localCount = localCount + 1;
                        edit.putLong(localKey, localCount);
                        edit.apply();
                        prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                facebookAd.loadAd();
            } else if (networkName.equals(unityNetwork)) {
                // The unit id holds "gameId#placementId" for Unity
                String[] parts = adUnitId.split("#");
                // Both preload ids are cleared first, so a malformed unit id leaves no stale
                // placement for isPreloaded to check.
                preloadUnityGameId = empty;
                preloadUnityPlacement = empty;
                if (parts.length == 2) {
                    preloadUnityGameId = parts[0];
                    preloadUnityPlacement = parts[1];
                    // When the placement is already ready there is nothing to do; otherwise
                    // initialize is called and readiness is later checked through
                    // UnityAds.isReady.
                    if (!UnityAds.isReady(preloadUnityPlacement)) {
                        UnityAds.initialize(currentActivity, preloadUnityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                //do nothing
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                                    String date = date_.toString();
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + preloadedPlacement;
                                    Long localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                                    localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    edit.apply();
                                    prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                                    String date = date_.toString();
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + preloadedPlacement;
                                    Long localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    localKey = "completion" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
                                    localCount = prefs.getLong(localKey, 0);
                                    localCount = localCount + 1;
                                    edit.putLong(localKey, localCount);
                                    edit.apply();
                                    prefs = currentActivity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String errorText) {
                                System.out.println(errorText);
                                if (prefs.getBoolean("retained", false)) {
                                    Toast.makeText(activityContext, errorText, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("retained", false));
                    }
                }
            } else {
                if (prefs.getBoolean("retained", false)) {
                    Toast.makeText(activityContext, activityContext.getSharedPreferences("touchdown", Context.MODE_PRIVATE).getString("covering", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            Log.e("expedition", ex.getMessage() + errorTag);
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(activityContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Answers whether a preloaded ad can be shown in this activity: it needs a load or preload
     * call since init, the same activity class that last loaded, and a loaded ad object for the
     * current network.
     */
    public static boolean isPreloaded(Activity activity) {
        if (currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        // The comparison uses local class names, so another instance of the same activity class
        // also passes.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }
        try {
            if (adRequestCount == 0) {
                return false;
            }
            // Only the preload objects are checked; an ad from loadAndShow never makes this return
            // true.
            if (networkName.equals(admobNetwork)) {
                if (preloadedAdmobAd == null) {
                    return false;
                } else {
                    return preloadedAdmobAd.isLoaded();
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (facebookAd == null) {
                    return false;
                } else {
                    return facebookAd.isAdLoaded();
                }
            } else if (networkName.equals(unityNetwork)) {
                // Checking the Unity preload also clears the loadAndShow Unity ids as a side
                // effect.
                unityGameId = empty;
                unityPlacement = empty;
                return UnityAds.isReady(preloadUnityPlacement);
            }
            // Reached only when networkName matches no stored name; the toast uses appContext,
            // which is set only once showPreloaded has run.
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(appContext, prefs.getString("covering", empty), Toast.LENGTH_LONG).show();
            }
            return false;
        } catch (Exception ex) {
            Log.e("expedition", ex.getMessage() + errorTag);
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * Shows the preloaded ad: it checks that the activity class matches the one that preloaded,
     * counts the show for today, then shows at once or after the roughly screen.
     */
    public static void showPreloaded(Activity activity, long timeoutInSeconds, String placementKey) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        // Cleared before anything else, so showAd picks the preload objects even if a later step
        // fails.
        showingLoaded = false;
        try {
            launchActivity = activity;
            appContext = launchActivity.getApplicationContext();
            // A null currentActivity, meaning nothing was ever loaded, throws here and ends in the
            // catch block.
            if (!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())) {
                if (prefs.getBoolean("retained", false)) {
                    Toast.makeText(appContext, prefs.getString("crowne", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }
            villa.shownPlacement = placementKey;
            SharedPreferences.Editor edit = prefs.edit();
            java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
            String date = date_.toString();
            // The show is counted under today's placement key and under today's key for the
            // "characters" string; clicksToday and showsToday read the same two-part scheme.
            String localKey = "paandu" + date.replace(dateSeparator, empty) + placementKey;
            Long localCount = prefs.getLong(localKey, 0);
            localCount = localCount + 1;
            edit.putLong(localKey, localCount);
            localKey = "paandu" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
            localCount = prefs.getLong(localKey, 0);
            localCount = localCount + 1;
            edit.putLong(localKey, localCount);
            edit.apply();
            prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
            // With a timeout the ad is not shown here; showAd runs only when onActivityResult
            // receives requestCode with RESULT_OK from roughly.
            if (timeoutInSeconds != 0) {
                // roughly receives the timeout under "youths" and the stored "welch" string under
                // "welch", and it is started from launchActivity.
                Intent intent = new Intent(appContext, roughly.class);
                intent.putExtra("youths", timeoutInSeconds);
                intent.putExtra("welch", prefs.getString("welch", empty));
                launchActivity.startActivityForResult(intent, requestCode);
            } else {
                showAd();
            }
        } catch (Exception ex) {
            Log.e("expedition", ex.getMessage() + errorTag);
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Called by the AdMob load listener; it marks the loadAndShow objects for display, counts the
     * show, and shows directly or through roughly.
     */
    public static void showLoaded(Activity activity, long timeoutInSeconds, String placementKey) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        // Setting this before the try block makes a later showAd use admobAd, loadedFacebookAd or
        // the unity fields.
        showingLoaded = true;
        try {
            villa.shownPlacement = placementKey;
            SharedPreferences.Editor edit = prefs.edit();
            java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
            String date = date_.toString();
            String localKey = "paandu" + date.replace(dateSeparator, empty) + placementKey;
            Long localCount = prefs.getLong(localKey, 0);
            localCount = localCount + 1;
            edit.putLong(localKey, localCount);
            localKey = "paandu" + date.replace(dateSeparator, empty) + prefs.getString("characters", empty);
            localCount = prefs.getLong(localKey, 0);
            localCount = localCount + 1;
            edit.putLong(localKey, localCount);
            edit.apply();
            prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
            if (timeoutInSeconds != 0) {
                // Only this path copies the "medical" string into "apparatus" before roughly
                // starts; showAd later overwrites "apparatus" with the "locating" string.
                prefs.edit().putString("apparatus", prefs.getString("medical", empty)).apply();
                Intent intent = new Intent(activityContext, roughly.class);
                intent.putExtra("youths", timeoutInSeconds);
                intent.putExtra("welch", prefs.getString("welch", empty));
                // The intent is built from activityContext but started from currentActivity, so
                // the result returns to the activity of the latest load or preload.
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                showAd();
            }
        } catch (Exception ex) {
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(activityContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases the ad objects of the current network: AdMob references are set to null, Facebook
     * ads are destroyed but their references stay, and Unity needs no cleanup here.
     */
    public static void destroyAds(Activity activity) {
        try {
            // A null networkName means setNetwork never ran, and the method returns before
            // touching prefs.
            if (networkName == null) {
                return;
            }
            if (networkName.equals(admobNetwork)) {
                if (preloadedAdmobAd != null) {
                    preloadedAdmobAd = null;
                }
                if (admobAd != null) {
                    admobAd = null;
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (facebookAd != null) {
                    facebookAd.destroy();
                }
                if (loadedFacebookAd != null) {
                    loadedFacebookAd.destroy();
                }
            } else if (networkName.equals(unityNetwork)) {
                return;
            } else {
                // prefs is read here without being refreshed, so it must have been set by an
                // earlier call.
                if (prefs.getBoolean("retained", false)) {
                    Toast.makeText(activity, prefs.getString("covering", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Log.e("expedition", ex.getMessage());
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Completes the timeout path of showPreloaded and showLoaded: the ad is shown only for the
     * stored requestCode with RESULT_OK, and any other result leaves the ad unshown.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == villa.requestCode && resultCode == Activity.RESULT_OK) {
            showAd();
        }
    }

    /**
     * Shows whichever object showingLoaded selects, after storing the "locating" string under
     * "apparatus"; prefs and networkName must already be set by earlier calls.
     */
    static void showAd() {
        try {
            String apparatus = prefs.getString("locating", empty);
            if (networkName.equals(admobNetwork)) {
                if (showingLoaded) {
                    // A null ad object skips the show silently, with no toast.
                    if (admobAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        admobAd.show();
                    }
                } else {
                    if (preloadedAdmobAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        preloadedAdmobAd.show();
                    }
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (showingLoaded) {
                    if (loadedFacebookAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        loadedFacebookAd.show();
                    }
                } else {
                    if (facebookAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        facebookAd.show();
                    }
                }
            } else if (networkName.equals(unityNetwork)) {
                // Unity shows are requested without a readiness check; the placement comes from
                // unityPlacement or preloadUnityPlacement, which isPreloaded or a malformed unit
                // id may have cleared.
                if (showingLoaded) {
                    prefs.edit().putString("apparatus", apparatus).apply();
                    UnityAds.show(currentActivity, unityPlacement);
                } else {
                    prefs.edit().putString("apparatus", apparatus).apply();
                    UnityAds.show(currentActivity, preloadUnityPlacement);
                }
            } else {
                if (prefs.getBoolean("retained", false)) {
                    Toast.makeText(appContext, prefs.getString("covering", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Log.e("expedition", ex.getMessage());
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
