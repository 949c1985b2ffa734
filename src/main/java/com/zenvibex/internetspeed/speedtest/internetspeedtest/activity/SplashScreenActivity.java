/*
 * Shows a full-screen splash layout and starts initializing both ad SDKs. After a 1.5-second delay
 * it opens MainActivity3 in a new task and finishes itself. The initialization callback is empty,
 * so the delay does not wait for the SDKs.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import unnamed.MobileAdsInitializer;
import unnamed.InitializationStatus;
import unnamed.InitializationCompleteListener;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Returns true below API 23, where permissions come with install. Otherwise it checks
     * WRITE_EXTERNAL_STORAGE through ContextCompat.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        AudienceNetworkAds.initialize(this);
        MobileAdsInitializer.initialize(this, new InitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        hasStoragePermission();
        // A Handler built with no arguments uses the main thread's looper, since onCreate runs
        // there, so run() executes on the UI thread 1500 ms later.
        new Handler().postDelayed(new LaunchMainRunnable(), 1500);
    }

    class LaunchMainRunnable implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), MainActivity3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Finishing the splash means pressing back in MainActivity3 does not return to it.
            finish();
            try {
                hasStoragePermission();
            } catch (Exception e) {
            }
        }
    }
}
