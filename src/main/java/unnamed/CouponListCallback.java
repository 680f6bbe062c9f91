/*
 * Receives the coupon-list result for one money amount and updates the owning SelectCouponFragment
 * through its static accessors. Both outcomes cast the BaseResult to CouponListResult and clear
 * the fragment's loading flag. A success changes the fragment's list only when the amount still
 * matches the current request.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectCouponFragment;

public class CouponListCallback implements RequestCallback {
    final SelectCouponFragment fragment;
    /**
     * Amount captured when the request was sent. It is compared with the current request to drop
     * stale responses.
     */
    final int requestedMoney;

    public CouponListCallback(SelectCouponFragment f, int money) {
        fragment = f;
        requestedMoney = money;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        handleCouponFailure((CouponListResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handleCouponSuccess((CouponListResult) baseResult);
    }

    public void handleCouponSuccess(CouponListResult result) {
        // Ignore responses for an amount that is no longer current
        if (requestedMoney == SelectCouponFragment.getCouponRequest(fragment).getMoney()) {
            SelectCouponFragment.setCouponListResult(fragment, result);
            SelectCouponFragment.setCoupons(fragment, result.getData().getCoupons());
            SelectCouponFragment.applyDefaultCoupon(fragment);
        }
        // Loading is cleared even when the response was stale and dropped.
        SelectCouponFragment.setLoading(fragment, false);
    }

    public void handleCouponFailure(CouponListResult result) {
        SelectCouponFragment.setLoading(fragment, false);
        // With no list yet, a failure only clears loading. Otherwise the list is emptied and the
        // default coupon is reapplied to it.
        if (SelectCouponFragment.getCoupons(fragment) != null) {
            SelectCouponFragment.getCoupons(fragment).clear();
            SelectCouponFragment.applyDefaultCoupon(fragment);
        }
    }

}
