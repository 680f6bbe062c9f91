/*
 * A deferred layout step for the bind-card activity. When it runs, it first fixes the root view's
 * position and then applies the five visibility flags captured when it was built.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class BindCardLayoutRunnable implements Runnable {

    final BindCardImplActivity activity;
    final boolean showTitle;
    final boolean showSubtitle;
    final boolean showAgreement;
    final boolean showSmsHint;
    final boolean showFooter;

    public BindCardLayoutRunnable(BindCardImplActivity activity, boolean showTitle, boolean showSubtitle, boolean showAgreement, boolean showSmsHint, boolean showFooter) {
        this.activity = activity;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showAgreement = showAgreement;
        this.showSmsHint = showSmsHint;
        this.showFooter = showFooter;
    }

    @Override
    public void run() {
        // The description counts as present only when the controller's d() value is non-empty.
        boolean showDesc = !TextUtils.isEmpty(activity.mBindCardController.d());
        boolean isExpand = activity.mBindCardController.u();
        // The title and subtitle flags are ORed, so either one alone counts. The root position is
        // fixed before the flags are applied.
        activity.fixRootViewPosition(BindCardImplActivity.a(activity,(showTitle || showSubtitle),showDesc,isExpand));
        BindCardImplActivity.a(activity,showTitle, showSubtitle, showAgreement, showSmsHint, showFooter);
    }
}
