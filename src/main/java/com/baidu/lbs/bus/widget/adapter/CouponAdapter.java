/*
 * Lists the coupons a user can pick, plus one extra entry at the end titled as not using a coupon,
 * with zero money and empty batch id and end time. The entry that equals selectedCoupon is drawn
 * highlighted and checked; setSelectedCoupon changes it and redraws. changeData rebuilds the list
 * from a copy with a fresh opt-out entry appended.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private ArrayList<Coupon> coupons;
    private Coupon selectedCoupon;
    private Context context;

    public CouponAdapter(List<Coupon> coupons, Context context) {
        // Copies the caller's list so appending the extra entry leaves the caller's list
        // untouched.
        this.coupons = new ArrayList<>(coupons);
        Coupon coupon = new Coupon();
        coupon.setBatchId("");
        coupon.setMoney(0);
        coupon.setTitle("暂不使用优惠券");
        coupon.setEndTime("");
        this.context = context;
        this.coupons.add(coupon);
        // The first selection is the caller's first coupon, not the appended entry, so the list
        // passed in must be non-empty or get(0) throws.
        selectedCoupon = coupons.get(0);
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon,
                    null);
        }
        TextView titleView = (TextView) convertView.findViewById(R.id.title);
        CheckedTextView endTimeView = (CheckedTextView) convertView.findViewById(R.id.end_time);
        Coupon coupon = coupons.get(position);
        titleView.setText(coupon.getTitle());
        endTimeView.setText(coupon.getEndTime());

        // Uses Coupon.equals, and changeData does not reset the selection, so a coupon chosen
        // before a reload stays checked if an equal one is in the new list.
        if (coupon.equals(selectedCoupon)) {
            titleView.setTextColor(context.getResources().getColor(R.color.list_item_text_highlight));
            endTimeView.setChecked(true);
        } else {
            titleView.setTextColor(context.getResources().getColor(R.color.list_item_text));
            endTimeView.setChecked(false);
        }

        return convertView;
    }

    public void setSelectedCoupon(Coupon coupon) {
        this.selectedCoupon = coupon;
        notifyDataSetChanged();
    }

    /**
     * Despite its name it only returns the coupon at a position; it neither reads nor changes the
     * selection.
     */
    public Coupon getSelectedCoupon(int position) {
        return coupons.get(position);
    }

    public void changeData(List<Coupon> coupons) {
        this.coupons = new ArrayList<>(coupons);
        Coupon coupon = new Coupon();
        coupon.setBatchId("");
        coupon.setMoney(0);
        coupon.setTitle("暂不使用优惠券");
        coupon.setEndTime("");
        this.coupons.add(coupon);
        notifyDataSetChanged();
    }


}
