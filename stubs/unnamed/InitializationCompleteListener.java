// Stand-in for the ad SDK's start-up callback; the ad SDK is not rebuilt.
package unnamed;

public interface InitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
