package com.baidu.lbs.bus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its launcher, lets the splash timer run and prints each activity that comes up
 * with its visible texts and buttons: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ticketserver.TicketServer.ensureRunning();
        Application app = RuntimeEnvironment.getApplication();
        // Two launches: the first run shows the guide, the second goes to the home of the stored mode.
        for (int run = 1; run <= 2; run++) {
            System.out.println("#### launch " + run);
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
    }

    private static void launch(Intent next) throws Exception {
        for (int i = 0; i < 3 && next != null; i++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, next).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + cls.getName() + " ==");
            dump(a.getWindow().getDecorView(), 1);
            next = shadowOf(a).getNextStartedActivity();
        }
    }

    private static void dump(View v, int depth) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String kind = v instanceof Button ? "[Button] " : "";
            System.out.println("  ".repeat(depth) + kind + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
