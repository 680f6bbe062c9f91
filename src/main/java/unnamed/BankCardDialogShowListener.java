package unnamed;

import android.view.View;

import com.baidu.personal.ui.BankCardDetailFragment;

/**
 * Shows whatever getMenu returns, so that must be non-null by the time of a click.
 */
public class BankCardDialogShowListener implements View.OnClickListener {

    final BankCardDetailFragment fragment;

    public BankCardDialogShowListener(BankCardDetailFragment bankCardDetailFragment) {
        fragment = bankCardDetailFragment;
    }

    @Override
    public void onClick(View view) {
        BankCardDetailFragment.getMenu(fragment).show();
    }
}
