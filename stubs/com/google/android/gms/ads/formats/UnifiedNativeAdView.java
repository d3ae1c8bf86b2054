// Stand-in for Google Mobile Ads' native ad container: keeps the headline view that the app reads back;
// with no ad network the other views and the ad are not used.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void setCallToActionView(View callToActionView) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
