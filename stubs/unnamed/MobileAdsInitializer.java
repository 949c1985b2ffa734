// Stand-in for the Google Mobile Ads start-up; the ad SDK is not rebuilt and serves no ad.
package unnamed;

import android.content.Context;
import android.util.Log;

public class MobileAdsInitializer {
    public static void initialize(Context context, InitializationCompleteListener listener) {
        Log.i("MobileAds", "initialized (stand-in, no ads)");
        listener.onInitializationComplete(new InitializationStatus());
    }
}
