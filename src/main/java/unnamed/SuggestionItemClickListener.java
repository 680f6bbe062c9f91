/*
 * Puts the picked-contacts entry at the tapped position into the phone input and moves the cursor
 * to the end of that entry.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.traffic.ui.TrafficFragment;

public class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    final TrafficFragment fragment;

    public SuggestionItemClickListener(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position 0 is skipped along with any position outside the list, so the first entry is
        // never copied from here.
        if (pos > 0 && pos < TrafficFragment.getPickedContacts(this.fragment).size()) {
            TrafficFragment.getPhoneInput(this.fragment).setText((CharSequence) TrafficFragment.getPickedContacts(this.fragment).get(pos));
            // Exceptions from placing the cursor are swallowed; the text is already set.
            try {
                TrafficFragment.getPhoneInput(this.fragment).setSelection(((String) TrafficFragment.getPickedContacts(this.fragment).get(pos)).length());
            } catch (Exception e) {
            }
        }
    }
}
