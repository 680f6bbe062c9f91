/*
 * Filters the fragment's contact list into mobile and name suggestions for the phone field's
 * drop-down, using Android's Filter contract. performFiltering runs on the filter's worker thread
 * and builds match lists. publishResults runs on the UI thread, copies those lists into the
 * fragment's suggestion lists and tells the adapter to refresh. Each match appends one mobile and
 * one name, so index i in the mobile list pairs with index i in the name list.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.core.utils.contacts.ContractInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Suggests contacts whose mobile starts with the typed text. Results pass through a per-run map
 * carried in FilterResults.values. mD1 holds mobiles and mD2 holds names at matching indexes.
 */
@SuppressWarnings("unchecked")
class ContactFilter extends Filter {
    
    private final ArrayList mobiles = new ArrayList();
    private final ArrayList names = new ArrayList();
    private final Map resultMap = new HashMap();
    
    /**
     * Leads to the fragment whose full contact list is read and whose suggestion lists are
     * refilled.
     */
    final ContactAdapter adapter;
    
    ContactFilter(ContactAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Each run builds its own lists so publishResults never reads lists that a later run changes.
        ArrayList mobiles = new ArrayList();
        ArrayList names = new ArrayList();
        Map resultMap = new HashMap();
        
        FilterResults filterResults = new FilterResults();
        
        // Nothing is matched until more than four characters are typed; shorter input returns
        // count 0 and null values, so publishResults empties the suggestions.
        if (constraint.length() > 4) {
            
            if (!(ChargeFragment.getAllContacts(adapter.fragment).isEmpty()) && !TextUtils.isEmpty(constraint)) {
                for (ContractInfo contractInfo : (ArrayList<ContractInfo>) ChargeFragment.getAllContacts(adapter.fragment)) {
                    // This check runs for each contact, so input of 13 or more characters matches
                    // nothing and produces no suggestions.
                    if (constraint.length() < 13) {
                        if (contractInfo.getMobile().startsWith(constraint.toString())) {
                            // Mobiles longer than 13 characters keep only characters 0 to 12, so a
                            // 15-character mobile is cut by two. The name is added in both
                            // branches to keep the two lists aligned.
                            if (contractInfo.getMobile().length() > 13) {
                                mobiles.add(contractInfo.getMobile().substring(0, 13));
                                names.add(contractInfo.getName());
                            } else {
                                mobiles.add(contractInfo.getMobile());
                                names.add(contractInfo.getName());
                            }
                            
                        }
                    }
                }
                
            }
            
            // values is set only when something matched, so a run with no match leaves it null.
            filterResults.count = mobiles.size();
            if (filterResults.count > 0) {
                resultMap.put("mD1", mobiles);
                resultMap.put("mD2", names);
                filterResults.values = resultMap;
            }
            
        }
        return filterResults;
    }
    
    @Override
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        Map resultMap = (Map) filterResults.values;
        
        // The old suggestions are cleared first, so a short or unmatched input always empties the
        // list.
        ChargeFragment.getSuggestMobiles(adapter.fragment).clear();
        ChargeFragment.getSuggestNames(adapter.fragment).clear();
        
        if (filterResults.count > 0 && null != resultMap && null != resultMap.get("mD1")
                && null != resultMap.get("mD2")) {
            ChargeFragment.getSuggestMobiles(adapter.fragment).addAll((ArrayList) resultMap.get("mD1"));
            ChargeFragment.getSuggestNames(adapter.fragment).addAll((ArrayList) resultMap.get("mD2"));
            
            adapter.notifyDataSetChanged();
        } else {
            // Invalidated, rather than changed, reports that the adapter's data is no longer valid
            // when nothing matched.
            adapter.notifyDataSetInvalidated();
        }
    }
}
