/*
 * Copies the mobile number shown in a tapped contact row into the phone input, after asking the
 * fragment to change its list state, then puts the cursor at the end of the new text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.traffic.ui.TrafficFragment;

public class FixPhoneItemClickListener implements AdapterView.OnItemClickListener {
    final TrafficFragment fragment;

    public FixPhoneItemClickListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (view != null) {
            ContactViewHolder2 holder = (ContactViewHolder2) view.getTag();
            // Rows without a ContactViewHolder2 tag are ignored, as are null views.
            if (holder != null) {
            	// The second argument is true when the fix message text is not VISIBLE.
            	this.fragment.setListViewState(false, TrafficFragment.getFixMsgText(this.fragment).getVisibility() != View.VISIBLE);
                TrafficFragment.getPhoneInput(this.fragment).setText(holder.mobileText.getText().toString());
                // Any exception from placing the cursor is swallowed; the text has already been
                // set, so the tap still takes effect.
                try {
                    TrafficFragment.getPhoneInput(this.fragment).setSelection(TrafficFragment.getPhoneInput(this.fragment).length());
                } catch (Exception e) {
                }
            }
        }
    }
}
