package unnamed;

import android.content.Context;

import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * Calls loadUserInfo when the base normalization passes and finishFragment otherwise. It always
 * returns false, whatever the outcome.
 */
public class BindCardPassNormalize extends PassNormalize {

    final MyBankCardFragment fragment;

    public BindCardPassNormalize(MyBankCardFragment myBankCardFragment) {
        fragment = myBankCardFragment;
    }

    @Override
    public boolean onNormalize(Context c, int needRegist, Map sif) {
        if (super.onNormalize(c, needRegist, sif)) {
            MyBankCardFragment.loadUserInfo(fragment);
        } else {
            MyBankCardFragment.finishFragment(fragment);
        }
        return false;
    }
}
