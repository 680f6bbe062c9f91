/*
 * Fills the phone input from the fragment's history list when a history row is tapped, and leaves
 * the cursor at the end.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.fastpay.ui.ChargeFragment;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener  {
    
    final ChargeFragment fragment;
    
    public HistoryItemClickListener(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only positions 1 through size-1 are used, so a tap at position 0 or past the list's end
        // does nothing. With 3 entries, only positions 1 and 2 fill the input.
        if (0 < position && position < ChargeFragment.getHistoryList(fragment).size()) {
            ChargeFragment.getMobileInput(fragment).setText((CharSequence) ChargeFragment.getHistoryList(fragment).get(position));
            ChargeFragment.getMobileInput(fragment).setSelection(((String) ChargeFragment.getHistoryList(fragment).get(position)).length());
        }
    }
}
