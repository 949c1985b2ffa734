/*
 * Shows the app name and the installed version name together in one text view. The version is read
 * from the package manager's entry for this package.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

/**
 * About screen: the app's name and version.
 */
public class gunsound_About extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        String version;
        try {
            // If the manifest sets no versionName, this is null, and string concatenation would
            // show "Version null".
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the text ends with "Version " and nothing after it.
            version = "";
        }
        ((TextView) findViewById(R.id.about_text)).setText(getString(R.string.app_name) + "\nVersion " + version);
    }
}
