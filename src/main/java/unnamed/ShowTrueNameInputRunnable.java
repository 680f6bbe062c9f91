/*
 * When run as a posted task, it shows the soft keyboard for the bind-card form's true-name field
 * through GlobalUtils.showInputMethod.
 */
package unnamed;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class ShowTrueNameInputRunnable implements Runnable {

    final BindCardImplActivity activity;

    public ShowTrueNameInputRunnable(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GlobalUtils.showInputMethod(activity.getActivity(),BindCardImplActivity.e(activity).getTrueNameText());
    }
}
