/*
 * Price breakdown panel with one row per charge: full tickets, half tickets, insurance, service
 * fee and coupon. A return trip adds a second set of rows and a total for each trip. onCreateView
 * only binds the rows. setTicketInfo must be called after the view exists and does the rest, first
 * deciding each row's visibility from the counts and prices and then writing the texts.
 * Single-trip callers use the seven-argument overload, which passes a return price of 0.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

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

public class PriceDetailsFragment extends BaseFragment {
    private View fullTicketLayout;
    private View halfTicketLayout;
    private TextView fullTicketCountText;
    private TextView fullTicketPriceText;
    private TextView halfTicketCountText;
    private TextView halfTicketPriceText;
    private View insuranceLayout;
    private TextView insuranceNameText;
    private TextView insuranceCountText;
    private TextView insurancePriceText;
    private View serviceFeeLayout;
    private TextView serviceFeeCountText;
    private TextView serviceFeePriceText;
    private View couponLayout;
    private TextView couponPriceText;

    // Return ticket
    private TextView leaveTripTotalText;
    private TextView returnTripTotalText;
    private View returnTripLayout;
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
        View root = inflater.inflate(R.layout.bus_frag_price_details, null);
        fullTicketLayout = root.findViewById(R.id.layout_price_details_full_ticket);
        fullTicketCountText = (TextView) fullTicketLayout
                .findViewById(R.id.tv_price_details_full_ticket_count);
        fullTicketPriceText = (TextView) fullTicketLayout
                .findViewById(R.id.tv_price_details_full_ticket_price);

        halfTicketLayout = root.findViewById(R.id.layout_price_details_half_ticket);
        halfTicketCountText = (TextView) halfTicketLayout
                .findViewById(R.id.tv_price_details_half_ticket_count);
        halfTicketPriceText = (TextView) halfTicketLayout
                .findViewById(R.id.tv_price_details_half_ticket_price);

        insuranceLayout = root.findViewById(R.id.layout_price_details_insurance);
        insuranceNameText = (TextView) insuranceLayout
                .findViewById(R.id.tv_price_details_insurance_name);
        insuranceCountText = (TextView) insuranceLayout
                .findViewById(R.id.tv_price_details_insurance_count);
        insurancePriceText = (TextView) insuranceLayout
                .findViewById(R.id.tv_price_details_insurance_price);

        serviceFeeLayout = root.findViewById(R.id.layout_price_details_service_fee);
        serviceFeeCountText = (TextView) serviceFeeLayout
                .findViewById(R.id.tv_price_details_service_fee_count);
        serviceFeePriceText = (TextView) serviceFeeLayout
                .findViewById(R.id.tv_price_details_service_fee_price);

        couponLayout = root.findViewById(R.id.layout_price_details_coupon);
        couponPriceText = (TextView) couponLayout.findViewById(R.id.tv_price_details_coupon_price);

        leaveTripTotalText = (TextView) root.findViewById(R.id.tv_price_details_leave_trip_total_price);
        returnTripTotalText = (TextView) root.findViewById(R.id.tv_price_details_return_trip_total_price);
        returnTripLayout = root.findViewById(R.id.layout_price_details_return_trip);
        returnFullTicketLayout = root.findViewById(R.id.layout_price_details_return_full_ticket);
        returnFullTicketCountText = (TextView) returnFullTicketLayout
                .findViewById(R.id.tv_price_details_return_full_ticket_count);
        returnFullTicketPriceText = (TextView) returnFullTicketLayout
                .findViewById(R.id.tv_price_details_return_full_ticket_price);

        returnHalfTicketLayout = root.findViewById(R.id.layout_price_details_return_half_ticket);
        returnHalfTicketCountText = (TextView) returnHalfTicketLayout
                .findViewById(R.id.tv_price_details_return_half_ticket_count);
        returnHalfTicketPriceText = (TextView) returnHalfTicketLayout
                .findViewById(R.id.tv_price_details_return_half_ticket_price);

        returnInsuranceLayout = root.findViewById(R.id.layout_price_details_return_insurance);
        returnInsuranceCountText = (TextView) returnInsuranceLayout
                .findViewById(R.id.tv_price_details_return_insurance_count);
        returnInsurancePriceText = (TextView) returnInsuranceLayout
                .findViewById(R.id.tv_price_details_return_insurance_price);

        returnServiceFeeLayout = root.findViewById(R.id.layout_price_details_return_service_fee);
        returnServiceFeeCountText = (TextView) returnServiceFeeLayout
                .findViewById(R.id.tv_price_details_return_service_fee_count);
        returnServiceFeePriceText = (TextView) returnServiceFeeLayout
                .findViewById(R.id.tv_price_details_return_service_fee_price);
        return root;
    }

    /**
     * Single-trip form: a return ticket price of 0 makes twoTrip false, which hides every return
     * row and both trip totals.
     */
    public void setTicketInfo(int ticketPrice, int fullCount, int halfCount, int couponPrice,
                              Insurance insurance, String insuranceTitle, ServiceFee serv) {
        setTicketInfo(ticketPrice, fullCount, halfCount, couponPrice, insurance,
                insuranceTitle, serv, 0);
    }

    public void setTicketInfo(int ticketPrice, int fullCount, int halfCount, int couponPrice,
                              Insurance insurance, String insuranceTitle, ServiceFee serv, int returnTicketPrice) {
        // Insurance and the service fee count are based on all tickets, full and half together.
        // Example: 2 full and 1 half give 3.
        final int ticketCount = fullCount + halfCount;
        // A null insurance counts as price 0, which hides the insurance rows.
        final int insurancePrice = insurance != null ? insurance.getPrice(): 0;
        // The fee shows only for countType 0 or 1 with a positive price, and any other type is
        // treated as no fee. When the fee is hidden, price 0 and count 1 make its total 0, so the
        // trip totals are unaffected. Example: fee 5 with getCount(3) returning 3 gives 15.
        boolean showServiceFee = serv != null && serv.getPrice() > 0
                && (serv.getCountType() == 1 || serv.getCountType() == 0);
        final int serviceFeePrice = showServiceFee ? serv.getPrice() : 0;
        final int serviceFeeCount = showServiceFee ? serv.getCount(ticketCount) : 1;
        final int serviceFeeTotalPrice = serviceFeePrice * serviceFeeCount;

        // Show price layout according to existence
        fullTicketLayout.setVisibility(fullCount > 0 ? View.VISIBLE : View.GONE);
        halfTicketLayout.setVisibility(halfCount > 0 ? View.VISIBLE : View.GONE);
        insuranceLayout.setVisibility(insurancePrice > 0 ? View.VISIBLE : View.GONE);
        serviceFeeLayout.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);
        couponLayout.setVisibility(couponPrice > 0 ? View.VISIBLE : View.GONE);

        // Any positive return price turns on the two-trip layout. The leave-trip rows use
        // ticketPrice and the return rows use returnTicketPrice.
        final boolean twoTrip = returnTicketPrice > 0;
        leaveTripTotalText.setVisibility(twoTrip ? View.VISIBLE : View.GONE);
        returnTripTotalText.setVisibility(twoTrip ? View.VISIBLE : View.GONE);
        returnTripLayout.setVisibility(twoTrip ? View.VISIBLE : View.GONE);
        if (twoTrip) {
            returnFullTicketLayout.setVisibility(fullCount > 0 ? View.VISIBLE : View.GONE);
            returnHalfTicketLayout.setVisibility(halfCount > 0 ? View.VISIBLE : View.GONE);
            returnInsuranceLayout.setVisibility(insurancePrice > 0 ? View.VISIBLE : View.GONE);
            returnServiceFeeLayout.setVisibility(showServiceFee ? View.VISIBLE : View.GONE);
            // Example: ticket 100, insurance 20, 2 full tickets, fee total 10, coupon 30 gives
            // (100+20)*2+10-30 = 220.
            int leaveTripTotal = fullCount * ticketPrice + halfCount * ticketPrice / 2
                    + insurancePrice * ticketCount + serviceFeeTotalPrice - couponPrice;
            leaveTripTotal = leaveTripTotal > 0 ? leaveTripTotal : 1; // Keep the total at least 1
            leaveTripTotalText.setText("去程总价：" + StringUtils.getPriceText(leaveTripTotal));
            // The return total includes the same insurance and fee but no coupon and no lower
            // bound. Example: return price 80, 2 full tickets, insurance 20 and fee total 10 give
            // 80*2+20*2+10 = 210.
            int returnTripTotal = fullCount * returnTicketPrice + halfCount * returnTicketPrice / 2
                    + insurancePrice * ticketCount + serviceFeeTotalPrice;
            returnTripTotalText.setText("返程总价：" + StringUtils.getPriceText(returnTripTotal));
        }

        // Set price layout text
        if (fullCount > 0) {
            // The unit-times-count text appears only for more than one ticket. INVISIBLE keeps its
            // space so the price column stays aligned.
            fullTicketCountText.setVisibility(fullCount > 1 ? View.VISIBLE : View.INVISIBLE);
            fullTicketCountText.setText(StringUtils.getPriceText(ticketPrice) + " x " + fullCount);
            fullTicketPriceText.setText(StringUtils.priceInYuan(fullCount * ticketPrice));
            if (twoTrip) {
                returnFullTicketCountText.setVisibility(fullCount > 1 ? View.VISIBLE : View.INVISIBLE);
                returnFullTicketCountText.setText(StringUtils.getPriceText(returnTicketPrice)
                        + " x " + fullCount);
                returnFullTicketPriceText.setText(StringUtils.priceInYuan(fullCount * returnTicketPrice));
            }
        }
        if (halfCount > 0) {
            halfTicketCountText.setVisibility(halfCount > 1 ? View.VISIBLE : View.INVISIBLE);
            halfTicketCountText.setText(StringUtils.getPriceText(ticketPrice / 2) + " x " + halfCount);
            // The unit label uses ticketPrice / 2, while the row multiplies before halving.
            // Example: 3 half tickets at 101 show 50 x 3 in the label and 303 / 2 = 151 in the
            // row.
            halfTicketPriceText.setText(StringUtils.priceInYuan(halfCount * ticketPrice / 2));
            if (twoTrip) {
                returnHalfTicketCountText.setVisibility(halfCount > 1 ? View.VISIBLE : View.INVISIBLE);
                returnHalfTicketCountText.setText(StringUtils.getPriceText(returnTicketPrice / 2)
                        + " x " + halfCount);
                returnHalfTicketPriceText.setText(StringUtils.priceInYuan(halfCount * returnTicketPrice / 2));
            }
        }
        if (couponPrice > 0) {
            couponPriceText.setText(StringUtils.priceInYuan(couponPrice));
        }
        if (insurancePrice > 0) {
            insuranceNameText.setText(insuranceTitle);
            // The insurance count covers every ticket, full and half alike. The return insurance
            // texts are also filled here whether or not a return trip is shown; their layout
            // visibility decides whether they appear.
            insuranceCountText.setVisibility(ticketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            insuranceCountText.setText(StringUtils.getPriceText(insurancePrice) + " x " + ticketCount);
            insurancePriceText.setText(StringUtils.priceInYuan(ticketCount * insurancePrice));
            returnInsuranceCountText.setVisibility(ticketCount > 1 ? View.VISIBLE : View.INVISIBLE);
            returnInsuranceCountText.setText(StringUtils.getPriceText(insurancePrice) + " x " + ticketCount);
            returnInsurancePriceText.setText(StringUtils.priceInYuan(ticketCount * insurancePrice));
        }
        if (showServiceFee) {
            serviceFeeCountText.setVisibility(serviceFeeCount > 1 ? View.VISIBLE : View.INVISIBLE);
            returnServiceFeeCountText.setVisibility(serviceFeeCount > 1 ? View.VISIBLE : View.INVISIBLE);
            // With a single fee unit the count text is hidden and not rewritten, so the row shows
            // only the total.
            if (serviceFeeCount > 1) {
                serviceFeeCountText.setText(StringUtils.getPriceText(serviceFeePrice) + " x " + serviceFeeCount);
                returnServiceFeeCountText.setText(StringUtils.getPriceText(serviceFeePrice) + " x " + serviceFeeCount);
            }
            serviceFeePriceText.setText(StringUtils.priceInYuan(serviceFeeTotalPrice));
            returnServiceFeePriceText.setText(StringUtils.priceInYuan(serviceFeeTotalPrice));
        }
    }
}
