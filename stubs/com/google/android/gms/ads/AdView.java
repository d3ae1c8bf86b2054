// Stand-in for Google Mobile Ads' banner view: inflates from XML and, with no ad network here,
// reports no fill for every load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad network: the request goes unfilled and the view stays empty.
    }
}
