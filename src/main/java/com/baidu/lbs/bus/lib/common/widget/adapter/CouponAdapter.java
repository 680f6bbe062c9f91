/*
 * List adapter for coupon choices that always appends one placeholder coupon, with an empty batch
 * id and end time, zero money and a fixed title, after the caller's coupons. getView highlights
 * and checks the row whose coupon equals the current selection, and setSelectedCoupon changes that
 * selection and redraws. changeData swaps the list and re-adds the placeholder, but it keeps the
 * previous selection.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private ArrayList<Coupon> coupons;
    private Coupon selectedCoupon;
    private Context context;

    public CouponAdapter(List<Coupon> list, Context context) {
        // Copies the caller's list, so adding the placeholder leaves the caller's list unchanged.
        coupons = new ArrayList<Coupon>(list);
        Coupon c = new Coupon();
        c.setBatchId("");
        c.setMoney(0);
        c.setTitle("暂不使用优惠券");
        c.setEndTime("");
        this.context = context;
        coupons.add(c);
        // The first caller coupon is the initial selection, so the list must not be empty or
        // get(0) throws.
        selectedCoupon = list.get(0);

    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and both child views are looked up again on every
        // call.
        convertView = convertView == null ? View.inflate(context, R.layout.item_coupon_filter, null) : convertView;
        TextView tvDes = ((TextView) convertView.findViewById(R.id.tv_coupon_description));

        CheckedTextView checkedView = (CheckedTextView) convertView.findViewById(R.id.ctv_item);

        Coupon coupon = coupons.get(position);

        tvDes.setText(coupon.getTitle());
        checkedView.setText(coupon.getEndTime());
        if (coupon.equals(selectedCoupon)) {
            tvDes.setTextColor(context.getResources().getColor(R.color.main_color_1));
            checkedView.setChecked(true);
        } else {
            tvDes.setTextColor(context.getResources().getColor(R.color.text_title_1));
            checkedView.setChecked(false);
        }
        return convertView;
    }

    public void setSelectedCoupon(Coupon coupon) {
        this.selectedCoupon = coupon;
        notifyDataSetChanged();
    }

    /**
     * Only reads the coupon at a position, such as the last index for the placeholder; it does not
     * change the selection.
     */
    public Coupon getSelectedCoupon(int position) {
        return coupons.get(position);
    }

    public void changeData(List<Coupon> list) {
        coupons = new ArrayList<Coupon>(list);
        Coupon c = new Coupon();
        c.setBatchId("");
        c.setMoney(0);
        c.setTitle("暂不使用优惠券");
        c.setEndTime("");
        coupons.add(c);
        notifyDataSetChanged();
    }
}
