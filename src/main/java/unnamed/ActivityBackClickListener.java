/*
 * Click handler that hides the soft keyboard for the wrapped activity's window and then runs that
 * activity's back-press handling, in that order.
 */
package unnamed;

import android.view.View;

import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class ActivityBackClickListener implements View.OnClickListener {
    final BeanActivity activity;

    public ActivityBackClickListener(BeanActivity beanactivity) {
        activity = beanactivity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.hideKeyboard(activity.getActivity());
        activity.onBackPressed();
    }
}
