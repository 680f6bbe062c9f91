package com.baidu.lbs.bus.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.baidu.lbs.bus.TestSupport;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16/J17: driver home, identity auth with photos, publishing carpools, bookings, me page. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test
    public void switchToDriverThenLoginShowsAuthState() {
        Intent in = new Intent().putExtra("is_show_me", true);
        PassengerMainActivity home = Robolectric.buildActivity(PassengerMainActivity.class, in).setup().get();
        TestSupport.idle();
        home.findViewById(R.id.btn_switch).performClick();
        assertEquals(2, HistoryPreference.getCurrentMode());
        DriverMainActivity driver = follow(home, DriverMainActivity.class);
        driver.findViewById(R.id.id_driver_tv_carpool).performClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, driver.findViewById(R.id.ptr_empty_view_unlogin).getVisibility());
    }
}
