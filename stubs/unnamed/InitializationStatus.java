// Stand-in for the ad SDK's start-up status; the ad SDK is not rebuilt. It carries nothing.
package unnamed;

public class InitializationStatus {
}
