/*
 * Binds the insurance options of an InsuranceInfo to list rows and marks the one equal to the
 * owning page's selectedInsurance. Rows reuse recycled views through a holder stored as the view
 * tag. Each bind sets the texts and the selection mark again, so recycled rows do not show the
 * previous row's values.
 */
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
        // A null InsuranceInfo yields an empty list. Otherwise its list must not be null, because
        // size is called on it directly.
        return insuranceInfo != null ? insuranceInfo.getList().size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InsuranceViewHolder holder;
        // A new row gets a holder saved in its view tag, and a recycled row reuses that holder
        // instead of calling findViewById again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_insurance, null);
            holder = new InsuranceViewHolder(null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_select_carpool_insurance_price);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_select_carpool_insurance_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_select_carpool_insurance_desc);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_select_carpool_insurance_selected);
            convertView.setTag(holder);
        } else {
            holder = (InsuranceViewHolder) convertView.getTag();
        }

        // Expects every list entry to be an Insurance.
        Insurance insurance = insuranceInfo.getList().get(position);

        // titleView shows the formatted price, subtitleView the name, and priceView the
        // instruction parsed as HTML.
        Utils.threeQuartersSizeOfFirstChar(holder.titleView, StringUtils.getPriceText(insurance.getPrice()));
        holder.subtitleView.setText(insurance.getName());
        holder.priceView.setText(Html.fromHtml(insurance.getInstruction()));

        boolean enabled = isEnabled(position);

        holder.subtitleView.setEnabled(enabled);
        holder.priceView.setEnabled(enabled);
        // Compared with equals against the page's field. Otherwise the drawable is cleared, so a
        // recycled row does not keep another row's mark.
        if (insurance.equals(owningPage.selectedInsurance)) {
            holder.iconView.setImageResource(R.drawable.bus_sel_coupon);
        } else {
            holder.iconView.setImageDrawable(null);
        }
        holder.iconView.setEnabled(enabled);
        convertView.setEnabled(enabled);

        return convertView;
    }
}
