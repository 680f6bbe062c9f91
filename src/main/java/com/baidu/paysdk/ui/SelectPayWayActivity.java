/*
 * Lets the user choose how an order is paid: account balance, credit, a bound bank card, or
 * binding a new card, with coupon and discount rows shown below. onCreate gets a price breakdown
 * in mPayPrice, then initViews finds the widgets and initContent draws every section from that
 * breakdown. Each balance or credit tap, and each server calculation response, replaces mPayPrice
 * and redraws everything through refreshAfterCalc. Row state lives in ViewTag objects set as view
 * tags, and the confirm button's tag string picks its action. fromPage decides whether leaving
 * returns to the caller (restoring the original prices) or asks before abandoning the payment.
 */
package com.baidu.paysdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.datamodel.CalcPaymentResponse;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.ui.widget.BondCardSelector;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;
import com.baidu.wallet.core.utils.support.ViewHelper;

import unnamed.SelectPayWayAbandonListener;
import unnamed.SelectPayWayBindPwdListener;
import unnamed.SelectPayWayCardPayListener;
import unnamed.SelectPayWayDismissListener;
import unnamed.SelectPayWayItemSelectListener;
import unnamed.SelectPayWayLayoutListener;

/**
 * The request, price, original-price and coupon fields used here are not declared in this class
 * and come from DiscountBaseActivity.
 */
public class SelectPayWayActivity extends DiscountBaseActivity implements View.OnClickListener {
    public static final String TAG = "SelectPayWayActivity";

    /**
     * Holds an index into the bound-card array, or CARD_NOT_SELECTED. It is resynced from
     * mPayPrice.bankCardSelectedIdx after every recalculation, set from outside through
     * setSelectedCardIndex, and kept across recreation via the saved instance state.
     */
    private int selectedCardIndex = PayRequest.CARD_NOT_SELECTED;
    // 100: 默认入口, 101/102: 从其他支付页面进入
    private int fromPage = 100;

    // 绑定新卡
    private View addNewCardItem;
    // 银行卡布局
    private BondCardSelector bankCardWidget;
    private LinearLayout bankCardLayout;
    /**
     * Its tag is a ViewTag holding enabled, selected and a disabled tip, which onClick reads back.
     */
    private View balanceLayout;// 余额布局
    private TextView balanceName;
    private TextView balanceTip;
    private ImageView balanceSelect;
    /**
     * Hidden entirely when the direct pay response has no credit_pay data.
     */
    private View creditLayout; // 信用支付布局
    private TextView creditName;
    private TextView creditTip;
    private ImageView creditSelect;// 信用支付选择框
    /**
     * Uses the same view id as mConfirmLayoutDivideLine, so both fields point to one view.
     */
    private View divideLine;

    /** Told the index of the bound card the user picks in the card list. */
    public interface CardSelectListener {
        void onCardSelected(int index);
    }

    // 供外部监听器更新所选银行卡下标
    public static int setSelectedCardIndex(SelectPayWayActivity activity, int index) {
        // Only stores the value and returns it; nothing is recalculated or redrawn here.
        activity.selectedCardIndex = index;
        return index;
    }

    // 供外部监听器获取分割线
    public static View getDivideLine(SelectPayWayActivity activity) {
        return activity.divideLine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a pay request there is nothing to price, so the client is told the pay was
        // cancelled and no layout is set.
        if (null == mPayRequest) {
            PayCallBackManager.callBackClientCancel();
            return;
        }
        // A first launch reads the entry point and may compute a fresh price. A recreated activity
        // only restores its two saved ints and uses whatever mPayPrice already holds.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                fromPage = intent.getIntExtra("from", 100);
            }
            // Only for the default entry: use the server's composite price when the direct pay
            // response carries one, otherwise calculate locally with balance off, credit off and
            // no card.
            if (fromPage != 101 && fromPage != 102) {
                if (mDirctPayRespose.pay != null && mDirctPayRespose.pay.composite != null) {
                    mPayPrice = mPayRequest.getRemoutePayPrice(mContext,
                            mDirctPayRespose.pay.composite, PayRequest.CARD_NOT_SELECTED);
                } else {
                    // 刷新支付价格
                    mPayPrice = mPayRequest.calcPayPrice(mContext, false, false,
                            PayRequest.CARD_NOT_SELECTED);
                }
            }
        } else {
            // These are the keys written in onSaveInstanceState; the boxed Integers are read back
            // with getInt.
            fromPage = savedInstanceState.getInt("from");
            selectedCardIndex = savedInstanceState.getInt("bank_selected_index");
        }
        setContentView(ResUtils.layout(mContext, "ebpay_select_pay_way_activity"));
        initActionBar("ebpay_pwdpay_payment_select");
        // This check covers both paths, including entries 101/102, which compute no price here.
        if (null == mPayPrice) {
            PayCallBackManager.callBackClientCancel();
            return;
        }
        // The price's own card index wins over any index restored from saved state.
        selectedCardIndex = mPayPrice.bankCardSelectedIdx;
        initViews();
        initContent();
    }

    private void initViews() {

        // 分割线
        divideLine = findViewById(ResUtils.id(mContext, "ebpay_confirm_layout_divideline"));

        // 银行卡
        bankCardLayout = (LinearLayout) findViewById(ResUtils.id(mContext, "bankcard_layout"));
        addNewCardItem = findViewById(ResUtils.id(mContext, "ebpay_add_newcard_item"));
        // All clickable rows and the confirm button share this activity's onClick, which tells
        // them apart by reference.
        addNewCardItem.setOnClickListener(this);

        // 余额支付布局
        balanceLayout = findViewById(ResUtils.id(mContext, "balance_layout"));
        balanceLayout.setOnClickListener(this);
        balanceName = (TextView) findViewById(ResUtils.id(mContext, "balance_name"));
        balanceTip = (TextView) findViewById(ResUtils.id(mContext, "balance_tip"));
        balanceSelect = (ImageView) findViewById(ResUtils.id(mContext, "balance_select"));

        // 信用支付布局
        creditLayout = findViewById(ResUtils.id(mContext, "umoney_credit_layout"));
        creditLayout.setOnClickListener(this);
        creditName = (TextView) findViewById(ResUtils.id(mContext, "umoney_credit_name"));
        creditTip = (TextView) findViewById(ResUtils.id(mContext, "umoney_credit_tip"));
        creditSelect = (ImageView) findViewById(ResUtils.id(mContext, "umoney_credit_select"));

        // 代金券和优惠
        mCouponDiscountLayout = findViewById(ResUtils.id(mContext, "ebpay_coupon_discount_layout"));
        mCouponContainer = (LinearLayout) findViewById(ResUtils.id(mContext,
                "ebpay_coupon_container_layout"));
        mNeedPayTxv = (TextView) findViewById(ResUtils.id(mContext, "ebpay_need_pay_txt"));
        mConfirmBtn = (Button) findViewById(ResUtils.id(mContext, "ebpay_confirm"));
        mConfirmBtn.setOnClickListener(this);
        mConfirmLayoutDivideLine = findViewById(ResUtils.id(mContext, "ebpay_confirm_layout_divideline"));

    }

    /**
     * Bank cards go first because initBankCards also sets the add-card row and confirm button from
     * the current price.
     */
    private void initContent() {
        initBankCards();
        updateBalanceAndCredit();
        initCouponDiscount();
        initNeedToPayText();
    }

    /**
     * The global layout listener watches the scroll view's single child, whose height changes as
     * rows are shown or hidden.
     */
    private void registerLayoutListener() {
        View scrollChild = findViewById(ResUtils.id(SelectPayWayActivity.this,
                "ebpay_scrollview_root_child"));// 为scrollView包裹的子View布局，方便计算layout变化后的高度值
        ViewTreeObserver observer = scrollChild.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new SelectPayWayLayoutListener(this));
    }

    private void initBankCards() {
        final CardData.BondCard[] bondCards = PayDataCache.getInstance().getPayResponse().getBondCards();
        // Card taps are routed to SelectPayWayItemSelectListener. bindData gets mPayPrice so the
        // widget can reflect the price's selected card.
        bankCardWidget = new BondCardSelector(mContext, bankCardLayout, new SelectPayWayItemSelectListener(this));
        bankCardWidget.bindData(bondCards, mPayPrice);
        updateConfirmButton();
    }

    /**
     * 刷新“绑定新卡”项和确认按钮
     */
    private void updateConfirmButton() {
        // Sets the add-card row's visibility and enabled state, and the confirm button's text, tag
        // and enabled state, all from mPayPrice and fromPage.
        final CardData.BondCard[] bondCards = PayDataCache.getInstance().getPayResponse().getBondCards();
        // 是否显示添加新卡布局
        if (fromPage == 101 || fromPage == 102) {
            addNewCardItem.setVisibility(View.VISIBLE);
        } else if (PayDataCache.getInstance().getPayResponse().hasBindCards()) {
            addNewCardItem.setVisibility(View.VISIBLE);
        } else {
            addNewCardItem.setVisibility(View.GONE);
        }
        // 银行卡是否需要补全信息
        boolean isCardCompled = true;
        // When no card is selected, or the index is past the end of the array, the card counts as
        // complete.
        final int bankcardSelectedIdx = mPayPrice.bankCardSelectedIdx;
        if (bankcardSelectedIdx != PayRequest.CARD_NOT_SELECTED
                && bondCards.length > bankcardSelectedIdx) {
            isCardCompled = bondCards[bankcardSelectedIdx].isCompled();
        }

        // 是否显示确认支付或提交
        boolean isConfirmVisible = false;
        boolean isSubmitVisible = false;
        // 提交按钮是否可用
        boolean isSubmitEnable = false;

        // Checks run in priority order: credit with a positive amount, then balance with a
        // positive amount while easypay is off, then easypay with a selected card. For example,
        // credit enabled but with amount 0 falls through to the balance check.
        if (fromPage == 100) {
            if (mPayPrice.creditIsEnable
                    && StringUtils.isAmountMoreThanZero(mPayPrice.creditPayAmount)) {
                isSubmitVisible = true;
            } else if (mPayPrice.balanceIsEnable
                    && StringUtils.isAmountMoreThanZero(mPayPrice.balancePayAmount)
                    && !mPayPrice.easypayIsEnable) {
                isSubmitVisible = true;
            } else if (mPayPrice.easypayIsEnable
                    && mPayPrice.bankCardSelectedIdx != PayRequest.CARD_NOT_SELECTED) {
                if (isCardCompled) {
                    isSubmitVisible = true;
                } else {
                    isConfirmVisible = true;
                }
            }

            // 提交按钮是否显示
            if (isSubmitVisible) {
                mConfirmBtn.setText(ResUtils.getString(mContext, "ebpay_selectpayway_submit"));
                mConfirmBtn.setTag("isSubmit");
                isSubmitEnable = true;
            } else if (isConfirmVisible) {
                mConfirmBtn.setText(ResUtils.getString(mContext,
                        "ebpay_selectpayway_submit"));
                // Same text as submit, but a different tag. onClick treats "isSubmit" and
                // "isCompletePay" alike.
                mConfirmBtn.setTag("isCompletePay");
                isSubmitEnable = true;
            } else if (addNewCardItem.getVisibility() == View.GONE) {
                mConfirmBtn.setText(ResUtils.getString(mContext, "ebpay_add_new_card"));
                mConfirmBtn.setTag("isAddBank");
                isSubmitEnable = true;
            } else {
                mConfirmBtn.setText(ResUtils.getString(mContext, "ebpay_selectpayway_submit"));
                mConfirmBtn.setTag("isSubmit");
                isSubmitEnable = false;
            }
            mConfirmBtn.setEnabled(isSubmitEnable);
        } else {
            // 余额支付信用支付选中，或者银行卡选中，提交按钮可用
            boolean canSubmit = (mPayPrice.creditIsEnable
                            && StringUtils.isAmountMoreThanZero(mPayPrice.creditPayAmount))
                    || (mPayPrice.balanceIsEnable
                            && StringUtils.isAmountMoreThanZero(mPayPrice.balancePayAmount)
                            && !mPayPrice.easypayIsEnable)
                    || (mPayPrice.easypayIsEnable
                            && mPayPrice.bankCardSelectedIdx != PayRequest.CARD_NOT_SELECTED);
            addNewCardItem.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(ResUtils.getString(mContext, "ebpay_selectpayway_submit"));
            mConfirmBtn.setTag("isSubmit");
            mConfirmBtn.setEnabled(canSubmit);
        }

        // 添加新卡部分设置
        if (addNewCardItem.getVisibility() == View.VISIBLE) {
            // 当绑定卡达到5张时添加新卡部分为灰色
            if (bondCards.length >= 5) {
                addNewCardItem.setTag(new DiscountBaseActivity.ViewTag(false, false, ResUtils.getString(mContext,
                        "ebpay_bankcard_overflow_tips")));
                ViewHelper.setAlpha(addNewCardItem, 0.4f);
            } else {
                if (!mPayPrice.easypayIsEnable) {
                    addNewCardItem.setTag(new DiscountBaseActivity.ViewTag(false, false, mPayPrice.easyTip));
                    ViewHelper.setAlpha(addNewCardItem, 0.4f);
                } else {
                    addNewCardItem.setTag(new DiscountBaseActivity.ViewTag(true, false, ""));
                    ViewHelper.setAlpha(addNewCardItem, 1.0f);
                }
            }
        }
    }

    /**
     * Amounts here are in fen and shown in yuan through fen2Yuan, so 1250 fen is 12.50 yuan.
     */
    private void updateBalanceAndCredit() {
        // 余额支付布局
        balanceLayout.setOnClickListener(this);
        // 用户余额
        balanceName.setText(String.format(ResUtils.getString(mContext, "ebpay_pwdpay_balance_txt"),
                StringUtils.fen2Yuan(mPayPrice.balanceTotalAmount)));
        // 多少余额可转账
        String balanceTipStr = String.format(
                ResUtils.getString(mContext, "ebpay_pwdpay_balance_tips"),
                StringUtils.fen2Yuan(mPayPrice.balanceTransAmount));
        // 余额名称下的文案
        if (!mPayPrice.balanceIsEnable) {
            balanceSelect.setSelected(false);
            ViewHelper.setAlpha(balanceLayout, 0.4f);
            balanceLayout.setTag(new DiscountBaseActivity.ViewTag(false, false, mPayPrice.balanceTip));
            balanceTipStr = mPayPrice.balanceTip;
        } else {
            ViewHelper.setAlpha(balanceLayout, 1.0f);
            // The check mark is on exactly when the price gives balance a positive share.
            balanceSelect.setSelected(StringUtils.isAmountMoreThanZero(mPayPrice.balancePayAmount));
            balanceLayout.setTag(new DiscountBaseActivity.ViewTag(true, StringUtils
                    .isAmountMoreThanZero(mPayPrice.balancePayAmount), ""));
        }
        balanceTip.setText(balanceTipStr);

        // 信用支付布局
        if (mDirctPayRespose.pay != null && mDirctPayRespose.pay.credit_pay != null) {
            creditLayout.setVisibility(View.VISIBLE);
            creditLayout.setOnClickListener(this);
            creditName.setText(mDirctPayRespose.pay.credit_pay.display_name);
            String credit_tip = String.format(
                    ResUtils.getString(mContext, "ebpay_pwdpay_credit_tips"),
                    StringUtils.fen2Yuan(mPayPrice.availableCredit));
            // Disabled credit works like disabled balance: the server's creditTip replaces the
            // available-credit text, and the row is dimmed.
            if (!mPayPrice.creditIsEnable) {
                credit_tip = mPayPrice.creditTip;
                ViewHelper.setAlpha(creditLayout, 0.4f);
                creditSelect.setSelected(false);
                creditLayout.setTag(false);
                creditLayout.setTag(new DiscountBaseActivity.ViewTag(false, false, mPayPrice.creditTip));
            } else {
                ViewHelper.setAlpha(creditLayout, 1.0f);
                creditSelect.setSelected(StringUtils
                        .isAmountMoreThanZero(mPayPrice.creditPayAmount));
                creditLayout.setTag(new DiscountBaseActivity.ViewTag(true, StringUtils
                        .isAmountMoreThanZero(mPayPrice.creditPayAmount), ""));
            }
            creditTip.setText(credit_tip);
        } else {
            creditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every section after mPayPrice changes. The card index is synced first so the confirm
     * logic and later taps use the price's new choice.
     */
    private void refreshAfterCalc() {
        final CardData.BondCard[] bondCards = PayDataCache.getInstance().getPayResponse().getBondCards();
        selectedCardIndex = mPayPrice.bankCardSelectedIdx;
        // The widget is created only in initBankCards, so this guard covers a response that
        // arrives earlier.
        if (null != bankCardWidget) {
            bankCardWidget.updateData(mPayPrice, bondCards);
        }
        this.updateConfirmButton();
        this.updateBalanceAndCredit();
        this.initCouponDiscount();
        this.initNeedToPayText();
    }

    /**
     * The price is saved before leaving this page, which marks it for restoring on back. With a
     * mobile password, the password check comes first, and its listener carries the card on.
     */
    private void payByCard(final CardData.BondCard bondCard) {
        PayStatisticsUtil.onEvent(mContext, "completePayFromSelectPayWay", "");
        savePayPrice();

        if (PayDataCache.getInstance().hasMobilePwd()) {
            PasswordController.getPassWordInstance().checkPwd(mContext, "from_complete_pay",
                    new SelectPayWayCardPayListener(this, bondCard));
        } else {
            PayController.getInstance().completeCardPay(mContext, bondCard);
        }
    }

    /**
     * Follows the same save-then-password-check order as payByCard, but leads to the bind-card
     * flow with this activity's intent.
     */
    private void bindNewCard() {
        PayStatisticsUtil.onEvent(mContext, "onekeyClickNewcard", "");
        savePayPrice();
        if (PayDataCache.getInstance().hasMobilePwd()) {
            PasswordController.getPassWordInstance().checkPwd(mContext, "from_bind_pay",
                    new SelectPayWayBindPwdListener(this));
        } else {
            PayController.getInstance().bindCardPay(mContext, getIntent(), false);
        }
    }

    /**
     * onBackPressed reads the flag for entries 101/102 and puts mOriginalPayPrice back.
     */
    private void savePayPrice() {
        mPayRequest.savePayPrice(mPayPrice);
        isNeedRestorePayPriceOnBackPressed = true;
    }

    @Override
    public void handleFailure(final int what, final int errorCode, final String msg) {
        super.handleFailure(what, errorCode, msg);
    }

    @Override
    public void handleResponse(final int what, final Object response, final String extraData) {
        // Dialog 0 is dismissed for every response before dispatching on what.
        GlobalUtils.safeDismissDialog(SelectPayWayActivity.this, 0);
        switch (what) {
            // Handles the coupon calculation result. A response of another type sets the calc
            // payment to null and keeps the old mPayPrice, but the screen is still redrawn.
            case 16: {
                PayStatisticsUtil.onEventEnd(getActivity(), "@calcuCoupon", "", "0");
                CalcPaymentResponse calcResponse = null;
                if (response instanceof CalcPaymentResponse) {
                    calcResponse = (CalcPaymentResponse) response;
                }
                if (calcResponse != null) {
                    PayDataCache.getInstance().setCashBackDesc(calcResponse.cashback_desc);
                }
                mPayRequest.setCalcPayment(calcResponse);
                if (calcResponse != null) {
                    // Recomputes the price from the server result, keeping the card the user
                    // currently has selected.
                    mPayPrice = mPayRequest.getRemoutePayPrice(mContext, calcResponse, selectedCardIndex);
                }
                refreshAfterCalc();
            }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Entries 101/102 undo this page's calculation and any saved price, so the calling page
        // gets its originals back. The default entry shows the abandon dialog 18 instead and stays
        // open.
        if (fromPage == 101 || fromPage == 102) {
            mPayRequest.restoreCalcResponse(this.mOriginalCalcResponse);
            if (this.isNeedRestorePayPriceOnBackPressed) {
                mPayRequest.restorePayPrice(this.mOriginalPayPrice);
                this.isNeedRestorePayPriceOnBackPressed = false;
            }
            super.onBackPressed();
        } else {
            GlobalUtils.safeShowDialog(this, 18, "");
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped row flips balance use: the calc runs with balance on only if it was off, and
        // credit is always passed as off. Tapping a selected balance row runs calcPayPrice(ctx,
        // false, false, idx).
        if (v == balanceLayout) {
            final DiscountBaseActivity.ViewTag viewTag = (DiscountBaseActivity.ViewTag) balanceLayout.getTag();
            if (viewTag.isEnable) {
                PayStatisticsUtil.onEvent(mContext, "onekeyClickBalance", "");
                balanceLayout.setTag(new DiscountBaseActivity.ViewTag(true, !viewTag.isSelected, ""));
                // The tag set above is replaced when refreshAfterCalc redraws from the new price.
                mPayPrice = mPayRequest.calcPayPrice(mContext, viewTag.isSelected ? false : true,
                        false, selectedCardIndex);
                refreshAfterCalc();
            } else {
                GlobalUtils.toast(mContext, mPayPrice.balanceTip);
            }

        } else if (v == creditLayout) {
            // The mirror of the balance case: credit flips and balance is passed as off, so the
            // two are never turned on together by a tap.
            final DiscountBaseActivity.ViewTag viewTag = (DiscountBaseActivity.ViewTag) creditLayout.getTag();
            if (viewTag.isEnable) {
                PayStatisticsUtil.onEvent(mContext, "onekeyClickCredit", "");
                creditLayout.setTag(new DiscountBaseActivity.ViewTag(true, !viewTag.isSelected, ""));
                mPayPrice = mPayRequest.calcPayPrice(mContext, false, viewTag.isSelected ? false
                        : true, selectedCardIndex);
                refreshAfterCalc();
            } else {
                GlobalUtils.toast(mContext, mPayPrice.creditTip);
            }
        } else if (v == addNewCardItem) {
            final DiscountBaseActivity.ViewTag viewTag = (DiscountBaseActivity.ViewTag) addNewCardItem.getTag();
            if (!viewTag.isEnable) {
                GlobalUtils.toast(mContext, viewTag.disbaleTips);
            } else {
                bindNewCard();
            }

        } else if (v == mConfirmBtn) {
            // The tag is one of the strings set by updateConfirmButton.
            String buttonTag = (String) mConfirmBtn.getTag();
            PayStatisticsUtil.onEvent(mContext, "onekeyClickContinue", "");
            if ("isSubmit".equals(buttonTag) || "isCompletePay".equals(buttonTag)) {
                final CardData.BondCard[] bondCards = PayDataCache.getInstance().getPayResponse()
                        .getBondCards();
                // A selected card that is not complete goes to the completion flow first.
                // Otherwise the index is written into the price and the entry point decides where
                // to go.
                if (bondCards != null && bondCards.length > 0 && selectedCardIndex >= 0
                        && !bondCards[selectedCardIndex].isCompled()) {
                    payByCard(bondCards[selectedCardIndex]);
                } else {
                    // 101 returns RESULT_OK to the caller, 102 opens PwdPayActivity in place of
                    // this page, and the default entry hands off to gotoPwdPay without finishing.
                    if (fromPage == 101) {
                        mPayPrice.bankCardSelectedIdx = selectedCardIndex;
                        mPayRequest.savePayPrice(mPayPrice);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (fromPage == 102) {
                        mPayPrice.bankCardSelectedIdx = selectedCardIndex;
                        mPayRequest.savePayPrice(mPayPrice);
                        startActivity(new Intent(this, PwdPayActivity.class));
                        finish();
                    } else {

                        mPayPrice.bankCardSelectedIdx = selectedCardIndex;
                        mPayRequest.savePayPrice(mPayPrice);
                        PayController.getInstance().gotoPwdPay(this, getIntent());
                    }
                }

            } else {
                // Reached for the "isAddBank" tag.
                bindNewCard();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PayStatisticsUtil.onPageEnd(this, "SelectPayWayActivity");
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 18 is the abandon prompt shown from onBackPressed. Its message and confirm text
        // switch to balance-charge wording when the cached pay request is a balance charge.
        if (id == 18) {
            PromptDialog p = (PromptDialog) dialog;
            p.setCanceledOnTouchOutside(false);
            PayRequest request = (PayRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache("key_pay_request");
            if (request != null && request.isBalanceCharge()) {
                p.setMessage(ResUtils.getString(this, "ebpay_confirm_abandon_balance_charge"));
            } else {
                p.setMessage(ResUtils.getString(this, "ebpay_confirm_abandon_pay"));
            }

            p.setNegativeBtn(ResUtils.string(this, "ebpay_cancel"), new SelectPayWayDismissListener(this));
            int positiveTextId = ResUtils.string(this, "ebpay_abandon_pay");
            if (request != null && request.isBalanceCharge()) {
                positiveTextId = ResUtils.string(this, "ebpay_abandon_balance_charge");
            }
            p.setPositiveBtn(positiveTextId, new SelectPayWayAbandonListener(this));
        } else {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PayStatisticsUtil.onPageStart(this, "SelectPayWayActivity");
        // Runs on every resume, so each resume adds another layout listener to the observer.
        registerLayoutListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match those read back in onCreate when the activity is recreated.
        outState.putSerializable("bank_selected_index", selectedCardIndex);
        outState.putSerializable("from", fromPage);
        super.onSaveInstanceState(outState);
    }
}
