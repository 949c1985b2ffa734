// Stand-in for the ad SDK's interstitial; the ad SDK is not rebuilt and serves no ad. A load
// fills the ad only when a test has called fillNextLoad(); showing it logs and uses it up.
package unnamed;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static boolean fillNextLoad;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: the next load is filled. */
    public static void fillNextLoad() {
        fillNextLoad = true;
    }

    public void setAdUnitId(String placementId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = fillNextLoad;
        fillNextLoad = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown");
        loaded = false;
    }
}
