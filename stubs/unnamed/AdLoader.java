// Stand-in for the ad SDK's native ad loader; the ad SDK is not rebuilt and serves no ad. A load
// reports failure code 3 (no fill), unless a test has handed in ads with serve(): then the load
// delivers each of them, in order, to the loaded listener.
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdLoader {
    private static final Queue<NativeAd> served = new ArrayDeque<>();
    private final AdLoaderBuilder builder;

    private AdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    /** For tests only: the next load delivers this ad. */
    public static void serve(NativeAd ad) {
        served.add(ad);
    }

    /** Loads ads for the request. */
    public void loadAd(AdRequest adRequest) {
        if (served.isEmpty()) {
            builder.failedListener.onAdFailedToLoad(3);
        }
        while (!served.isEmpty()) {
            builder.loadedListener.onNativeAdLoaded(served.poll());
        }
    }

    public static class AdLoaderBuilder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private NativeAdFailedListener failedListener;

        public AdLoaderBuilder(Context context, String placementId) {
        }

        public AdLoaderBuilder forNativeAd(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public AdLoaderBuilder withAdListener(NativeAdFailedListener listener) {
            failedListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
