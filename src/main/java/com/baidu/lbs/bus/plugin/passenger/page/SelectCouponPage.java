/*
 * Builds the coupon list screen from the activity's intent extras. The serialized CouponListResult
 * under "data" supplies the coupons and a rules document, and the Coupon under "coupon" becomes
 * the marked entry. Row taps and the action bar's rules action go to listener objects built with
 * this page. The static accessors expose the page's document, coupon list, activity and finish to
 * code outside the class.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.lib.common.widget.adapter.CouponAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponRuleClickListener;
import unnamed.SelectCouponItemClickListener;

/**
 * Coupon picker. It lists the coupons handed over in "data" (the adapter adds a last "no coupon"
 * entry), marks the one in "coupon", and returns the tapped entry.
 */
public class SelectCouponPage extends BasePage {

    private List<Coupon> coupons;
    private String document;

    public static String getDocument(SelectCouponPage page) {
        return page.document;
    }

    public static List<Coupon> getCoupons(SelectCouponPage page) {
        return page.coupons;
    }

    public static Activity getHostActivity(SelectCouponPage page) {
        return page.getActivity();
    }

    public static void finishPage(SelectCouponPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_select_coupon, container, false);
        getActivity().setTitle("选择优惠券");

        // The intent must carry extras; otherwise getSerializable is called on null.
        Bundle extras = getActivity().getIntent().getExtras();
        CouponListResult result = (CouponListResult) extras.getSerializable("data");
        // A missing result gives an empty list and an empty document instead of an error.
        List<Coupon> list = result != null ? result.getData().getCoupons() : null;
        document = result != null ? result.getData().getDocument() : "";

        ListView listView = (ListView) view.findViewById(R.id.lv_coupon);
        CouponAdapter adapter = new CouponAdapter(list != null ? list : new ArrayList<Coupon>(0), getActivity());
        // Copies the adapter's coupon for every row in row order, so position i in this list
        // matches row i of the list view, including any row the adapter adds.
        coupons = new ArrayList<Coupon>(adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            coupons.add(adapter.getSelectedCoupon(i));
        }
        adapter.setSelectedCoupon((Coupon) extras.getSerializable("coupon"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SelectCouponItemClickListener(this));

        // The rules action is added only when the host activity is a BusActionBarActivity.
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().addTextAction("使用规则")
                    .setOnActionClickListener(new CouponRuleClickListener(this));
        }
        return view;
    }
}
