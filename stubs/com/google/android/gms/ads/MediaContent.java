// Stand-in for Google Mobile Ads' media content type of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
