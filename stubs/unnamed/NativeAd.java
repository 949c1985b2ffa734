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

    /** Headline. */
    public String a() { return headline; }
    /** Body. */
    public String c() { return body; }
    /** Icon. */
    public Image d() { return icon; }
    /** Call to action. */
    public String e() { return callToAction; }
    /** Advertiser. */
    public String f() { return advertiser; }
    /** Star rating. */
    public Double g() { return starRating; }
    /** Store. */
    public String h() { return store; }
    /** Price. */
    public String i() { return price; }
    /** Called once the ad's view is filled; the stand-in records no impression. */
    public void j() { }
    /** Destroys the ad: its assets are released. */
    public void k() {
        headline = body = callToAction = price = store = advertiser = null;
        media = icon = null;
        starRating = null;
    }
    /** Media content. */
    public Image l() { return media; }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() { return drawable; }
    }

    public interface NativeAdLoadedListener {
        void a(NativeAd nativeAd);
    }
}
