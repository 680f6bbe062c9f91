/*
 * A posted task that opens the soft keyboard for the true-name field of the bind-card form,
 * passing the activity as the context to GlobalUtils.showInputMethod.
 */
package unnamed;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class ShowNameInputRunnable implements Runnable {

    final BindCardImplActivity activity;

    public ShowNameInputRunnable(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GlobalUtils.showInputMethod(activity.getActivity(),BindCardImplActivity.e(activity).getTrueNameText());
    }
}
