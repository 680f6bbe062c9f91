package unnamed;

import android.content.Context;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * On success calls queryRecords with true. Otherwise it finishes the host activity if still
 * attached. It always returns false.
 */
public class TransRecordsPassNormalize extends PassNormalize {

    final MyTransRecordsFragment fragment;

    public TransRecordsPassNormalize(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public boolean onNormalize(Context c, int needRegist, Map sif) {
        if (super.onNormalize(c, needRegist, sif)) {
            MyTransRecordsFragment.queryRecords(fragment, true);
        } else {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
        return false;
    }
}
