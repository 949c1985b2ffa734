// Stand-in for the ad SDK's native ad; the ad SDK is not rebuilt. Only a test builds one, with the
// assets it chooses, any of them null.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private String headline, body, callToAction, price, store, advertiser;
    private Image media, icon;
    private Double starRating;

    public NativeAd(String headline, Image media, String body, String callToAction, Image icon,
                    String price, String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.media = media;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String getHeadline() { return headline; }
    public String getBody() { return body; }
    public Image getIcon() { return icon; }
    public String getCallToAction() { return callToAction; }
    public String getAdvertiser() { return advertiser; }
    public Double getStarRating() { return starRating; }
    public String getStore() { return store; }
    public String getPrice() { return price; }
    /** Called once the ad's view is filled; the stand-in records no impression. */
    public void j() { }
    /** Destroys the ad: its assets are released. */
    public void destroy() {
        headline = body = callToAction = price = store = advertiser = null;
        media = icon = null;
        starRating = null;
    }
    public Image getMediaContent() { return media; }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
