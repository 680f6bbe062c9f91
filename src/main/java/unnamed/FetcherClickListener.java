/*
 * Handles taps on two views of the add-order fetcher section: the 'other' tag and the
 * select-fetcher text. On the 'other' tag, a logged-in user gets the passenger picker dialog, and
 * a user who is not logged in gets the manual input form. The select-fetcher text opens the picker
 * dialog in every case.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.FetcherFragment;

/**
 * 取票人选择的点击事件.
 */
public class FetcherClickListener implements View.OnClickListener {

    final FetcherFragment fragment;

    public FetcherClickListener(FetcherFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法.
     * 
     * @param v 被点击的项view
     */
    @Override
    public void onClick(View v) {
        if (v == FetcherFragment.getOtherTagView(fragment)) {
            if (BusAppContext.isLogin()) {// 已登录

                FetcherFragment.showPassengerDialog(fragment);
            } else {// 未登录

                // The form is only opened while it is hidden, so a tap while the form shows does
                // nothing. The fetcher is cleared to null first, so no earlier contact stays
                // selected while the user types.
                if (FetcherFragment.getInputView(fragment).getVisibility() == View.GONE) {
                    FetcherFragment.selectFetcher(fragment, null);
                    FetcherFragment.showInputFormOf(fragment);
                    // 让当前点击的标签选中.
                    v.setSelected(true);

                    FetcherFragment.getInputView(fragment).requestInputFocus();
                }
            }
        } else if (v == FetcherFragment.getSelectFetcherText(fragment)) {
            // This view opens the dialog without checking login.
            FetcherFragment.showPassengerDialog(fragment);
        }
    }
}
