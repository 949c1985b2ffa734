/*
 * Robolectric tests of SettingsActivity, opened the way the app opens it, from MainActivity's
 * settings control. The notification row flips a stored flag and the toggle icon follows it. The
 * reset row confirms in a dialog before clearing the todaydata and monthdata preference files. The
 * toolbar's navigation button finishes with RESULT_OK, and the banner is asked for an ad while the
 * screen builds without one.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenvibex.internetspeed.speedtest.internetspeedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** Opens the settings screen the way the app does: from the main screen's control. */
    private static SettingsActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_settings).performClick();
        // Building from the captured intent gives SettingsActivity exactly what MainActivity sent,
        // an explicit intent with no extras.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static int icon(SettingsActivity settings) {
        // Robolectric's drawable shadow records the resource ID a drawable was created from, which
        // identifies the toggle icon.
        return shadowOf(settings.findViewById(R.id.notificationIcon).getBackground()).getCreatedFromResId();
    }

    @Test
    public void notificationRowFlipsTheStoredFlagAndTheIconFollows() {
        SettingsActivity settings = open();
        // The flag starts unset, so it reads false and the off icon shows.
        assertEquals(R.drawable.ic_toggle_off, icon(settings));

        settings.findViewById(R.id.notificationRow).performClick();
        // Reading through PreferenceHelper checks that the screen writes the same file and key,
        // "notification", that the helper reads.
        assertTrue(PreferenceHelper.getBoolean(settings, "notification"));
        assertEquals(R.drawable.ic_toggle_on, icon(settings));

        // A new instance reads the stored flag, so the on icon survives recreation; clicking again
        // turns it off.
        SettingsActivity again = open();
        assertEquals(R.drawable.ic_toggle_on, icon(again));
        again.findViewById(R.id.notificationRow).performClick();
        assertFalse(PreferenceHelper.getBoolean(again, "notification"));
        assertEquals(R.drawable.ic_toggle_off, icon(again));
    }

    private static SharedPreferences data(String name) {
        // Mode 0 is MODE_PRIVATE, the mode PreferenceHelper also uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static AlertDialog tapReset(SettingsActivity settings) {
        settings.findViewById(R.id.resetDataRow).performClick();
        // The dialog is the latest one ShadowDialog saw shown, and it must be up after the click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void resetDialogYesClearsBothDataFilesAndNoKeepsThem() {
        // commit() writes synchronously, so both files hold their values before the screen opens.
        data("todaydata").edit().putLong("used", 10).commit();
        data("monthdata").edit().putLong("used", 300).commit();
        SettingsActivity settings = open();

        AlertDialog dialog = tapReset(settings);
        assertEquals("Do you want to reset data?",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("All data will be removed!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be dismissed by back or an outside touch, so the user must answer.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the looper is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(10, data("todaydata").getLong("used", 0));
        assertEquals(300, data("monthdata").getLong("used", 0));

        tapReset(settings).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both files end empty, whatever keys they held before.
        assertTrue(data("todaydata").getAll().isEmpty());
        assertTrue(data("monthdata").getAll().isEmpty());
        assertEquals("Data Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarNavigationFinishesWithResultOk() {
        SettingsActivity settings = open();
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // The navigation button is an ImageButton child of the toolbar, so every ImageButton found
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
        // The screen sets RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void bannerIsAskedForAnAdAndTheScreenBuildsWithoutOne() {
        SettingsActivity settings = open();
        // AdView logs one warning for each loadAd call, so one entry means one request. The banner
        // gets no child, and the screen must still build.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        assertEquals(0, ((AdView) settings.findViewById(R.id.adview)).getChildCount());
    }
}
