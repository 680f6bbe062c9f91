/*
 * Re-enables a view's clicks when posted after BannerItemClickListener has disabled them, which
 * ends the 600 ms click lock.
 */
package unnamed;

import android.view.View;

class ClickableResetRunnable implements Runnable {
    final BannerItemClickListener owner;
    final View view;
    ClickableResetRunnable(BannerItemClickListener bannerItemClickListener, View view) {
        owner = bannerItemClickListener;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
