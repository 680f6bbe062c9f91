/*
 * Click handler for the close button of the notice banner.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.widget.NoticeBoardView;

/**
 * Closes the notice banner and stops its rotation.
 */
public class NoticeCloseClickListener implements View.OnClickListener {
    final NoticeBoardView view;

    public NoticeCloseClickListener(NoticeBoardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first stops further ticks from binding notices into the hidden banner.
        if (NoticeBoardView.getTimer(view) != null) {
            NoticeBoardView.getTimer(view).cancel();
        }
        // GONE also gives up the banner's layout space.
        view.setVisibility(View.GONE);
    }
}
