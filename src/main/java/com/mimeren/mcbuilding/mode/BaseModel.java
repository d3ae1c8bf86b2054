/*
 * The base for list items that are either data or a native ad; setUnifiedNativeAd marks the item
 * as an ad, and nothing here clears that flag.
 */
package com.mimeren.mcbuilding.mode;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class BaseModel {
    private boolean ad;
    private UnifiedNativeAd unifiedNativeAd;

    public boolean isAd() {
        return ad;
    }

    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public void setUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {
        this.ad = true;
        this.unifiedNativeAd = unifiedNativeAd;
    }
}
