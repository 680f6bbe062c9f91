/*
 * Handles a click on one row of a bank list. It returns the clicked SignBank's bank_code to the
 * activity held in adapter.a, both on that activity and as a result extra, and then closes it. The
 * click does nothing unless the position is in range and SignChannelListActivity.b returns true.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.datamodel.SignBank;
import com.baidu.paysdk.ui.SignChannelListActivity;
import com.baidu.paysdk.ui.SignChannelListActivity.BankListAdapter;

public class BankItemClickListener implements View.OnClickListener {
	final BankListAdapter adapter;
	final int position;

	public BankItemClickListener(BankListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;

	}
	@Override
	public void onClick(View view) {
        // A position at or past the size of the list from BankListAdapter.a is ignored, so
        // get(position) is never reached out of range.
        if (position < BankListAdapter.a(adapter).size() && SignChannelListActivity.b(adapter.a)) {
            SignChannelListActivity.c(adapter.a).setSubBankCode(((SignBank) BankListAdapter.a(adapter).get(position)).bank_code);
            Intent intent = adapter.a.getIntent();
            // The activity's own intent is reused so its extras go back with the result. A new
            // Intent is made only when getIntent gives null.
            if (null == intent) {
                intent = new Intent();
            }
            // The caller reads the bank code from the subbankcode extra.
            intent.putExtra("subbankcode", ((SignBank) BankListAdapter.a(adapter).get(position)).bank_code);
            adapter.a.setResult(Activity.RESULT_OK, intent);
            adapter.a.finish();
        }
		
	}
}
