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
    private static int adRequestCount, requestCode;
    private static String networkName;
    public static String northeast, metrics, summaries, brokeback;
    public static String ratings = "", appeared = "", mana = "", aust = "";
    private static String empty, errorTag, toiletsDefault, facebookNetwork, unityNetwork, admobNetwork, dateSeparator;
    private static boolean fromEntire;
    private static Activity launchActivity, currentActivity;
    private static Context appContext, activityContext;
    private static InterstitialAd admobAd;
    public static InterstitialAd qualities;
    private static com.facebook.ads.InterstitialAd facebookAdEntire, facebookAd;
    private static SharedPreferences prefs;
    private static AdRequest adRequest;

    public static void navaneetnavnit(String adType) {
        networkName = adType.toLowerCase();
    }

    public static void gandira(Activity activity) {
        if (facebookNetwork == null) {
            prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
            adRequestCount = 0;
            empty = "";
            errorTag = prefs.getString("cons", empty);
            toiletsDefault = prefs.getString("obstacles", empty);
            facebookNetwork = prefs.getString("gloria", empty);
            admobNetwork = prefs.getString("meredith", empty);
            unityNetwork = prefs.getString("acaryanandana", empty);
            requestCode = Integer.parseInt(prefs.getString("toilets", toiletsDefault));
            dateSeparator = "-";
        }
    }

    public static long kathith(Activity activity, String adType) {
        java.sql.Date d = new java.sql.Date(System.currentTimeMillis());
        String date = d.toString();
        String localKey = "paandu" + date.replace(dateSeparator, empty) + adType;
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        return prefs.getLong(localKey, 0);
    }

    public static long myth(Activity activity, String adType) {
        java.sql.Date d = new java.sql.Date(System.currentTimeMillis());
        String date = d.toString();
        String localKey = "completion" + date.replace(dateSeparator, empty) + adType;
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        return prefs.getLong(localKey, 0);
    }

    // Increments the call counter for adType and tells whether an ad is due at this call.
    public static Boolean greenfield(Activity activity, String adType, Long noAdInit, Long showAdCriteria, Long contiguousPaanduLimit) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        String localKey = "alike" + adType;
        Long localCount = prefs.getLong(localKey, 0);
        localCount = localCount + 1;
        edit.putLong(localKey, localCount);
        edit.apply();
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        Long adSkipCount = prefs.getLong("abdulazeez" + adType, 0);
        Long adSkipCountLocal = localCount - noAdInit - 1;
        if (localCount > noAdInit && adSkipCountLocal % showAdCriteria == 0 && adSkipCount < contiguousPaanduLimit) {
            return true;
        } else {
            return false;
        }
    }

    public static void entire(String adUnitId, Activity activityParent, Long noAdInit, String placementKey) {
        prefs = activityParent.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        try {
            currentActivity = activityParent;
            activityContext = activityParent;
            northeast = placementKey;
            brokeback = placementKey;
            adRequestCount = adRequestCount + 1;
            if (networkName.equals(admobNetwork)) {
                admobAd = new InterstitialAd(activityParent);
                admobAd.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                admobAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (admobAd != null) {
                            distorted(currentActivity, noAdInit, placementKey);
                        }
                    }

                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + northeast;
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
                        System.out.println(errorCode + errorTag);
                        if (prefs.getBoolean("retained", false)) {
                            Toast.makeText(activityContext, errorCode + errorTag, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                admobAd.loadAd(adRequest);
            } else if (networkName.equals(facebookNetwork)) {
                if (facebookAdEntire != null) {
                    facebookAdEntire.destroy();
                }
                facebookAdEntire = new com.facebook.ads.InterstitialAd(activityParent, adUnitId);
                facebookAdEntire.setAdListener(new InterstitialAdListener() {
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
                        if (facebookAdEntire != null) {
                            facebookAdEntire.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor edit = prefs.edit();
                        java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
                        String date = date_.toString();
                        String localKey = "completion" + date.replace(dateSeparator, empty) + northeast;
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
                facebookAdEntire.loadAd();
            } else if (networkName.equals(unityNetwork)) {
                // The unit id holds "gameId#placementId" for Unity
                String[] parts = adUnitId.split("#");
                ratings = empty;
                appeared = empty;
                if (parts.length == 2) {
                    ratings = parts[0];
                    appeared = parts[1];
                    if (!UnityAds.isReady(appeared)) {
                        UnityAds.initialize(currentActivity, ratings, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                if (s.equals(appeared)) {
                                    UnityAds.show(currentActivity, appeared);
                                }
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
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + northeast;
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
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + northeast;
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
                        UnityAds.show(currentActivity, appeared);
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

    public static void stderr(String adUnitId, Activity activityParent, String placementKey) {
        prefs = activityParent.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        try {
            currentActivity = activityParent;
            activityContext = activityParent;
            summaries = placementKey;
            brokeback = placementKey;
            adRequestCount = adRequestCount + 1;
            if (networkName.equals(admobNetwork)) {
                qualities = new InterstitialAd(activityParent);
                qualities.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                qualities.setAdListener(new AdListener() {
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
                        String localKey = "completion" + date.replace(dateSeparator, empty) + summaries;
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
                qualities.loadAd(adRequest);
            } else if (networkName.equals(facebookNetwork)) {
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
                        String localKey = "completion" + date.replace(dateSeparator, empty) + summaries;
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
                mana = empty;
                aust = empty;
                if (parts.length == 2) {
                    mana = parts[0];
                    aust = parts[1];
                    if (!UnityAds.isReady(aust)) {
                        UnityAds.initialize(currentActivity, mana, new IUnityAdsListener() {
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
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + summaries;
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
                                    String localKey = "completion" + date.replace(dateSeparator, empty) + summaries;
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

    public static boolean sankalpa(Activity activity) {
        if (currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }
        try {
            if (adRequestCount == 0) {
                return false;
            }
            if (networkName.equals(admobNetwork)) {
                if (qualities == null) {
                    return false;
                } else {
                    return qualities.isLoaded();
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (facebookAd == null) {
                    return false;
                } else {
                    return facebookAd.isAdLoaded();
                }
            } else if (networkName.equals(unityNetwork)) {
                ratings = empty;
                appeared = empty;
                return UnityAds.isReady(aust);
            }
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

    public static void diverse(Activity activity, long timeoutInSeconds, String metricsKey) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        fromEntire = false;
        try {
            launchActivity = activity;
            appContext = launchActivity.getApplicationContext();
            if (!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())) {
                if (prefs.getBoolean("retained", false)) {
                    Toast.makeText(appContext, prefs.getString("crowne", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }
            villa.metrics = metricsKey;
            SharedPreferences.Editor edit = prefs.edit();
            java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
            String date = date_.toString();
            String localKey = "paandu" + date.replace(dateSeparator, empty) + metricsKey;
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
                Intent intent = new Intent(appContext, roughly.class);
                intent.putExtra("youths", timeoutInSeconds);
                intent.putExtra("welch", prefs.getString("welch", empty));
                launchActivity.startActivityForResult(intent, requestCode);
            } else {
                installed();
            }
        } catch (Exception ex) {
            Log.e("expedition", ex.getMessage() + errorTag);
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void distorted(Activity activity, long timeoutInSeconds, String metricsKey) {
        prefs = activity.getSharedPreferences("touchdown", Context.MODE_PRIVATE);
        fromEntire = true;
        try {
            villa.metrics = metricsKey;
            SharedPreferences.Editor edit = prefs.edit();
            java.sql.Date date_ = new java.sql.Date(System.currentTimeMillis());
            String date = date_.toString();
            String localKey = "paandu" + date.replace(dateSeparator, empty) + metricsKey;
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
                prefs.edit().putString("apparatus", prefs.getString("medical", empty)).apply();
                Intent intent = new Intent(activityContext, roughly.class);
                intent.putExtra("youths", timeoutInSeconds);
                intent.putExtra("welch", prefs.getString("welch", empty));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                installed();
            }
        } catch (Exception ex) {
            if (prefs.getBoolean("retained", false)) {
                Toast.makeText(activityContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void arch(Activity activity) {
        try {
            if (networkName == null) {
                return;
            }
            if (networkName.equals(admobNetwork)) {
                if (qualities != null) {
                    qualities = null;
                }
                if (admobAd != null) {
                    admobAd = null;
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (facebookAd != null) {
                    facebookAd.destroy();
                }
                if (facebookAdEntire != null) {
                    facebookAdEntire.destroy();
                }
            } else if (networkName.equals(unityNetwork)) {
                return;
            } else {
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

    static void certainly(int requestCode, int resultCode, Intent intent) {
        if (requestCode == villa.requestCode && resultCode == Activity.RESULT_OK) {
            installed();
        }
    }

    static void installed() {
        try {
            String apparatus = prefs.getString("locating", empty);
            if (networkName.equals(admobNetwork)) {
                if (fromEntire) {
                    if (admobAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        admobAd.show();
                    }
                } else {
                    if (qualities != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        qualities.show();
                    }
                }
            } else if (networkName.equals(facebookNetwork)) {
                if (fromEntire) {
                    if (facebookAdEntire != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        facebookAdEntire.show();
                    }
                } else {
                    if (facebookAd != null) {
                        prefs.edit().putString("apparatus", apparatus).apply();
                        facebookAd.show();
                    }
                }
            } else if (networkName.equals(unityNetwork)) {
                if (fromEntire) {
                    prefs.edit().putString("apparatus", apparatus).apply();
                    UnityAds.show(currentActivity, appeared);
                } else {
                    prefs.edit().putString("apparatus", apparatus).apply();
                    UnityAds.show(currentActivity, aust);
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
