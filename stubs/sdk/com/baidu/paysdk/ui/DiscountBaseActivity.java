package com.baidu.paysdk.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.paysdk.datamodel.CalcPaymentResponse;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

// Stand-in for the wallet SDK's base of the pay-way screens: the cached pay request and pay info,
// the price to pay and the coupon area. Without wallet accounts there are no coupons.
public class DiscountBaseActivity extends BeanActivity {
    public static class ViewTag {
        public final boolean isEnable;
        public final boolean isSelected;
        public final String disbaleTips;

        public ViewTag(boolean isEnable, boolean isSelected, String disbaleTips) {
            this.isEnable = isEnable;
            this.isSelected = isSelected;
            this.disbaleTips = disbaleTips;
        }
    }

    public Context mContext;
    public PayRequest mPayRequest;
    public DirectPayContentResponse mDirctPayRespose;
    public PayRequest.PayPrice mPayPrice;
    public Button mConfirmBtn;
    public TextView mNeedPayTxv;
    public LinearLayout mCouponContainer;
    public View mCouponDiscountLayout;
    public View mConfirmLayoutDivideLine;
    public boolean isNeedRestorePayPriceOnBackPressed;
    public CalcPaymentResponse mOriginalCalcResponse;
    public PayRequest.PayPrice mOriginalPayPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPayRequest = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
        mDirctPayRespose = PayDataCache.getInstance().getPayResponse();
        if (mDirctPayRespose == null) mDirctPayRespose = new DirectPayContentResponse();
        mOriginalCalcResponse = mDirctPayRespose.pay == null ? null : mDirctPayRespose.pay.composite;
        if (mPayRequest != null) {
            mOriginalPayPrice = mPayRequest.calcPayPrice(this, false, false, PayRequest.CARD_NOT_SELECTED);
        }
    }

    protected void initCouponDiscount() {
        if (mCouponDiscountLayout != null) mCouponDiscountLayout.setVisibility(View.GONE);
        if (mCouponContainer != null) mCouponContainer.removeAllViews();
    }

    protected void initNeedToPayText() {
        if (mNeedPayTxv != null && mPayPrice != null) {
            mNeedPayTxv.setText(String.format(ResUtils.getString(mContext, "bd_wallet_yuan"),
                    StringUtils.fen2Yuan(mPayPrice.easyPrice)));
        }
    }
}
