package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.InsuranceViewHolder;

/**
 * The insurance list adapter.
 */
public class CarpoolSelectInsurancePage$InsuranceAdapter extends SimpleBaseAdapter {

    /**
     * The page that owns this adapter.
     */
    final CarpoolSelectInsurancePage owningPage;

    private InsuranceInfo insuranceInfo;

    private Context context;

    public CarpoolSelectInsurancePage$InsuranceAdapter(CarpoolSelectInsurancePage page, Context context, InsuranceInfo info) {
        this.owningPage = page;
        this.insuranceInfo = info;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Zero rows when no info was given. Otherwise the info's list must be non-null.
        return insuranceInfo != null ? insuranceInfo.getList().size() : 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        InsuranceViewHolder h;
        // Recycled rows reuse the holder stored in the tag. Only new rows are inflated.
        if (v == null) {
            v = View.inflate(context, R.layout.item_insurance, null);
            h = new InsuranceViewHolder(null);
            // Field names differ from the ids: titleView shows the price, subtitleView the name
            // and priceView the instruction.
            h.titleView = (TextView) v.findViewById(R.id.tv_select_carpool_insurance_price);
            h.subtitleView = (TextView) v.findViewById(R.id.tv_select_carpool_insurance_title);
            h.priceView = (TextView) v.findViewById(R.id.tv_select_carpool_insurance_desc);
            h.iconView = (ImageView) v.findViewById(R.id.iv_select_carpool_insurance_selected);
            v.setTag(h);
        } else {
            h = (InsuranceViewHolder) v.getTag();
        }

        // Expects every list entry to be an Insurance.
        Insurance insurance = insuranceInfo.getList().get(position);

        Utils.threeQuartersSizeOfFirstChar(h.titleView, StringUtils.getPriceText(insurance.getPrice()));
        h.subtitleView.setText(insurance.getName());
        h.priceView.setText(Html.fromHtml(insurance.getInstruction()));

        // One enabled flag drives the texts, the icon and the whole row.
        boolean enabled = isEnabled(position);

        h.subtitleView.setEnabled(enabled);
        h.priceView.setEnabled(enabled);
        // Matched with equals against the page's current selection. A null selection marks no row.
        if (insurance.equals(owningPage.selectedInsurance)) {
            h.iconView.setImageResource(R.drawable.bus_sel_coupon);
        } else {
            // Cleared explicitly, since a recycled row may still show an earlier check mark.
            h.iconView.setImageDrawable(null);
        }
        h.iconView.setEnabled(enabled);
        v.setEnabled(enabled);

        return v;
    }
}
