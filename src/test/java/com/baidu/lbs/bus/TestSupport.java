package com.baidu.lbs.bus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Shared test steps: the ticket server stand-in, letting the app's background answers arrive, signing in. */
public final class TestSupport {
    static {
        ticketserver.TicketServer.ensureRunning();
    }

    private TestSupport() {
    }

    /** Runs the main looper until the app's requests to the server stand-in have been answered. */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first view under v that shows exactly this text, or null. */
    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type at or under v. */
    public static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in through the login screen with the phone and an SMS code, as a user would. */
    public static void login(String phone) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        login.findViewById(R.id.btn_send_vcode).performClick();
        idle();
        ((EditText) login.findViewById(R.id.et_vcode)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        if (!BusAppContext.isLogin()) {
            throw new AssertionError("login failed for " + phone);
        }
    }
}
