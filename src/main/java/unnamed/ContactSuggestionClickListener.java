/*
 * Handles a tap on a contact suggestion. It updates the fragment's list state, puts the row's
 * mobile into the phone input and moves the cursor to the end of that text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.fastpay.ui.ChargeFragment;

public class ContactSuggestionClickListener implements AdapterView.OnItemClickListener {
    
    final ChargeFragment fragment;
    
    public ContactSuggestionClickListener(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null view or a row with no holder tag is ignored.
        if (view == null) {
            return;
        }
        
        ContactViewHolder holder = (ContactViewHolder) view.getTag();
        
        if (holder == null) {
            return;
        }
        
        // The second argument is true only while the history view is not visible.
        fragment.setListViewState(false, ChargeFragment.getHistoryView(fragment).getVisibility() != View.VISIBLE);
        ChargeFragment.getMobileInput(fragment).setText(holder.mobileText.getText().toString());
        // A selection at the text length puts the cursor after the last character, e.g. at 13 for
        // a 13-character entry.
        ChargeFragment.getMobileInput(fragment).setSelection(ChargeFragment.getMobileInput(fragment).length());
    }
    
}
