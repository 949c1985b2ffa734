/*
 * Resolves the launcher activity from the package manager's launch intent and runs it under
 * Robolectric. It checks that each ad SDK is started once and that nothing is opened at first.
 * After 1.5 s of main-looper time, the launcher must have started MainActivity3 in a new task and
 * be finishing itself. The intent it sent must then build a MainActivity3 with its start button
 * and a DrawerLayout drawer.
 */
package com.zenvibex.internetspeed.speedtest.internetspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvibex.internetspeed.speedtest.internetspeedtest.activity.MainActivity3;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherSplashStartsAdsThenHandsOverToMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the test follows whichever
        // activity is declared there instead of naming one.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so start-up work in those
        // callbacks is done before the checks.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // One log entry under each SDK's tag means each was initialised exactly once during setup.
        assertEquals(1, ShadowLog.getLogsForTag("AudienceNetworkAds").size());
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
        // Nothing has started yet, because the hand-over waits on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Robolectric's paused looper runs delayed tasks only when time is advanced. A hand-over
        // delay longer than 1500 ms would leave next null and fail on the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity3.class.getName(), next.getComponent().getClassName());
        // Masking checks that NEW_TASK is set while allowing any other flags beside it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(splash.isFinishing());

        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.button_start));
        assertTrue(main.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
    }
}
