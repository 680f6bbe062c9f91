/*
 * Runs one pay-type info fetch on the show-code activity. Unlike NetworkCheckRunnable, it does not
 * repost itself.
 */
package unnamed;

import com.baidu.scancode.ui.ShowCodeActivity;

public class QueryRunnable implements Runnable {
    public QueryRunnable(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowCodeActivity.doFetchPayTypeInfo(this.activity);
    }

    final ShowCodeActivity activity;
}
