/*
 * Tests where the splash screen leads. afterSplash builds SplashActivity, advances the main looper
 * by two seconds so the splash's delayed step runs, and returns the intent it started. On the
 * first run the splash must open GuideActivity and store false under "showGuide". Later runs open
 * the home of the mode kept in HistoryPreference, and an unknown mode leads to the passenger home
 * and stores the passenger mode.
 */
package com.baidu.lbs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import com.baidu.lbs.bus.activity.GuideActivity;
import com.baidu.lbs.bus.activity.SplashActivity;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher shows the guide on the first run, later the home of the stored mode. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor runs only tasks due within the 2 s, so if the splash delay were longer,
        // getNextStartedActivity would return null and the callers would fail on getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideOnce() {
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
        // The default of true is returned only when the key is missing, so false shows the splash
        // wrote the flag on this first run.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("showGuide", true));
    }

    @Test
    public void laterRunsOpenTheHomeOfTheStoredMode() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("showGuide", false).commit();
        // Guide already seen and driver mode stored, so the splash should go straight to
        // DriverMainActivity.
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_DRIVER);
        Intent driver = afterSplash();
        assertEquals(DriverMainActivity.class.getName(), driver.getComponent().getClassName());
        // The driver home is built from the splash's own intent, which checks that this intent
        // alone is enough to start the home; the title bar text is then read from the started
        // screen.
        DriverMainActivity home = Robolectric.buildActivity(DriverMainActivity.class, driver).setup().get();
        assertEquals("我的拼车", ((TextView) home.findViewById(R.id.tv_action_bar_title)).getText().toString());
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_UNKNOWN);
        assertEquals("com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity",
                afterSplash().getComponent().getClassName());
        // After the passenger home is chosen for an unknown mode, the mode stored in
        // HistoryPreference is passenger.
        assertEquals(HistoryPreference.MODE_PASSENGER, HistoryPreference.getCurrentMode());
    }
}
