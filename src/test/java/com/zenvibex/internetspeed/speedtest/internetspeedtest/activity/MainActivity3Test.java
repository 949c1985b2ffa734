/*
 * Robolectric tests of MainActivity3 covering four areas. First, the start button, which needs
 * read-storage permission and opens MainActivity, showing an interstitial only when one loaded.
 * Second, the permissions requested at start-up and how results are handled per request code.
 * Third, each navigation drawer item. Fourth, the native ad slot, fed by AdLoader's queue of
 * served ads or its code-3 failure. Helpers build the activity through setup() and read started
 * intents from its shadow, which hands each one out once, oldest first.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdLoader;
import unnamed.AppConstants;
import unnamed.InterstitialAd;
import unnamed.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {
    /**
     * The permission the start button and the share item both depend on in these tests.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Store listing the rate item opens; the share text is this address with &hl=en appended.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zenvibex.internetspeed.speedtest.internetspeedtest";

    /**
     * Grants go to the application, so every activity created later in the same test sees them.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Because setup() runs the full create-to-resume lifecycle, start-up permission requests and
     * the native ad load have already happened when this returns.
     */
    private static MainActivity3 create() {
        return Robolectric.buildActivity(MainActivity3.class).setup().get();
    }

    /** A screen of this app that the activity started, or null when it started none. */
    private static String startedScreen(MainActivity3 activity) {
        String screen = null;
        // Drains every started intent and keeps the class name of the last one that names a
        // component. Intents without one, such as a chooser, are skipped, so null means no screen
        // of the app was opened.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                screen = intent.getComponent().getClassName();
            }
        }
        return screen;
    }

    /**
     * Clicks start and takes the oldest started intent the shadow has not yet handed out.
     */
    private static Intent tapStart(MainActivity3 activity) {
        activity.findViewById(R.id.button_start).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensMainScreenAndShowsOnlyALoadedInterstitial() {
        grant(READ);
        // Only the next interstitial load succeeds, so only the first activity has an ad. The log
        // count staying at 1 after the second tap shows no show attempt without a loaded ad, while
        // MainActivity still opens.
        InterstitialAd.fillNextLoad();
        assertEquals(MainActivity.class.getName(), tapStart(create()).getComponent().getClassName());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        assertEquals(MainActivity.class.getName(), tapStart(create()).getComponent().getClassName());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void startButtonWithoutReadStorageRequestsItUnderCode3() {
        MainActivity3 activity = create();
        activity.findViewById(R.id.button_start).performClick();
        // Without READ, no screen opens from the click; the click asks for the permission instead.
        assertNull(startedScreen(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 3 keeps this request apart from the start-up one (124) and the share one (5) when
        // results come back.
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[] {READ}, request.requestedPermissions);
    }

    @Test
    public void mainScreenControlOpensSettings() {
        grant(READ);
        // MainActivity is built from the intent the start button sent, following the app's own
        // path to it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapStart(create())).setup().get();
        main.findViewById(R.id.button_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startupRequestsMissingPermissionsAndStorageDenialFinishes() {
        // CALL_PHONE is granted first and is absent from the request, which lists the other three
        // in this order.
        grant("android.permission.CALL_PHONE");
        MainActivity3 activity = create();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertArrayEquals(new String[] {READ, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS"},
                request.requestedPermissions);

        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. A denied contacts permission alone
        // leaves the activity running with no toast.
        activity.onRequestPermissionsResult(124, new String[] {"android.permission.READ_CONTACTS"}, new int[] {-1});
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        // A denial of any storage permission, here WRITE even with READ granted, finishes the
        // activity and shows a long toast.
        activity.onRequestPermissionsResult(124, new String[] {READ, "android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {0, -1});
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void code1GrantOpensMainScreen() {
        MainActivity3 activity = create();
        // A READ grant under code 1 opens MainActivity at once, with no click.
        activity.onRequestPermissionsResult(1, new String[] {READ}, new int[] {0});
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the drawer, taps the item and checks that the drawer closes. */
    private static MainActivity3 pick(int itemId) {
        MainActivity3 activity = create();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // The close animation is advanced by a second of looper time, then by computeScroll, where
        // DrawerLayout settles its slide. The final idle runs the callbacks that mark the drawer
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return activity;
    }

    /**
     * Used for items that leave the app: the first started intent must be ACTION_VIEW, and it is
     * returned so its data can be checked.
     */
    private static Intent viewIntent(int itemId) {
        Intent intent = shadowOf(pick(itemId)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void drawerItemsCloseTheDrawerAndOpenTheirTargets() {
        MainActivity3 denied = pick(R.id.nav_share);
        // Without READ, share starts Robolectric's permission-request intent under code 5 rather
        // than a chooser.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(denied).getNextStartedActivity().getAction());
        assertEquals(5, shadowOf(denied).getLastRequestedPermission().requestCode);

        grant(READ);
        // With READ granted, share wraps a text intent in a chooser titled "Share using".
        Intent chooser = shadowOf(pick(R.id.nav_share)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_PAGE + "&hl=en", share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(gunsound_About.class.getName(),
                shadowOf(pick(R.id.nav_about)).getNextStartedActivity().getComponent().getClassName());
        // More apps searches the store for the developer name taken from resources.
        assertEquals("market://search?q=pub:" + RuntimeEnvironment.getApplication().getString(R.string.more_apps_dev_name),
                viewIntent(R.id.nav_more_apps).getDataString());
        assertEquals(AppConstants.PRIVACY_POLICY_URL, viewIntent(R.id.nav_privacy_policy).getDataString());
        assertEquals(STORE_PAGE, viewIntent(R.id.nav_rate).getDataString());
    }

    private static UnifiedNativeAdView slotView(MainActivity3 activity) {
        // The slot must hold exactly one child, the ad view built for the loaded ad.
        FrameLayout slot = activity.findViewById(R.id.natie_ad_container);
        assertEquals(1, slot.getChildCount());
        return (UnifiedNativeAdView) slot.getChildAt(0);
    }

    @Test
    public void loadedNativeAdFillsTheSlotHidingMissingAssetsAndTheNextReplacesIt() {
        // A headline-only ad hides most empty assets as INVISIBLE, which keeps their layout space,
        // but makes the icon GONE.
        AdLoader.serve(new NativeAd("Only a headline", null, null, null, null, null, null, null, null));
        UnifiedNativeAdView sparse = slotView(create());
        assertEquals("Only a headline", ((TextView) sparse.getHeadlineView()).getText().toString());
        for (View view : new View[] {sparse.getBodyView(), sparse.getCallToActionView(), sparse.getPriceView(),
                sparse.getStoreView(), sparse.getStarRatingView(), sparse.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
        assertEquals(View.GONE, sparse.getIconView().getVisibility());

        NativeAd first = new NativeAd("First", null, null, null, null, null, null, null, null);
        NativeAd.Image image = new NativeAd.Image(new ColorDrawable(Color.RED));
        // Both ads are queued before setup, and one AdLoader load delivers them in order. So first
        // is shown, then replaced by second in the same slot.
        AdLoader.serve(first);
        NativeAd second = new NativeAd("Second", image, "Body", "Install", image, "Free", "Store", 4.0, "Maker");
        AdLoader.serve(second);
        ActivityController<MainActivity3> controller = Robolectric.buildActivity(MainActivity3.class).setup();
        UnifiedNativeAdView full = slotView(controller.get());
        // A null headline on the first ad is how the test sees that the replaced ad was destroyed.
        assertNull(first.getHeadline());
        assertEquals("Second", ((TextView) full.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) full.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) full.getCallToActionView()).getText().toString());
        assertEquals("Free", ((TextView) full.getPriceView()).getText().toString());
        assertEquals("Store", ((TextView) full.getStoreView()).getText().toString());
        assertEquals("Maker", ((TextView) full.getAdvertiserView()).getText().toString());
        // The 4.0 rating reaches the RatingBar as 4.0f, and the zero delta requires an exact float
        // match.
        assertEquals(4.0f, ((RatingBar) full.getStarRatingView()).getRating(), 0f);
        // assertSame checks that the icon and the media view show the very drawable the image
        // holds, not a copy.
        assertSame(image.getDrawable(), ((ImageView) full.getIconView()).getDrawable());
        assertSame(image.getDrawable(), full.getMediaView().getDrawable());
        for (View view : new View[] {full.getBodyView(), full.getCallToActionView(), full.getIconView(), full.getPriceView(),
                full.getStoreView(), full.getStarRatingView(), full.getAdvertiserView()}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }

        // Destroying the activity must also release the ad still on screen.
        controller.destroy();
        assertNull(second.getHeadline());
    }

    @Test
    public void failedNativeLoadLogsItsCodeAndLeavesTheSlotEmpty() {
        MainActivity3 activity = create();
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.natie_ad_container)).getChildCount());
        // With nothing served, AdLoader fails with code 3. The activity logs it as the bare number
        // and adds nothing to the slot.
        assertEquals("3", ShadowLog.getLogsForTag("Native Ad").get(0).msg);
    }
}
