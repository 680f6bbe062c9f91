package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.core.utils.contacts.ContractInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The list under the phone-charge number field: suggested corrections of the number or the recent
 * numbers (ContractInfo entries), one row each with number and name.
 */
public class FixPhoneListAdapter extends BaseAdapter {
    final TrafficFragment fragment;
    private List data = new ArrayList();

    public FixPhoneListAdapter(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void setData(List infos) {
        data = infos != null ? infos : new ArrayList();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : ContactViewHolder2.createRow(parent.getContext());
        ContractInfo info = (ContractInfo) data.get(position);
        ((ContactViewHolder2) row.getTag()).bind(info.getPhone(), info.getName());
        return row;
    }
}
