/*
 * Opens the coupon selection screen when the fragment's root view is clicked. A bundle carries the
 * coupon-list result, the selected coupon when present, and the carpool trip type. A toast refuses
 * the click when the list is empty or a load is running.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectCouponActivity;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectCouponFragment;

public class SelectCouponClickListener implements View.OnClickListener {
    final SelectCouponFragment fragment;

    public SelectCouponClickListener(SelectCouponFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view that shares this listener are ignored.
        if (v == fragment.getView()) {
            // The empty check runs before the loading check, so during a first load with no list
            // the no-coupons toast is shown.
            if (SelectCouponFragment.getCoupons(fragment) == null
                    || SelectCouponFragment.getCoupons(fragment).size() <= 0) {
                PromptUtils.showToast("您现在没有优惠券");
                return;
            }

            if (SelectCouponFragment.isLoading(fragment)) {
                PromptUtils.showToast("正在加载优惠券，请稍后再试");
                return;
            }

            Intent intent = new Intent(fragment.getActivity(),
                    SelectCouponActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",
                    SelectCouponFragment.getCouponListResult(fragment));
            if (SelectCouponFragment.readSelectedCoupon(fragment) != null) {
                bundle.putSerializable("coupon", SelectCouponFragment.readSelectedCoupon(fragment));
            }
            bundle.putInt("carpool_trip_type", SelectCouponFragment.getCarpoolTripType(fragment));
            intent.putExtras(bundle);

            // Starting from the parent fragment when there is one sends result code 725 to the
            // parent's onActivityResult rather than this fragment's.
            if (fragment.getParentFragment() != null) {
                fragment.getParentFragment().startActivityForResult(intent, 725);
            } else {
                fragment.startActivityForResult(intent, 725);
            }
        }
    }
}
