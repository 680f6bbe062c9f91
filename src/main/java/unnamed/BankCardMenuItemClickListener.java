/*
 * Reacts to menu item clicks on the card detail screen by passing the host activity and 3843 to
 * safeShowDialog. BankCardUnbindClickListener dismisses that same 3843.
 */
package unnamed;

import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.wallet.base.widget.BdMenuItem;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BankCardMenuItemClickListener implements BdMenuItem.OnItemClickListener {

    final BankCardDetailFragment fragment;

    public BankCardMenuItemClickListener(BankCardDetailFragment bankCardDetailFragment) {
        fragment = bankCardDetailFragment;

    }

    @Override
    public void onClick(BdMenuItem mi) {
        // Only item id 0 is handled; every other id falls through the switch with no effect.
        switch (mi.getItemId()) {
            case 0:
                GlobalUtils.safeShowDialog(BankCardDetailFragment.getHostActivity(fragment),
                        3843, "");
                break;
        }
    }

}
