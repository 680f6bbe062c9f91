/*
 * Click handler that sets the PayDataCache home flag when BeanConstants.mHasHomePage is false,
 * then hides the keyboard for the activity of DialogFragment.c.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.utils.GlobalUtils;

public class DialogFragmentHomeClickListener implements View.OnClickListener {
    final DialogFragment fragment;

    public DialogFragmentHomeClickListener(DialogFragment dialogfragment) {
        fragment = dialogfragment;
    }
    
    @Override
    public void onClick(View view) {
        if (!BeanConstants.mHasHomePage)
            PayDataCache.getInstance().setmPpHome(true);
        GlobalUtils.hideKeyboard(DialogFragment.c(fragment).getActivity());
        // The keyboard is hidden before DialogFragment.d runs.
        DialogFragment.d(fragment);
    }
}
