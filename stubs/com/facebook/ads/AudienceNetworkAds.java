// Stand-in for the Audience Network SDK start-up; the ad SDK is not rebuilt and serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized (stand-in, no ads)");
    }
}
