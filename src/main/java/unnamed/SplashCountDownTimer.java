/*
 * Decides where the splash screen goes when its countdown ends. The guide is launched when the
 * activity reports that it should be shown, and the home screen otherwise. The ticks are ignored.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.lbs.bus.activity.SplashActivity;

public class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity activity;
    public SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (SplashActivity.queryShowGuide(activity)) {
            SplashActivity.launchGuideActivity(activity);
            // The guide is disabled after being launched, so later splash runs go straight to the
            // home screen.
            SplashActivity.disableGuide(activity);
            return;
        }
        SplashActivity.launchHomeActivity(activity);
    }
}
