/*
 * Inflates the main layout and wires its settings control to open SettingsActivity through an
 * explicit intent. The activity keeps no state of its own.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

/**
 * The main screen that the start button opens. Its one control opens the settings screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // findViewById returns null if activity_main lacks button_settings, and setting the
        // listener would then throw. MainActivity.this is needed as the intent's context because
        // plain this here is the listener.
        findViewById(R.id.button_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
    }
}
