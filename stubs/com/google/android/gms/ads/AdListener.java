// Stand-in for Google Mobile Ads' AdListener: the callbacks an ad reports its life through.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
