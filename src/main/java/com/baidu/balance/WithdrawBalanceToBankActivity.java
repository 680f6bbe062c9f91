/*
 * Runs a screen that withdraws wallet balance to a bound bank card. onCreate restores the pay
 * response from saved state or the cache, binds views, and loadBindCards fills the card list and
 * starts a quota request; the reply arrives in handleResponse under action id 2. That reply sets
 * maxAmount and the input hint, then shows either the offline dialog or the banner and estimate
 * text. onClick checks the entered amount against maxAmount and either shows the prompt dialog or
 * calls submitWithdraw, which opens PwdPayActivity and listens for an exit event that finishes
 * this screen with RESULT_OK.
 */
package com.baidu.balance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.balance.beans.BalanceBeanFactory;
import com.baidu.balance.beans.WithdrawBalanceBean;
import com.baidu.balance.datamodel.WithDrawQuotaResponse;
import com.baidu.balance.datamodel.WithdrawRequest;
import com.baidu.balance.ui.widget.BankCardDialog;
import com.baidu.balance.ui.widget.WithdrawQuotaInfoDialog;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BankDialogDismissListener;
import unnamed.EnableButtonRunnable;
import unnamed.OfflineKnownListener;
import unnamed.PromptKnownListener;
import unnamed.WithdrawAmountWatcher;
import unnamed.WithdrawJumpClickListener;

public class WithdrawBalanceToBankActivity extends PluginBeanActivity implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResultWithoutAnim in submitWithdraw.
     */
    public static final int WITHDRAW_REQUEST = 1;

    /**
     * Supplies the bound cards and the available withdraw amount; onSaveInstanceState stores it
     * under "mUserInfoContent" and onCreate reads it back from there.
     */
    private DirectPayContentResponse payResponse;
    private TextView selectedBankView;
    private View bannerLayout;
    private TextView bannerText;
    private Button withdrawButton;
    private EditText amountEdit;
    private View infoImageView;
    /**
     * Assigned only in handleResponse, so it stays null until the quota reply arrives or if that
     * request fails; every reader checks for null first.
     */
    private WithDrawQuotaResponse quotaResponse;
    /**
     * List view over bind_card_arr; it stays null when the pay response carries no card array, and
     * findSelectedCardIndex iterates it.
     */
    private List bindCards;
    private CardData.BondCard selectedCard;
    private String amount;
    /**
     * Filled in the same loop as bankNames and only when there is more than one card, so both
     * lists share indexes.
     */
    private List bankCardItems = new ArrayList();
    private final List bankNames = new ArrayList();
    /**
     * Upper limit in yuan; 2000 applies until a quota reply replaces it.
     */
    private float maxAmount = 2000;

    /**
     * Builds "bank name, card type, masked suffix"; for example card_type 2 and an account ending
     * in 6789 give the bank name, the debit string and "****6789" separated by spaces. Any other
     * card_type leaves the type empty, and a null card yields an empty string.
     */
    private String describeCard(CardData.BondCard card) {
        String describe = "";
        if (null != card) {
            String bankName = "";
            String accountType = "";
            String suffixAccNum = "";
            bankName = bankName + card.bank_name;
            if (card.card_type == 1)
                accountType = ResUtils.getString(mAct, "wallet_base_mode_credit");
            else if (card.card_type == 2)
                accountType = ResUtils.getString(mAct, "wallet_base_mode_debit");
            // Keeps only the last four characters of the account number behind four asterisks.
            suffixAccNum = "****" + card.account_no.substring(card.account_no.length() - 4);
            describe = bankName + " " + accountType + " " + suffixAccNum;
        }
        return describe;
    }


    /**
     * Needs the layout set by setContentView first; the banner starts hidden and only
     * showBannerMessage makes it visible.
     */
    private void bindViews() {
        bannerLayout = findViewById(ResUtils.id(mAct, "bd_wallet_banner_layout"));
        bannerLayout.setVisibility(View.GONE);
        bannerText = (TextView) findViewById(ResUtils.id(mAct, "top_txt_banner"));
        withdrawButton = (Button) findViewById(ResUtils.id(mAct, "bd_wallet_withdraw_btn"));
        withdrawButton.setOnClickListener(WithdrawBalanceToBankActivity.this);
        selectedBankView = (TextView) findViewById(ResUtils.id(mAct, "bd_wallet_withdraw_selected_bank"));
        amountEdit = (EditText) findViewById(ResUtils.id(mAct, "bd_wallet_withdraw_how_much"));
        amountEdit.addTextChangedListener(new WithdrawAmountWatcher(WithdrawBalanceToBankActivity.this));
        infoImageView = findViewById(ResUtils.id(mAct, "bd_wallet_withdraw_info_img"));
        infoImageView.setOnClickListener(WithdrawBalanceToBankActivity.this);
    }

    /**
     * Action 0 shows the collapsed arrow and 1 the expanded one; any other value returns and
     * leaves the current drawable in place.
     */
    private void updateBankArrow(int action) {
        Drawable drawable = null;
        if (selectedBankView == null)
            return;
        if (action == 0) {
            drawable = ResUtils.getDrawable(mAct, "wallet_base_indicator_arrow");
        } else if (action == 1) {
            drawable = ResUtils.getDrawable(mAct, "wallet_base_arrow_expand_order");
        } else {
            return;
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectedBankView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Reads quotaResponse without a null check, so it must only be called after the quota reply is
     * stored; the click listener is attached only when banner_url is non-empty.
     */
    private void showBannerMessage(String message) {
        bannerLayout.setVisibility(View.VISIBLE);
        bannerText.setText(message);
        if (!TextUtils.isEmpty(quotaResponse.banner_url)) {
            bannerLayout.setOnClickListener(new WithdrawJumpClickListener(WithdrawBalanceToBankActivity.this));
        }
    }


    //the withdrawable amount is the smaller of the user quota and the available withdraw amount.
    //showing offline_msg
    // or banner_switch
    @Override
    public void handleResponse(int actionId, Object obj, String info) {
        // Only action id 2, the bean id requested in loadBindCards, is handled; dismissing dialog
        // id -1 closes the loading dialog shown there.
        if (actionId == 2) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            quotaResponse = (WithDrawQuotaResponse) obj;
            if (null != amountEdit && quotaResponse != null) {
                if (quotaResponse != null && quotaResponse.user_quota != null) {
                    // Server values are divided by 100; for example quota "300000" gives 3000.0,
                    // and an available amount of "150000" gives 1500.0, which then lowers the
                    // limit to 1500.0.
                    BigDecimal quota = new BigDecimal(quotaResponse.user_quota.quota);
                    maxAmount = quota.divide(new BigDecimal("100")).floatValue();
                }
            }
            if (payResponse != null && payResponse.user != null && payResponse.user.account != null) {
                BigDecimal available_withdraw_amount = new BigDecimal(payResponse.user.account.available_withdraw_amount);
                float availableAmount = available_withdraw_amount.divide(new BigDecimal("100")).floatValue();
                // Keeps the smaller of the two limits; without a user quota the default 2000 is
                // compared instead.
                if (maxAmount > availableAmount)
                    maxAmount = availableAmount;
            }
            if (amountEdit != null) {
                String hintFormatStr = ResUtils.getString(mAct, "bd_wallet_how_much_can_withdraw");
                String hint = String
                        .format(hintFormatStr, StringUtils.formatAmount(Float.toString(maxAmount)));
                amountEdit.setHint(hint);
            }
            // The offline case wins: with offline_switch "1" and a message, dialog 65520 is shown
            // and the banner and estimate text are skipped.
            if (quotaResponse != null && "1".equals(quotaResponse.offline_switch)
                    && !TextUtils.isEmpty(quotaResponse.offline_msg)) {
                GlobalUtils.safeShowDialog(mAct, 65520, "");
            } else {// as long as it`s not offline, put banner and other information to effect.
                if (quotaResponse != null && "1".equals(quotaResponse.banner_switch)
                        && !TextUtils.isEmpty(quotaResponse.banner_msg)) {
                    showBannerMessage(quotaResponse.banner_msg);
                }
                if (null != quotaResponse && !TextUtils.isEmpty(quotaResponse.estimated_msg)) {
                    // Replaces the estimated arrival text only when the server sends one.
                    final TextView estimateText = (TextView) findViewById(ResUtils.id(mAct, "bd_wallet_time_tip"));
                    estimateText.setText(quotaResponse.estimated_msg);
                }
            }
        }
    }

    @Override
    public void handleFailure(int actionId, int errCode, String errMsg) {
        // A failed quota request only closes the loading dialog and shows the error, leaving
        // maxAmount at 2000 and quotaResponse null; other action ids go to the superclass.
        if (actionId == 2) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            GlobalUtils.toast(mAct, errMsg);
        } else {
            super.handleFailure(actionId, errCode, errMsg);
        }
    }

    /**
     * handles clicks on the withdraw button, the quota info icon and the selected bank card.
     */
    @Override
    public void onClick(View v) {
        // View ids are compared with ids resolved by ResUtils at run time.
        if (v.getId() == ResUtils.id(mAct, "bd_wallet_withdraw_btn")) {
            //do action for withdraw.after the withdraw button being clicked so as to keep the button from being clicked again.
            withdrawButton.setClickable(false);
            // The Handler posts to the current thread's looper, so the runnable runs on the UI
            // thread after 300 ms.
            new Handler().postDelayed(new EnableButtonRunnable(WithdrawBalanceToBankActivity.this), 300l);
            // With no selected card the click does nothing beyond the button delay.
            if (null != selectedCard) {
                // amount is set from outside through setAmount; for example "2500" against a limit
                // of 2000 shows the beyond-amount toast and nothing is submitted.
                float amountInputted = StringUtils.parseFloat(amount);
                if (amountInputted > maxAmount) {
                    GlobalUtils.toast(mAct, ResUtils.getString(mAct, "ebpay_withdraw_beyond_amount"));
                } else {
                    // When the server asks for a prompt, dialog 65521 is shown instead; its
                    // positive button listener receives this activity.
                    if (quotaResponse != null && "1".equals(quotaResponse.prompt_switch)
                            && !TextUtils.isEmpty(quotaResponse.prompt_msg)) {
                        GlobalUtils.safeShowDialog(mAct, 65521, "");
                    } else {
                        submitWithdraw();
                    }
                }
            }
        } else if (v.getId() == ResUtils.id(mAct, "bd_wallet_withdraw_info_img")) {
            //show the withdraw info dialog.
            GlobalUtils.safeShowDialog(mAct, 65519, "");
        } else if (v.getId() == ResUtils.id(mAct, "bd_wallet_withdraw_selected_bank")) {
            // bankNames is filled only for two or more cards, and only then does the bank view get
            // this click listener, so single-card users never see the card dialog.
            if (null == bankNames || bankNames.size() == 0) {
                return;
            }
            GlobalUtils.safeShowDialog(mAct, 65522, "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            // Restores from the saved bundle first, and storeResponse passes it back through mAct;
            // otherwise the shared cache supplies it.
            payResponse = (DirectPayContentResponse) savedInstanceState.getSerializable("mUserInfoContent");
            if (null != payResponse) {
                payResponse.storeResponse(mAct);
            }
        } else {
            payResponse = PayDataCache.getInstance().getPayResponse();
        }
        // Order matters: loadBindCards writes to selectedBankView, so the layout and bindViews
        // must come before it.
        setContentView(ResUtils.layout(mAct, "wallet_balance_withdraw"));
        initActionBar("bd_wallet_withdraw");
        bindViews();
        loadBindCards();
    }

    private void loadBindCards() {
        // If any link of this chain is null, no quota request is sent, no card is selected and
        // maxAmount stays 2000.
        if (payResponse != null && payResponse.pay != null && payResponse.pay.easypay != null && payResponse.pay.easypay.bind_card_arr != null) {
            // Loading dialog id -1, closed in handleResponse or handleFailure.
            GlobalUtils.safeShowDialog(mAct, -1, "");
            // The bean is tagged with the same name that onDestroy passes to removeAllBeans.
            WithdrawBalanceBean bean = (WithdrawBalanceBean) BalanceBeanFactory.getInstance().getBean(mAct, 2, "WithdrawBalanceToBankActivity");
            bean.setResponseCallback(this);
            bean.execBean();
            bindCards = Arrays.asList(payResponse.pay.easypay.bind_card_arr);
            if (bindCards != null && bindCards.size() > 0) {
                // The first card is the default selection; the loop below selects the same first
                // card again through the isFirst flag.
                selectedCard = (CardData.BondCard) bindCards.get(0);
                if (bindCards.size() > 1) {
                    boolean isFirst = false;
                    for (Object bindCard : bindCards) {
                        CardData.BondCard card = (CardData.BondCard) bindCard;
                        if (isFirst == false) {
                            selectedCard = card;
                            isFirst = true;
                        }
                        final String bankUrl = card.bank_url;
                        String cardDescription = describeCard(card);
                        bankCardItems.add(new BankCardDialog.BankCardItem(bankUrl, cardDescription));
                        bankNames.add(cardDescription);
                    }
                    selectedBankView.setOnClickListener(this);
                    updateBankArrow(0);
                }
                // Runs for one or many cards, so the view always shows the current selection when
                // cards exist.
                selectedBankView.setText(describeCard(selectedCard));
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final int id) {
        // Only 65519 and 65522 are built here; 65520 and 65521 come from the superclass and are
        // cast to PromptDialog in onPrepareDialog.
        if (id == 65519) {
            return new WithdrawQuotaInfoDialog(mAct);
        } else if (id == 65522) {
            return new BankCardDialog(mAct);
        }
        return super.onCreateDialog(id);
    }

    /**
     * Linear search by account_no; for example a selection matching the third card returns 2. When
     * no card is selected or none matches, it returns 0.
     */
    private int findSelectedCardIndex() {
        boolean found = false;
        int idx = 0;
        for (; idx < bindCards.size(); ++idx) {
            if (null != selectedCard && !found) {
                found = selectedCard.account_no.equals(((CardData.BondCard) bindCards.get(idx)).account_no);
                if (found) {
                    break;
                }
            }
        }
        if (!found) {
            idx = 0;
        }
        return idx;
    }

    /**
     * fills in the quota info, prompt and bank card dialogs before they are shown.
     */
    @Override
    public void onPrepareDialog(final int id, final Dialog dialog) {
        if (id == 65519) {
            WithdrawQuotaInfoDialog infoDialog = (WithdrawQuotaInfoDialog) dialog;
            // Uses the server quota table only when both user_quota and quota_info exist;
            // otherwise the fixed two-entry table below is shown with the current maxAmount.
            if (null != quotaResponse && quotaResponse != null && quotaResponse.user_quota != null
                    && quotaResponse.quota_info != null) {
                infoDialog.setQuotaInfoMessage(maxAmount, quotaResponse.quota_info);
            } else {
                //fallback when no quota info is available
                WithDrawQuotaResponse.WithDrawQuotaInfo itemNormal = new WithDrawQuotaResponse.WithDrawQuotaInfo();
                itemNormal.user_desc = "普通个人用户";
                itemNormal.quota = "200000";
                WithDrawQuotaResponse.WithDrawQuotaInfo itemReal = new WithDrawQuotaResponse.WithDrawQuotaInfo();
                itemReal.user_desc = "实名个人用户";
                itemReal.quota = "500000";
                infoDialog.setQuotaInfoMessage(maxAmount, new WithDrawQuotaResponse.WithDrawQuotaInfo[]{itemNormal, itemReal});
            }
        } else if (id == 65520) {
            final PromptDialog alertDialog = (PromptDialog) dialog;
            // With no offline message, the dialog is left as the superclass prepared it.
            if (null != quotaResponse && quotaResponse.offline_msg != null) {
                alertDialog.setMessage(quotaResponse.offline_msg);
                alertDialog.hideNegativeButton();
                alertDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"),
                        new OfflineKnownListener(WithdrawBalanceToBankActivity.this));
            }
        } else if (id == 65521) {
            final PromptDialog alertDialog = (PromptDialog) dialog;
            if (null != quotaResponse && quotaResponse.prompt_msg != null) {
                alertDialog.setMessage(quotaResponse.prompt_msg);
                alertDialog.hideNegativeButton();
                alertDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"),
                        new PromptKnownListener(WithdrawBalanceToBankActivity.this));
            }
        } else if (id == 65522) {
            BankCardDialog bankCardDialog = (BankCardDialog) dialog;
            // Passes the index of the current card so the list opens at the selection.
            bankCardDialog.setBankList(bankCardItems, findSelectedCardIndex());
            bankCardDialog.setOnDismissListener(new BankDialogDismissListener(WithdrawBalanceToBankActivity.this));
        } else {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of the restore in onCreate; without it a recreated screen would depend on
        // the cache alone.
        outState.putSerializable("mUserInfoContent", payResponse);
    }

    /**
     * Converts the typed yuan amount with yuan2Fen, stores the request in the cache under its own
     * request id and opens the password pay screen.
     */
    private void submitWithdraw() {
        final WithdrawRequest withdrawRequest = new WithdrawRequest();
        withdrawRequest.mAmount = StringUtils.yuan2Fen(amount);
        withdrawRequest.mSelectedCard = selectedCard;
        BeanRequestCache.getInstance().addBeanRequestToCache(withdrawRequest.getRequestId(), withdrawRequest);
        // Unregistering first keeps repeated submissions from registering this activity twice for
        // the exit event.
        EventBus.getInstance().unregister(this);
        EventBus.getInstance().register(this, "ev_withdraw_exit", 0, EventBus.ThreadMode.MainThread);
        final Intent startIntent = new Intent(mAct, PwdPayActivity.class);
        // Plugin load flag is 0 when the balance module runs as a plugin, else 2.
        final int pluginLoadFlag = BeanConstants.isBalancePlugin ? 0 : 2;
        startIntent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", pluginLoadFlag);
        startIntent.putExtra("key_activity_theme", 1);
        startIntent.putExtra("withdraw_flag", true);
        startActivityForResultWithoutAnim(startIntent, WITHDRAW_REQUEST);
    }

    /**
     * Receives "ev_withdraw_exit" on the main thread as registered in submitWithdraw; it sets
     * RESULT_OK on the host activity and closes this screen.
     */
    public void onModuleEvent(final EventBus.Event event) {
        mAct.setResult(Activity.RESULT_OK);
        finishWithoutAnim();
    }

    @Override
    public void onDestroy() {
        // Drops the beans tagged in loadBindCards and the event subscription before the superclass
        // tears down.
        BeanManager.getInstance().removeAllBeans("WithdrawBalanceToBankActivity");
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    // Accessors used by the listener classes.
    public static EditText getAmountEdit(WithdrawBalanceToBankActivity activity) {
        return activity.amountEdit;
    }

    /**
     * Returns the card it stored so callers can assign and use it in one expression.
     */
    public static CardData.BondCard setSelectedCard(WithdrawBalanceToBankActivity activity, CardData.BondCard card) {
        activity.selectedCard = card;
        return card;
    }

    public static String setAmount(WithdrawBalanceToBankActivity activity, String amount) {
        activity.amount = amount;
        return amount;
    }

    public static Button getWithdrawButton(WithdrawBalanceToBankActivity activity) {
        return activity.withdrawButton;
    }

    public static String getCardDescription(WithdrawBalanceToBankActivity activity, CardData.BondCard card) {
        return activity.describeCard(card);
    }

    /**
     * This accessor and the two below all return the same host activity mAct.
     */
    public static BaseWalletProxyActivity getProxyActivity(WithdrawBalanceToBankActivity activity) {
        return activity.mAct;
    }

    public static WithDrawQuotaResponse getQuotaResponse(WithdrawBalanceToBankActivity activity) {
        return activity.quotaResponse;
    }

    public static BaseWalletProxyActivity getHostActivity(WithdrawBalanceToBankActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getWalletActivity(WithdrawBalanceToBankActivity activity) {
        return activity.mAct;
    }

    /**
     * Calls submitWithdraw directly, skipping the amount limit and prompt checks that onClick
     * applies.
     */
    public static void startWithdraw(WithdrawBalanceToBankActivity activity) {
        activity.submitWithdraw();
    }

    public static List getBindCards(WithdrawBalanceToBankActivity activity) {
        return activity.bindCards;
    }

    public static CardData.BondCard getSelectedCard(WithdrawBalanceToBankActivity activity) {
        return activity.selectedCard;
    }

    public static TextView getSelectedBankView(WithdrawBalanceToBankActivity activity) {
        return activity.selectedBankView;
    }
}
