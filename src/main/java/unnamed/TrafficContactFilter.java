/*
 * Filters the fragment's contacts by phone-number prefix for a ContactsAdapter. performFiltering
 * fills two parallel lists of matching numbers and names and stores them in this object's map
 * under "mD1" and "mD2". publishResults copies them into the fragment's pending and secondary
 * lists and notifies the adapter. Both methods are synchronized and share these fields, so results
 * travel through the map rather than FilterResults.values, which is never set.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.contacts.ContractInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class TrafficContactFilter extends Filter {
    final ContactsAdapter owner;
    private final Map resultMap;
    private final ArrayList matchedMobiles;
    private final ArrayList matchedNames;

    TrafficContactFilter(ContactsAdapter adapter) {
        this.resultMap = new HashMap();
        this.matchedMobiles = new ArrayList();
        this.matchedNames = new ArrayList();
        this.owner = adapter;
    }

    protected synchronized FilterResults performFiltering(CharSequence constraint) {
        String mobile;
        this.matchedMobiles.clear();
        this.matchedNames.clear();
        this.resultMap.clear();
        FilterResults results = new FilterResults();
        // A constraint of four characters or fewer gives an empty result with count 0, and the
        // lists and map stay cleared.
        if (constraint.length() > 4) {
            if (!(TrafficFragment.getContactsList(owner.fragment).isEmpty() || TextUtils.isEmpty(constraint))) {
                Iterator it = TrafficFragment.getContactsList(owner.fragment).iterator();
                while (it.hasNext()) {
                    ContractInfo info = (ContractInfo) it.next();
                    // A match needs fewer than 13 typed characters and a phone that starts with
                    // them, so a constraint of 13 or more matches nothing. Numbers longer than 13
                    // characters are cut to their first 13, and each name is added at the same
                    // index as its number.
                    if (constraint.length() < 13 && info.getPhone().startsWith(constraint.toString())) {
                        if (info.getPhone().length() > 13) {
                            mobile = info.getPhone();
                            this.matchedMobiles.add(mobile.substring(0, 13));
                            this.matchedNames.add(info.getName());
                        } else {
                            mobile = info.getPhone();
                            this.matchedMobiles.add(mobile);
                            this.matchedNames.add(info.getName());
                        }
                    }
                }
            }
            // The map is filled only when something matched, so an empty search leaves "mD1" and
            // "mD2" absent for publishResults.
            results.count = this.matchedMobiles.size();
            if (results.count > 0) {
                this.resultMap.put("mD1", this.matchedMobiles);
                this.resultMap.put("mD2", this.matchedNames);
            }
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
        TrafficFragment.getPendingList(this.owner.fragment).clear();
        TrafficFragment.getSecondaryList(this.owner.fragment).clear();
        // The fragment's lists are cleared first, so an empty or missing result leaves them empty
        // and invalidates the adapter instead of showing stale matches.
        if (results.count <= 0 || this.resultMap == null || this.resultMap.get("mD1") == null || this.resultMap.get("mD2") == null) {
            this.owner.notifyDataSetInvalidated();
            return;
        }
        TrafficFragment.getPendingList(this.owner.fragment).addAll((ArrayList) this.resultMap.get("mD1"));
        TrafficFragment.getSecondaryList(this.owner.fragment).addAll((ArrayList) this.resultMap.get("mD2"));
        this.owner.notifyDataSetChanged();
    }
}
