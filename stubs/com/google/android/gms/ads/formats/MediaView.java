// Stand-in for the Google Mobile Ads media view; the ad SDK is not rebuilt. It shows the image of
// the media content it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.NativeAd;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeAd.Image mediaContent) {
        setImageDrawable(mediaContent == null ? null : mediaContent.getDrawable());
    }
}
