/*
 * Runs the start screen. On creation it starts loading an interstitial ad and a native ad, and on
 * API 23+ asks for any of four runtime permissions not yet granted. It also sets up the toolbar,
 * the navigation drawer and the start button. The start button needs READ_EXTERNAL_STORAGE: with
 * it, openMainActivity starts MainActivity and then shows the interstitial if it has loaded;
 * without it, the permission is requested with code 3. onRequestPermissionsResult handles code 124
 * from the startup request and code 1, and passes every other code to super. The nativeAd field
 * holds the ad on screen, which is destroyed when replaced or when the screen ends.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NativeAdFailedListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.NativeAd;
import unnamed.AppConstants;

/**
 * Acts as its own click listener, and onClick reacts only to the start button registered in
 * setupClickListeners.
 */
public class MainActivity3 extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    DrawerLayout drawerLayout;
    /**
     * Created and loaded once in onCreate and shown only from openMainActivity, when isLoaded()
     * reports true.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set in onCreate from the default display's metrics, in pixels.
     */
    float screenHeight;
    float screenWidth;
    /**
     * The native ad now shown in the container, or null before the first load finishes.
     */
    private NativeAd nativeAd;

    /**
     * Registers each asset view of the inflated layout with adView, then fills them from nativeAd.
     * Body, call to action, price, store, star rating and advertiser become INVISIBLE when null
     * and keep their space. A missing icon becomes GONE and takes no space. Headline and media
     * content are set with no null check.
     */
    private void populateNativeAdView(NativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs after every asset view is registered and filled, so the ad is bound to
        // a view that already shows its content.
        adView.setNativeAd(nativeAd);
        nativeAd.j();
    }

    /**
     * On API 23+, adds permission to permissionsNeeded when it is not yet granted. Returns false
     * only when it was missing and no rationale should be shown. Below 23, or when already granted,
     * the list is left unchanged and the result is true.
     */
    private boolean addPermissionIfMissing(List<String> permissionsNeeded, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission);
            // shouldShowRequestPermissionRationale is false both before the user has ever been
            // asked and after they chose not to be asked again, so a first request also returns
            // false. The permission is added to the list either way.
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the usage-stats app op for this app's own uid and package. Any mode other than
     * MODE_ALLOWED counts as not granted. Below Lollipop it returns true, and a
     * NameNotFoundException for the app's own package returns false.
     */
    private boolean hasUsageStatsPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            // With no AppOpsManager the mode is taken as MODE_ALLOWED, so access counts as granted.
            int mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) : AppOpsManager.MODE_ALLOWED;
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a loader for the placement id held in a string resource and sends one request. A
     * loaded ad replaces whatever the container shows. A failure only logs its error code and
     * leaves the container as it was.
     */
    private void loadNativeAd() {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, getResources().getString(R.string.native_advan_main_audience_network_placement));
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // destroy() is called on the previous ad before the field is overwritten, so the field
                // refers to one ad at a time.
                if (MainActivity3.this.nativeAd != null) {
                    MainActivity3.this.nativeAd.destroy();
                }
                MainActivity3.this.nativeAd = nativeAd;
                FrameLayout frameLayout = MainActivity3.this.findViewById(R.id.natie_ad_container);
                // Each loaded ad gets a freshly inflated view, so assets from the previous ad are
                // never reused.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) MainActivity3.this.getLayoutInflater().inflate(R.layout.native_ad_container, null);
                MainActivity3.this.populateNativeAdView(nativeAd, unifiedNativeAdView);
                // Clearing the container first leaves only the newest ad view in it.
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new NativeAdFailedListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("Native Ad", "" + errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * The main screen is started first. The interstitial is shown only when interstitialAd.isLoaded()
     * returns true; otherwise navigation goes ahead with no ad.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * On API 23+ it gathers every one of the four permissions not yet granted and asks for them in
     * one system dialog.
     */
    private void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionLabels = new ArrayList<>();
            List<String> permissionsNeeded = new ArrayList<>();
            if (!addPermissionIfMissing(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionLabels.add("Read Storage");
            }
            if (!addPermissionIfMissing(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionLabels.add("Read Storage");
            }
            if (!addPermissionIfMissing(permissionsNeeded, Manifest.permission.READ_CONTACTS)) {
                permissionLabels.add("Telephony");
            }
            if (!addPermissionIfMissing(permissionsNeeded, Manifest.permission.CALL_PHONE)) {
                permissionLabels.add("Telephony");
            }
            // An empty list means all four permissions are granted, so no dialog is shown.
            if (permissionsNeeded.size() > 0) {
                // 124 is the code onRequestPermissionsResult matches to judge this batch.
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 124);
            }
        }
    }

    public void setupClickListeners() {
        findViewById(R.id.button_start).setOnClickListener(this);
    }

    /**
     * Handles taps on drawer items and ties the drawer to the toolbar's menu button. It needs
     * this.toolbar set first, since the toggle is built from it, and onCreate assigns the toolbar
     * just before calling this. The item listener reads drawerLayout, which is only assigned
     * further down. That works because taps arrive after this method has returned.
     */
    public void setupNavigationDrawer() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Share and About are tested first; the switch handles the three link items. Any
                // other id returns true and does nothing, leaving the drawer open.
                if (itemId != R.id.nav_share) {
                    if (itemId != R.id.nav_about) {
                        Intent viewIntent;
                        switch (itemId) {
                            case R.id.nav_more_apps:
                                MainActivity3.this.drawerLayout.closeDrawers();
                                viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + MainActivity3.this.getResources().getString(R.string.more_apps_dev_name)));
                                break;
                            case R.id.nav_privacy_policy:
                                MainActivity3.this.drawerLayout.closeDrawers();
                                viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL));
                                break;
                            case R.id.nav_rate:
                                MainActivity3.this.drawerLayout.closeDrawers();
                                viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity3.this.getApplicationContext().getPackageName()));
                                break;
                            default:
                                return true;
                        }
                        MainActivity3.this.startActivity(viewIntent);
                        return true;
                    }
                    MainActivity3.this.drawerLayout.closeDrawers();
                    MainActivity3.this.startActivity(new Intent(MainActivity3.this, gunsound_About.class));
                    return true;
                }
                MainActivity3.this.drawerLayout.closeDrawers();
                Intent intent;
                // On API 23+ sharing needs READ_EXTERNAL_STORAGE. Without it the permission is
                // requested with code 5, which onRequestPermissionsResult passes to super, and
                // nothing is shared on that tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (MainActivity3.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (MainActivity3.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            MainActivity3.this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                        }
                    } else {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The shared text is this package's store listing link with an English
                        // language parameter.
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + MainActivity3.this.getApplicationContext().getPackageName() + "&hl=en");
                        MainActivity3.this.startActivity(Intent.createChooser(intent, "Share using"));
                    }
                } else {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + MainActivity3.this.getApplicationContext().getPackageName() + "&hl=en");
                    MainActivity3.this.startActivity(Intent.createChooser(intent, "Share using"));
                }
                return true;
            }
        });
        this.drawerLayout = findViewById(R.id.drawer_layout);
        // Both overrides only call super, so the toggle behaves like a plain
        // ActionBarDrawerToggle.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        this.drawerLayout.addDrawerListener(drawerToggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2, on API 23+, and only when usage access is granted.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasUsageStatsPermission()) {
            Settings.canDrawOverlays(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_start) {
            // Below API 23 permissions are granted at install, so the button goes straight to
            // openMainActivity.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openMainActivity();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_activity1);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.ins_adv_main_audience_network_placement));
        this.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        loadNativeAd();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        setupNavigationDrawer();
        if (getSupportActionBar() != null) {
            // DISPLAY_SHOW_CUSTOM replaces all display options, so the default title and home icon
            // are hidden and only the custom view set next is shown.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        getSupportActionBar().setCustomView(R.layout.title);
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.iv_title)).setGravity(Gravity.START);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        // The ad held in the field is released with the screen.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For code 1, grantResults[0] decides. If granted, MainActivity opens. If denied, the
        // permission is asked for again with code 1.
        if (requestCode != 1) {
            if (requestCode != 124) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                // Both storage entries start as granted, so a storage permission missing from this
                // result counts as granted. For example, if only READ_CONTACTS was in the batch,
                // the screen stays open.
                Map<String, Integer> results = new HashMap<>();
                results.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                results.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // permissions and grantResults are parallel arrays: grantResults[i] is the result
                // for permissions[i].
                for (int i = 0; i < permissions.length; i++) {
                    results.put(permissions[i], grantResults[i]);
                }
                // For example, with READ granted and WRITE denied the condition is true, so the
                // toast is shown and the screen finishes.
                if ((results.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || results.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMainActivity();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
