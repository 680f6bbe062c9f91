/*
 * Lays out a price breakdown panel: one row per charge kind (full, half and special tickets,
 * insurance, service fee, coupon) and, for a return trip, per-leg totals and duplicate rows.
 * onCreateView binds every row view, so setTicketInfo may only be called after it, because the
 * fields are null before that. The three shorter setTicketInfo overloads pass zeros to the
 * ten-argument version, which does all the arithmetic and visibility work. All amounts are ints
 * handed to StringUtils for display; a row is shown when its count or price is positive and hidden
 * (GONE) otherwise.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ServiceFee;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

public class BusPriceDetailsFragment extends BaseFragment {

    private View fullTicketLayout;
    private TextView fullTicketCountText;
    private TextView fullTicketPriceText;

    private View halfTicketLayout;
    private TextView halfTicketCountText;
    private TextView halfTicketPriceText;

    private View specialTicketLayout;
    private TextView specialTicketCountText;
    private TextView specialTicketPriceText;

    private View insuranceLayout;
    private TextView insuranceNameText;
    private TextView insuranceCountText;
    private TextView insurancePriceText;

    private View serviceFeeLayout;
    private TextView serviceFeeCountText;
    private TextView serviceFeePriceText;

    private View couponLayout;
    private TextView couponPriceText;

    private View returnTripLayout;
    private TextView leaveTripTotalText;
    private TextView returnTripTotalText;
    private View returnFullTicketLayout;
    private TextView returnFullTicketCountText;
    private TextView returnFullTicketPriceText;
    private View returnHalfTicketLayout;
    private TextView returnHalfTicketCountText;
    private TextView returnHalfTicketPriceText;
    private View returnInsuranceLayout;
    private TextView returnInsuranceCountText;
    private TextView returnInsurancePriceText;
    private View returnServiceFeeLayout;
    private TextView returnServiceFeeCountText;
    private TextView returnServiceFeePriceText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.bus_frag_price_details, null);

        fullTicketLayout = layout.findViewById(R.id.layout_price_details_full_ticket);
        // Each row's text views are found inside that row's own layout, not in the whole tree.
        fullTicketCountText = (TextView) fullTicketLayout.findViewById(R.id.tv_price_details_full_ticket_count);
        fullTicketPriceText = (TextView) fullTicketLayout.findViewById(R.id.tv_price_details_full_ticket_price);

        halfTicketLayout = layout.findViewById(R.id.layout_price_details_half_ticket);
        halfTicketCountText = (TextView) halfTicketLayout.findViewById(R.id.tv_price_details_half_ticket_count);
        halfTicketPriceText = (TextView) halfTicketLayout.findViewById(R.id.tv_price_details_half_ticket_price);

        specialTicketLayout = layout.findViewById(R.id.layout_price_details_special_ticket);
        specialTicketCountText = (TextView) specialTicketLayout.findViewById(R.id.tv_price_details_special_ticket_count);
        specialTicketPriceText = (TextView) specialTicketLayout.findViewById(R.id.tv_price_details_special_ticket_price);

        insuranceLayout = layout.findViewById(R.id.layout_price_details_insurance);
        insuranceNameText = (TextView) insuranceLayout.findViewById(R.id.tv_price_details_insurance_name);
        insuranceCountText = (TextView) insuranceLayout.findViewById(R.id.tv_price_details_insurance_count);
        insurancePriceText = (TextView) insuranceLayout.findViewById(R.id.tv_price_details_insurance_price);

        serviceFeeLayout = layout.findViewById(R.id.layout_price_details_service_fee);
        serviceFeeCountText = (TextView) serviceFeeLayout.findViewById(R.id.tv_price_details_service_fee_count);
        serviceFeePriceText = (TextView) serviceFeeLayout.findViewById(R.id.tv_price_details_service_fee_price);

        couponLayout = layout.findViewById(R.id.layout_price_details_coupon);
        couponPriceText = (TextView) couponLayout.findViewById(R.id.tv_price_details_coupon_price);

        leaveTripTotalText = (TextView) layout.findViewById(R.id.tv_price_details_leave_trip_total_price);
        returnTripTotalText = (TextView) layout.findViewById(R.id.tv_price_details_return_trip_total_price);
        returnTripLayout = layout.findViewById(R.id.layout_price_details_return_trip);
        returnFullTicketLayout = layout.findViewById(R.id.layout_price_details_return_full_ticket);
        returnFullTicketCountText = (TextView) returnFullTicketLayout.findViewById(R.id.tv_price_details_return_full_ticket_count);
        returnFullTicketPriceText = (TextView) returnFullTicketLayout.findViewById(R.id.tv_price_details_return_full_ticket_price);
        returnHalfTicketLayout = layout.findViewById(R.id.layout_price_details_return_half_ticket);
        returnHalfTicketCountText = (TextView) returnHalfTicketLayout.findViewById(R.id.tv_price_details_return_half_ticket_count);
        returnHalfTicketPriceText = (TextView) returnHalfTicketLayout.findViewById(R.id.tv_price_details_return_half_ticket_price);
        returnInsuranceLayout = layout.findViewById(R.id.layout_price_details_return_insurance);
        returnInsuranceCountText = (TextView) returnInsuranceLayout.findViewById(R.id.tv_price_details_return_insurance_count);
        returnInsurancePriceText = (TextView) returnInsuranceLayout.findViewById(R.id.tv_price_details_return_insurance_price);
        returnServiceFeeLayout = layout.findViewById(R.id.layout_price_details_return_service_fee);
        returnServiceFeeCountText = (TextView) returnServiceFeeLayout.findViewById(R.id.tv_price_details_return_service_fee_count);
        returnServiceFeePriceText = (TextView) returnServiceFeeLayout.findViewById(R.id.tv_price_details_return_service_fee_price);

        return layout;
    }

    /**
     * No special tickets and no return leg: both special arguments and returnUnitPrice become 0,
     * which hides those rows.
     */
    public void setTicketInfo(int unitPrice, int fullTicketCount, int halfTicketCount, int couponPrice, Insurance insurance, String specialTip, ServiceFee serviceFee) {
        setTicketInfo(unitPrice, fullTicketCount, halfTicketCount, couponPrice, insurance, specialTip, serviceFee, 0); 
    }

    /**
     * A return trip without special tickets.
     */
    public void setTicketInfo(int unitPrice, int fullTicketCount, int halfTicketCount, int couponPrice, Insurance insurance, String specialTip, ServiceFee serviceFee, int returnUnitPrice) {
        setTicketInfo(unitPrice, fullTicketCount, halfTicketCount, 0, 0, couponPrice, insurance, specialTip, serviceFee, returnUnitPrice);
    }

    /**
     * Special tickets without a return leg.
     */
    public void setTicketInfo(int unitPrice, int fullTicketCount, int halfTicketCount, int specialUnitPrice, int specialTicketCount, int couponPrice, Insurance insurance, String specialTip, ServiceFee serviceFee) {
        setTicketInfo(unitPrice, fullTicketCount, halfTicketCount, specialUnitPrice, specialTicketCount, couponPrice, insurance, specialTip, serviceFee, 0);
    }

    public void setTicketInfo(int unitPrice, int fullTicketCount, int halfTicketCount, int specialUnitPrice, int specialTicketCount, int couponPrice, Insurance insurance, String specialTip, ServiceFee serviceFee, int returnUnitPrice) {
        // Insurance is charged per ticket of every kind, so this sum multiplies the insurance unit
        // price below.
        int ticketCount = fullTicketCount + halfTicketCount + specialTicketCount;
        int insuranceUnitPrice = insurance == null ? 0 : insurance.getPrice();

        // The fee counts only if it is positive and uses one of the two known count types;
        // otherwise its unit price becomes 0, its count 1 and its total 0, so it drops out of
        // every total.
        boolean showServiceFee = serviceFee != null && serviceFee.getPrice() > 0 && (serviceFee.getCountType() == ServiceFee.COUNT_IN_ORDER || serviceFee.getCountType() == ServiceFee.COUNT_IN_TICKET);
        int serviceFeeUnitPrice = showServiceFee ? serviceFee.getPrice() : 0;
        // ServiceFee decides how many units the ticket count turns into; the total is then unit
        // price times that count.
        int serviceFeeCount = showServiceFee ? serviceFee.getCount(ticketCount) : 1;
        int serviceFeeTotalPrice = serviceFeeUnitPrice * serviceFeeCount;

        fullTicketLayout.setVisibility(fullTicketCount > 0 ? View.VISIBLE : View.GONE);
        halfTicketLayout.setVisibility(halfTicketCount > 0 ? View.VISIBLE : View.GONE);
        // Special tickets need both a positive count and a positive unit price; a free special
        // ticket gets no row.
        specialTicketLayout.setVisibility(specialTicketCount > 0 && specialUnitPrice > 0 ? View.VISIBLE : View.GONE);
        insuranceLayout.setVisibility(insuranceUnitPrice > 0 ? View.VISIBLE : View.GONE);
        serviceFeeLayout.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);
        couponLayout.setVisibility(couponPrice > 0 ? View.VISIBLE : View.GONE);

        // A positive return unit price is the only switch for return-trip mode: the per-leg totals
        // and the return block are shown only then.
        boolean showReturnTrip = returnUnitPrice > 0;
        leaveTripTotalText.setVisibility(showReturnTrip ? View.VISIBLE : View.GONE);
        returnTripTotalText.setVisibility(showReturnTrip ? View.VISIBLE : View.GONE);
        returnTripLayout.setVisibility(showReturnTrip ? View.VISIBLE : View.GONE);
        if (showReturnTrip) {
            // Return rows mirror the outbound rows, except that special tickets have no return
            // row.
            returnFullTicketLayout.setVisibility(fullTicketCount > 0 ? View.VISIBLE : View.GONE);
            returnHalfTicketLayout.setVisibility(halfTicketCount > 0 ? View.VISIBLE : View.GONE);
            returnInsuranceLayout.setVisibility(insuranceUnitPrice > 0 ? View.VISIBLE : View.GONE);
            returnServiceFeeLayout.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);

            // Multiplication runs before the division by two, so half fares round down once for
            // the whole group: unit 5000, 2 full, 1 half, insurance 200, no fee, coupon 1000 gives
            // 10000 + 2500 + 600 - 1000 = 12100.
            int leaveTripTotalPrice = fullTicketCount * unitPrice + halfTicketCount * unitPrice / 2 + specialTicketCount * specialUnitPrice
                    + insuranceUnitPrice * ticketCount + serviceFeeTotalPrice - couponPrice;

            // A coupon that brings the outbound total to zero or below shows 1 instead: a 1000
            // coupon on a 900 total displays 1.
            leaveTripTotalPrice = leaveTripTotalPrice <= 0 ? 1 : leaveTripTotalPrice;
            leaveTripTotalText.setText("去程总价：" + StringUtils.getPriceText(leaveTripTotalPrice));
            // The return total charges special tickets at the full return fare, subtracts no
            // coupon and counts insurance and service fee again: return 4000, 1 full, 1 half,
            // insurance 200 gives 4000 + 2000 + 400 = 6400.
            returnTripTotalText.setText("返程总价：" + StringUtils.getPriceText((fullTicketCount + specialTicketCount) * returnUnitPrice
                    + halfTicketCount * returnUnitPrice / 2 + insuranceUnitPrice * ticketCount + serviceFeeTotalPrice));
        }

        if(fullTicketCount > 0) {
            // The "price x count" label appears only for quantities above one; INVISIBLE rather
            // than GONE keeps its space in the row.
            fullTicketCountText.setVisibility(fullTicketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            fullTicketCountText.setText(StringUtils.getPriceText(unitPrice) + " x " + fullTicketCount);
            // The row total uses priceInYuan while the unit label uses getPriceText, so the two
            // columns use different formatters.
            fullTicketPriceText.setText(StringUtils.priceInYuan(fullTicketCount * unitPrice));

            // Return rows are filled only in return-trip mode; otherwise they keep whatever text
            // they had, inside a hidden block.
            if (returnUnitPrice > 0) {
                returnFullTicketCountText.setVisibility(fullTicketCount > 1 ? View.VISIBLE : View.INVISIBLE);
                returnFullTicketCountText.setText(StringUtils.getPriceText(returnUnitPrice) + " x " + fullTicketCount);
                returnFullTicketPriceText.setText(StringUtils.priceInYuan(fullTicketCount * returnUnitPrice));
            }
        }

        if(halfTicketCount > 0) {
            halfTicketCountText.setVisibility(halfTicketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            // The unit label halves the unit price on its own, while the row total halves the
            // product, so with an odd unit price and several half tickets the label times the
            // count can be one less than the total.
            halfTicketCountText.setText(StringUtils.getPriceText(unitPrice / 2) + " x " + halfTicketCount);
            halfTicketPriceText.setText(StringUtils.priceInYuan(halfTicketCount * unitPrice / 2));

            if (returnUnitPrice > 0) {
                returnHalfTicketCountText.setVisibility(halfTicketCount > 1 ? View.VISIBLE : View.INVISIBLE);
                returnHalfTicketCountText.setText(StringUtils.getPriceText(returnUnitPrice / 2) + " x " + halfTicketCount);
                returnHalfTicketPriceText.setText(StringUtils.priceInYuan(halfTicketCount * returnUnitPrice / 2));
            }
        }

        if(specialTicketCount > 0 && specialUnitPrice > 0) {
            specialTicketCountText.setVisibility(specialTicketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            specialTicketCountText.setText(StringUtils.getPriceText(specialUnitPrice) + " x " + specialTicketCount);
            specialTicketPriceText.setText(StringUtils.priceInYuan(specialTicketCount * specialUnitPrice));
        }
 
        if(couponPrice > 0) {
            couponPriceText.setText(StringUtils.priceInYuan(couponPrice));
        }

        if (insuranceUnitPrice > 0) {
            // The insurance row's name comes from specialTip, not from the Insurance object.
            insuranceNameText.setText(specialTip);
            insuranceCountText.setVisibility(ticketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            insuranceCountText.setText(StringUtils.getPriceText(insuranceUnitPrice) + " x " + ticketCount);
            insurancePriceText.setText(StringUtils.priceInYuan(ticketCount * insuranceUnitPrice));

            // The return insurance row is written whenever insurance exists; it is seen only when
            // the return block is visible.
            returnInsuranceCountText.setVisibility(ticketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            returnInsuranceCountText.setText(StringUtils.getPriceText(insuranceUnitPrice) + " x " + ticketCount);
            returnInsurancePriceText.setText(StringUtils.priceInYuan(ticketCount * insuranceUnitPrice));
        }
        if (showServiceFee) {
            serviceFeeCountText.setVisibility(serviceFeeCount > 1 ? View.VISIBLE : View.INVISIBLE);
            returnServiceFeeCountText.setVisibility(serviceFeeCount > 1 ? View.VISIBLE : View.INVISIBLE);
            // For a single fee unit the count label is not rewritten, only made INVISIBLE, so
            // stale text stays hidden.
            if(serviceFeeCount > 1) {
                serviceFeeCountText.setText(StringUtils.getPriceText(serviceFeeUnitPrice) + " x " + serviceFeeCount);
                returnServiceFeeCountText.setText(StringUtils.getPriceText(serviceFeeUnitPrice) + " x " + serviceFeeCount);
            }
            // Both legs show the same service fee total.
            serviceFeePriceText.setText(StringUtils.priceInYuan(serviceFeeTotalPrice));
            returnServiceFeePriceText.setText(StringUtils.priceInYuan(serviceFeeTotalPrice));
        }
    }

}
