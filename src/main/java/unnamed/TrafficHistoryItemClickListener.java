/*
 * Copies the number from a tapped history row into the fragment's phone input.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.LogUtil;

public class TrafficHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TrafficFragment fragment;

    public TrafficHistoryItemClickListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long itemId) {
        LogUtil.d("onItemClick. position = " + position);
        // instanceof is false for a null tag, so rows without a ContactViewHolder2 are ignored. An
        // empty number leaves the input unchanged, and unlike the other item listeners this one
        // does not move the cursor.
        if (v.getTag() instanceof ContactViewHolder2) {
            CharSequence number = ((ContactViewHolder2) v.getTag()).mobileText.getText().toString();
            if (!TextUtils.isEmpty(number)) {
                TrafficFragment.getPhoneInput(this.fragment).setText(number);
            }
        }
    }
}
