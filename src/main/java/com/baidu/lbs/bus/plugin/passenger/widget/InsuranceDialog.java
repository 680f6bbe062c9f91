/*
 * Full-screen dialog anchored at the bottom and titled "投保详情". It shows an insurance description
 * rendered from HTML and a ListView of per-passenger insurance entries. The InsuranceListAdapter
 * is built with this dialog and reads the list and context back through the two static accessors.
 * The close icon and the action bar both dismiss the dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails$SingleInsurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.InsuranceListAdapter;

public class InsuranceDialog extends BusBaseDialog {

    /**
     * This initializer runs before the constructor body, so the adapter is created while
     * insuranceList and context are still null and must read them through the accessors later.
     */
    private SimpleBaseAdapter adapter = new InsuranceListAdapter(this);
    private Context context;
    private List<BusOrderDetails$SingleInsurance> insuranceList;

    // 供列表适配器读取保险列表
    public static List getInsuranceList(InsuranceDialog dialog) {
        return dialog.insuranceList;
    }

    // 供列表适配器读取Context
    public static Context getDialogContext(InsuranceDialog dialog) {
        return dialog.context;
    }

    public InsuranceDialog(Context context,
                           BusOrderDetails.OrderInsurance orderInsurance) {
        // Both dimensions are MATCH_PARENT with Gravity.BOTTOM.
        super(context, R.layout.bus_dialog_insurance, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, false);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ((TextView) findViewById(R.id.tv_insurance_dialog_title)).setText("投保详情");
        Insurance insurance = orderInsurance.getInsurance();
        // Assigned before the adapter is attached to the ListView below, so the adapter can read
        // the list on the first layout.
        insuranceList = orderInsurance.getList();
        ((TextView) findViewById(R.id.tv_insurance_dialog_info))
                .setText(Html.fromHtml(insurance.getDescription()));
        ((ListView) findViewById(R.id.lv_insurance_dialog_state))
                .setAdapter(adapter);
        findViewById(R.id.iv_insurance_dialog_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        // A tap on the action bar dismisses the dialog the same way the close icon does.
        findViewById(R.id.v_insurance_dialog_action_bar)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
    }
}
