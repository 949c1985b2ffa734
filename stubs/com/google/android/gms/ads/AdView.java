// Stand-in for the Google Mobile Ads banner view; the ad SDK is not rebuilt. It serves no ad:
// a load request leaves the banner empty and logs that no ad came.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import unnamed.AdRequest;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request; the stand-in has none to show. */
    public void loadAd(AdRequest adRequest) {
        Log.w("AdView", "No banner ad: the ad SDK is a stand-in");
    }
}
