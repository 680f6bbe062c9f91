/*
 * Copies the mobile shown in a tapped contact row into the fragment's phone input.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.core.utils.LogUtil;

public class ContactItemClickListener implements AdapterView.OnItemClickListener {
    
    final ChargeFragment fragment;
    
    public ContactItemClickListener(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.d("onItemClick. position = " + position);
        
        // instanceof is false for a null tag, so rows without a ContactViewHolder are ignored.
        if (view.getTag() instanceof ContactViewHolder) {
            String phone = ((ContactViewHolder) view.getTag()).mobileText.getText().toString();
            
            // An empty mobile leaves the current input text unchanged.
            if (!TextUtils.isEmpty(phone)) {
                ChargeFragment.getMobileInput(fragment).setText(phone);
            }
        }
        
    }
    
}
