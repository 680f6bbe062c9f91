/*
 * Click handler that opens the link of one notice.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.widget.NoticeBoardView;

/**
 * Opens the notice's link in a web view titled with the link text.
 */
public class NoticeLinkClickListener implements View.OnClickListener {
    final NoticeBoardView view;
    /**
     * The notice is fixed at construction, so a tap opens the link bound at that time, not
     * whatever the banner shows later.
     */
    final InitApp.NoticeData notice;

    public NoticeLinkClickListener(NoticeBoardView view, InitApp.NoticeData notice) {
        this.view = view;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        // The view's context starts the activity, and the link text is passed along with true to
        // getWebViewIntent.
        WebUtils.startActivity(view.getContext(),
                WebUtils.getWebViewIntent(view.getContext(), notice.getLink(), true, notice.getLinktext()));
    }
}
