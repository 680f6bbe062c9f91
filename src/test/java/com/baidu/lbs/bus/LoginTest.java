/*
 * Checks the session lifecycle through the real login screen. There is no user before login, a
 * signed-in user with a non-empty BDUSS after TestSupport.login, none after logout, and the same
 * phone signing in again gets the same BDUSS back.
 */
package com.baidu.lbs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SMS-code login signs the phone in (sign-in stand-in) and logout ends the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void smsCodeLoginSignsInUntilLogout() {
        assertFalse(BusAppContext.isLogin());
        TestSupport.login("13900000001");
        assertTrue(BusAppContext.isLogin());
        String bduss = BusAppContext.getBDUSS();
        assertFalse(bduss.isEmpty());
        BusAppContext.logout();
        assertFalse(BusAppContext.isLogin());
        TestSupport.login("13900000001");
        // Equal BDUSS values across two sign-ins show the token depends on the phone, not on the
        // individual sign-in.
        assertEquals(bduss, BusAppContext.getBDUSS());
    }
}
