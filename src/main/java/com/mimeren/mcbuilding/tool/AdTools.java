package com.mimeren.mcbuilding.tool;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mimeren.mcbuilding.mode.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and hands out the app's ads: the banners, one interstitial and a few native ads.
 */
public class AdTools {
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final int NATIVE_COUNT = 3;
    private static final AdTools instance = new AdTools();
    private InterstitialAd interstitialAd;
    private final List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    private int interstitialCalls = 0;

    public static AdTools getInstance() {
        return instance;
    }

    public void init(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(context, NATIVE_ID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAds.add(unifiedNativeAd);
                    }
                }).build().loadAds(new AdRequest.Builder().build(), NATIVE_COUNT);
    }

    public void showBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial on every n-th call and calls back when it closes; otherwise
     * calls back at once.
     */
    public void showInterstitialAd(int n, final AdsShowCallback callback) {
        interstitialCalls++;
        if (interstitialAd != null && interstitialAd.isLoaded() && interstitialCalls % n == 0) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    callback.onClose();
                }
            });
            interstitialAd.show();
        } else {
            callback.onClose();
        }
    }

    /**
     * A new model carrying the next loaded native ad, or null while none is loaded.
     */
    public <T extends BaseModel> T getAdNativeModel(Class<T> modelClass) {
        if (nativeAds.isEmpty()) return null;
        try {
            T model = modelClass.newInstance();
            model.setUnifiedNativeAd(nativeAds.remove(0));
            return model;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface AdsShowCallback {
        void onClose();
    }
}
