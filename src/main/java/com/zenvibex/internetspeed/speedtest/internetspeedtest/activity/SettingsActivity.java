/*
 * Shows the settings screen with a banner ad, a notification switch and a reset-data row. The
 * switch flips the boolean "notification" preference through PreferenceHelper and swaps the toggle
 * icon to match. The reset row opens a confirmation dialog; on Yes it clears the "todaydata" and
 * "monthdata" preference files. The toolbar's back arrow finishes the screen with RESULT_OK.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import unnamed.AdRequest;
import unnamed.PreferenceHelper;

public class SettingsActivity extends AppCompatActivity {
    ImageView notificationIcon;
    RelativeLayout notificationRow, resetDataRow;
    Toolbar toolbar;
    private AdView adView;

    /**
     * The icon is read from the stored value once here, and after that NotificationToggleListener
     * keeps the icon and the preference in step. getSupportActionBar is called right after
     * setSupportActionBar has installed the toolbar.
     */
    public void setupViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Setting");
        toolbar.setNavigationOnClickListener(new BackClickListener());
        notificationRow = findViewById(R.id.notificationRow);
        resetDataRow = findViewById(R.id.resetDataRow);
        notificationIcon = findViewById(R.id.notificationIcon);
        if (PreferenceHelper.getBoolean(getApplicationContext(), "notification")) {
            notificationIcon.setBackgroundResource(R.drawable.ic_toggle_on);
        } else {
            notificationIcon.setBackgroundResource(R.drawable.ic_toggle_off);
        }
        notificationRow.setOnClickListener(new NotificationToggleListener());
        resetDataRow.setOnClickListener(new ResetDataClickListener());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        setupViews();
        this.adView = findViewById(R.id.adview);
        // One banner request is made each time the screen is created.
        this.adView.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The caller sees success when the user navigates back.
            setResult(RESULT_OK);
            finish();
        }
    }

    class ResetDataClickListener implements View.OnClickListener {

        class CancelResetListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Closes the dialog and leaves both preference files untouched.
                dialogInterface.cancel();
            }
        }

        class ConfirmResetListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Clears both private preference files, "todaydata" and "monthdata". apply() writes
                // in the background, so the toast can appear before the files are written.
                SharedPreferences.Editor todayEditor = getApplication().getSharedPreferences("todaydata", Context.MODE_PRIVATE).edit();
                SharedPreferences.Editor monthEditor = getApplication().getSharedPreferences("monthdata", Context.MODE_PRIVATE).edit();
                todayEditor.clear();
                monthEditor.clear();
                todayEditor.apply();
                monthEditor.apply();
                Toast.makeText(getApplicationContext(), "Data Removed", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
            // setCancelable(false) stops the back key or an outside tap from closing the dialog,
            // so only Yes or No can close it.
            builder.setMessage("All data will be removed!").setCancelable(false).setPositiveButton("Yes", new ConfirmResetListener()).setNegativeButton("No", new CancelResetListener());
            AlertDialog dialog = builder.create();
            dialog.setTitle("Do you want to reset data?");
            dialog.show();
        }
    }

    class NotificationToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Each tap inverts the stored value and sets the icon to the new state. The early
            // return makes sure only one branch runs.
            if (PreferenceHelper.getBoolean(getApplicationContext(), "notification")) {
                PreferenceHelper.setBoolean(getApplicationContext(), "notification", false);
                notificationIcon.setBackgroundResource(R.drawable.ic_toggle_off);
                return;
            }
            PreferenceHelper.setBoolean(getApplicationContext(), "notification", true);
            notificationIcon.setBackgroundResource(R.drawable.ic_toggle_on);
        }
    }
}
