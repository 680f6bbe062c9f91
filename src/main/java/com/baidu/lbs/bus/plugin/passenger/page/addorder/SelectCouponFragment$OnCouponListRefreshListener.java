package com.baidu.lbs.bus.plugin.passenger.page.addorder;

/**
 * Called after the selected coupon changes, either from the selection page or after a reload.
 */
public interface SelectCouponFragment$OnCouponListRefreshListener {
    void onCouponListRefresh();
}
