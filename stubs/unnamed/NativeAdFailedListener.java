// Stand-in for the ad SDK's native load failure callback; the ad SDK is not rebuilt.
package unnamed;

public interface NativeAdFailedListener {
    void onAdFailedToLoad(int errorCode);
}
