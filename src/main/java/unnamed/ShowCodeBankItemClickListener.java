/*
 * Handles taps in the show-code bank list. Only an enabled item is acted on: it becomes the
 * selected bank and the code is rebuilt for it. The code refresh is then restarted, and the list
 * collapses with its arrow reset.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.scancode.datamodel.ScanCodeBankInfo;
import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class ShowCodeBankItemClickListener implements AdapterView.OnItemClickListener {
    public ShowCodeBankItemClickListener(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ScanCodeBankInfo item = ShowCodeActivity.getBankAdapter(this.activity).getItem(position);

            if(item != null) {
                // The test is case-insensitive against "1". A null item, or any other enabled
                // value, leaves everything unchanged.
                if(!"1".equalsIgnoreCase(item.enabled)) {
                    return;
                } else {
                    ShowCodeActivity.setSelectedBank(this.activity, item);
                    // Removing the refresh runnable before posting it again at the end keeps only
                    // one refresh scheduled, and its interval restarts from this tap.
                    ShowCodeActivity.getHandler(this.activity).removeCallbacks(ShowCodeActivity.getRefreshCodeRunnable(this.activity));

                    if(ShowCodeActivity.isLocalCodeMode(this.activity)) {
                        // The stored index and the adapter's index are both position plus one, so
                        // tapping the first row (position 0) stores and selects 1.
                        com.baidu.scancode.storage.ScanCodeStorage.storeSelectedIndex(1 + position, this.activity.getActivity());
                        ShowCodeActivity.getBankAdapter(this.activity).setSelectedIndex(1 + position);

                        ShowCodeActivity.doRefreshBarcodeView(this.activity);    
                    }
                    else {
                        // Outside local mode the code comes from a request for the newly selected
                        // bank.
                        ShowCodeActivity.doRequestPayCode(this.activity, ShowCodeActivity.getSelectedBank(this.activity));
                    }

                    ShowCodeActivity.getHandler(this.activity).postDelayed(ShowCodeActivity.getRefreshCodeRunnable(this.activity), ShowCodeActivity.getBarcodeRefreshInterval(this.activity));
                    ShowCodeActivity.getBankCardArrow(this.activity).setImageResource(
                            ResUtils.drawable(ShowCodeActivity.getProxyActivity(this.activity), "scancode_wallet_base_arrow"));
                    ShowCodeActivity.getBankListLayout(this.activity).setVisibility(View.GONE);
                }
        }
    }

    final ShowCodeActivity activity;
}
