/*
 * Runs on the web view's queue after a reload click: hides the listener's target view, then
 * reloads the web view.
 */
package unnamed;

import android.view.View;

class ReloadRunnable implements Runnable {

    final ReloadClickListener owner;

    ReloadRunnable(ReloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.targetView.setVisibility(View.INVISIBLE);
        owner.webView.reload();
    }
}
