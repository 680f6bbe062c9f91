/*
 * Feeds the insurance dialog's list, reading the dialog's insurance list on every call instead of
 * copying it, so a changed list shows up at the next refresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails$SingleInsurance;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.InsuranceDialog;

/**
 * One row per insured person: the name and the insurance state hint.
 */
public class InsuranceListAdapter extends SimpleBaseAdapter {
    final InsuranceDialog dialog;

    public InsuranceListAdapter(InsuranceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before the insurance list is set.
        return InsuranceDialog.getInsuranceList(dialog) == null ? 0 : InsuranceDialog.getInsuranceList(dialog).size();
    }

    @Override
    public Object getItem(int position) {
        // No null check here; getView calls it only for positions below getCount, which is 0 when
        // the list is null.
        return InsuranceDialog.getInsuranceList(dialog).get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only new rows are inflated; a recycled row is reused as is.
            convertView = View.inflate(InsuranceDialog.getDialogContext(dialog), R.layout.bus_item_insurance_state, null);
        }
        BusOrderDetails$SingleInsurance insurance = (BusOrderDetails$SingleInsurance) getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_insurance_user_name)).setText(insurance.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_insurance_state)).setText(insurance.getHint());
        // Both texts are set on every call, so a recycled row never keeps the previous person's
        // name or state.
        return convertView;
    }
}
