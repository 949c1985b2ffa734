package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import unnamed.MobileAdsInitializer;
import unnamed.InitializationStatus;
import unnamed.InitializationCompleteListener;

/**
 * Fullscreen splash screen. It starts both ad SDKs, then hands over to MainActivity3 after a fixed
 * 1500 ms.
 */
public class SplashScreenActivity extends AppCompatActivity {

    public boolean hasStoragePermission() {
        boolean z = false;
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            z = true;
        }
        return z;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash_screen);
        AudienceNetworkAds.initialize(this);
        // The completion callback is empty, so the handover does not wait for initialisation.
        MobileAdsInitializer.initialize(this, new InitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        hasStoragePermission();
        // The delay is the same whether or not the ad SDKs have finished starting.
        new Handler().postDelayed(new LaunchMainRunnable(), 1500);
    }

    class LaunchMainRunnable implements Runnable {
        LaunchMainRunnable() {
        }

        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), MainActivity3.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
            intent.setFlags(268435456);
            startActivity(intent);
            // finish() removes the splash so Back from MainActivity3 does not return to it.
            finish();
            try {
                hasStoragePermission();
            } catch (Exception unused) {
            }
        }
    }
}
