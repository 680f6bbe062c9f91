/*
 * Handles a tap on one row of the bank search list: the row's Bank is stored as the selection in
 * BankSelectionStore, then the search activity closes.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.BankSearchActivity;
import com.baidu.transfer.datamodel.Bank;
import com.baidu.transfer.storage.BankSelectionStore;

class BankListItemClickListener implements View.OnClickListener
{

    BankListItemClickListener(BankListAdapter adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view)
    {
        // Positions at or past the size of BankSearchActivity's bank list are ignored, and the
        // activity stays open.
        if(position < BankSearchActivity.getBanks(adapter.activity).size())
        {
            Bank bank = (Bank)BankSearchActivity.getBanks(adapter.activity).get(position);
            // The code and display name are both stored before finish, so the selection is
            // complete once the activity is gone.
            BankSelectionStore.getInstance().setBankCode(bank.bank_code);
            BankSelectionStore.getInstance().setBankName(bank.display_name);
            adapter.activity.finish();
        }
    }

    final BankListAdapter adapter;
    /**
     * The row index is captured when the listener is built, not read from the view at click time.
     */
    final int position;
}
