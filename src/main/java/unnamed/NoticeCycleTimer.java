/*
 * A CountDownTimer that rotates the notices of a NoticeBoardView, showing one notice per tick
 * until the total time runs out or the timer is cancelled.
 */
package unnamed;

import android.os.CountDownTimer;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.plugin.passenger.widget.NoticeBoardView;

/**
 * Shows the next notice on every tick, going round the list.
 */
public class NoticeCycleTimer extends CountDownTimer {
    final NoticeBoardView view;
    /**
     * count is the number of notices to cycle through, and the index wraps to 0 once it reaches
     * count.
     */
    final int count;

    public NoticeCycleTimer(NoticeBoardView view, long millisInFuture, long countDownInterval, int count) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.count = count;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Wrapping before the read keeps the index within 0 to count-1. With 3 notices the ticks
        // show 0, 1, 2, then index 3 resets to 0.
        if (NoticeBoardView.getCurrentIndex(view) >= count) {
            NoticeBoardView.setCurrentIndex(view, 0);
        }
        int index = NoticeBoardView.getAndIncrementCurrentIndex(view);
        NoticeBoardView.bindNotice(view, (InitApp.NoticeData) NoticeBoardView.getNoticeList(view).get(index));
    }

    /**
     * Nothing happens at the end, so the last notice shown stays in place.
     */
    @Override
    public void onFinish() {
    }
}
