// Stand-in for the ad SDK's ad request; the ad SDK is not rebuilt. A request carries nothing.
package unnamed;

public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
