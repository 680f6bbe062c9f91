/*
 * Runs the order form for an intercity bus trip. It checks the launching intent for the schedule
 * and the boarding and alighting stops, hands them to the add-order logic through MessageManager,
 * then reacts to broadcasts. Data broadcasts carry an AddOrderData that refreshes the invoice row,
 * the price details popup and the pay amount in the bottom pay bar. Keyboard broadcasts scroll the
 * focused field into view and decide when the pay bar shows again. The module side can ask
 * synchronously whether an invoice is wanted, the order is submitted by an asynchronous message,
 * and outside listeners, runnables and hooks reach private state through the static accessors.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderSchedule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsFragment;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsPopupFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;

import unnamed.ArrowDismissListener;
import unnamed.InterCityAddOrderResponseCallback;
import unnamed.FinishClickListener;
import unnamed.InterCityScrollIntoViewRunnable;
import unnamed.HidePayLayoutRunnable;
import unnamed.InterCityAddOrderClickListener;
import unnamed.InterCityKeyboardClosingHook;

public class InterCityAddOrderPage extends BasePage {
    private ScrollView scrollView;
    private BottomPayLayout payLayout;
    private BusPriceDetailsPopupFragment priceDetailsPopup;
    private View invoiceItem;
    private View invoiceDivider;
    private CheckBox invoiceCheckBox;

    /**
     * One listener instance is given to the pay bar toggle handle, the pay button and the invoice
     * row.
     */
    private View.OnClickListener clickListener = new InterCityAddOrderClickListener(this);

    /**
     * Accessors for outside helpers: five of those below return the same inherited mActivity
     * field, and three just call finish().
     */
    public static BottomPayLayout getPayLayout(InterCityAddOrderPage page) {
        return page.payLayout;
    }

    public static boolean checkPointOnView(InterCityAddOrderPage page, View view, int x, int y) {
        return page.isPointOnView(view, x, y);
    }

    public static Activity activityOf(InterCityAddOrderPage page) {
        return page.mActivity;
    }

    public static void requestAddOrder(InterCityAddOrderPage page) {
        page.sendAddOrderRequest();
    }

    public static BusPriceDetailsPopupFragment getPriceDetailsPopup(InterCityAddOrderPage page) {
        return page.priceDetailsPopup;
    }

    public static CheckBox getInvoiceCheckBox(InterCityAddOrderPage page) {
        return page.invoiceCheckBox;
    }

    public static ScrollView getScrollView(InterCityAddOrderPage page) {
        return page.scrollView;
    }

    public static Activity hostActivityOf(InterCityAddOrderPage page) {
        return page.mActivity;
    }

    public static Activity pageActivityOf(InterCityAddOrderPage page) {
        return page.mActivity;
    }

    public static Activity currentActivityOf(InterCityAddOrderPage page) {
        return page.mActivity;
    }

    public static void finishAddOrder(InterCityAddOrderPage page) {
        page.finish();
    }

    public static Activity attachedActivityOf(InterCityAddOrderPage page) {
        return page.mActivity;
    }

    public static void finishAfterLogin(InterCityAddOrderPage page) {
        page.finish();
    }

    public static void finishAfterDismiss(InterCityAddOrderPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intercity_page_add_order, null);

        Intent intent = getActivity().getIntent();
        // All three extras must be present, or the page closes below.
        InterCityScheduleDetails schedule = (InterCityScheduleDetails) intent.getSerializableExtra("INTER_CITY_BUS_SCHEDULE_DETAILS");
        Poi getOnPoi = (Poi) intent.getSerializableExtra("GET_ON_POI");
        Poi getOffPoi = (Poi) intent.getSerializableExtra("GET_OFF_POI");

        // On missing data the activity is finished but the view is still returned. bindViews is
        // skipped, so the view fields stay unset on this path.
        if (schedule == null || getOnPoi == null || getOffPoi == null) {
            PromptUtils.showToast("班次数据为空");
            getActivity().finish();
        } else {
            bindViews(view);
            // Sent after bindViews so that any broadcast it leads to finds the invoice row, popup
            // and pay bar already bound.
            MessageManager.fromUI().sendMessage(UIMessageID.INTERCITY_ADD_ORDER_INIT_SCHEDULE, schedule,
                    getOnPoi, getOffPoi);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keyboard detection is set up before the hook that closes the keyboard on outside
        // touches, and the hook is given this page.
        InputMethodUtils.detectKeyboard(getActivity());
        InputMethodUtils.closeKeyboardOnTouchOutside(getActivity(), new InterCityKeyboardClosingHook(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pay bar reappears only when neither the system keyboard nor the ID-card keyboard is
        // open.
        if (!InputMethodUtils.isKeyboardShowing() && !InputMethodUtils.isIdCardKeyboardShowing()) {
            payLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        // Unloads both the intercity module and the shared add-order module when the activity
        // ends.
        ModuleManager.getInstance().unloadModule(ModuleID.INTERCITY_ADD_ORDER);
        ModuleManager.getInstance().unloadModule(ModuleID.ADD_ORDER);
    }

    //////////////////////////////////////////// 消息处理 ////////////////////////////////////////////

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[]{
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED,
                BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_COUNT_UPDATED,
                BroadcastID.ADD_ORDER_COUPON_SELECTED,
                BroadcastID.ADD_ORDER_INSURANCE_SELECTED,
                BroadcastID.USER_LOGOUT,
                BroadcastID.GLOBAL_KEYBOARD_OPENED,
                BroadcastID.GLOBAL_KEYBOARD_CLOSED,
                BroadcastID.GLOBAL_IDCARD_KEYBOARD_OPENED,
                BroadcastID.GLOBAL_IDCARD_KEYBOARD_CLOSED
        };
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastID, Object... args) {
        // Broadcasts arriving while the fragment is not added are dropped entirely.
        if (!isAdded()) {
            return;
        }

        switch (broadcastID) {
            case INTERCITY_ADD_ORDER_PAGE_INIT:
            case INTERCITY_ADD_ORDER_CACHE_INIT:
            case ADD_ORDER_UN_LOGIN_PASSENGER_ADDED:
            case ADD_ORDER_PASSENGER_UN_SELECTED:
            case ADD_ORDER_PASSENGER_LIST_SELECTED:
            case ADD_ORDER_PASSENGER_COUNT_UPDATED:
            case ADD_ORDER_COUPON_SELECTED:
            case ADD_ORDER_INSURANCE_SELECTED:
                // Each of these eight broadcasts must carry an AddOrderData as its first argument.
                // They are handled even when the page is not resumed, so the price stays current
                // while the page is paused.
                updatePriceAndInvoice((AddOrderData) args[0]);
                break;
            case USER_LOGOUT:
                // Passes this fragment along with the login request that follows a logout.
                MessageManager.fromUI().sendMessage(UIMessageID.USER_REQUEST_LOGIN_FROM_FRAGMENT, this);
                break;
        }

        // Keyboard events are acted on only while the page is resumed.
        if (!isResumed()) {
            return;
        }

        switch (broadcastID) {
            case GLOBAL_KEYBOARD_OPENED:
                scrollFocusedViewIntoView();
                break;
            case GLOBAL_KEYBOARD_CLOSED:
                // After the system keyboard closes, the pay bar returns only if the ID-card
                // keyboard is not open. The ID-card case below mirrors this with the system
                // keyboard.
                if (!isIdCardKeyboardShowing()) {
                    payLayout.setVisibility(View.VISIBLE);
                }
                break;
            case GLOBAL_IDCARD_KEYBOARD_OPENED:
                scrollFocusedViewIntoView();
                break;
            case GLOBAL_IDCARD_KEYBOARD_CLOSED:
                if (!InputMethodUtils.isKeyboardShowing()) {
                    payLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected ModuleMessageID[] registerModuleMessages() {
        return new ModuleMessageID[] {
                ModuleMessageID.INTERCITY_ADD_ORDER_IS_NEED_INVOICE
        };
    }

    @Override
    public Object handleModuleSyncMessage(ModuleMessageID messageID, Object... args) {

        switch (messageID) {
            case INTERCITY_ADD_ORDER_IS_NEED_INVOICE:
                // Returns true only when the invoice row is visible and checked. A box left
                // checked on a schedule without invoice support reports false, and other message
                // ids return null.
                return invoiceItem.getVisibility() == View.VISIBLE && invoiceCheckBox.isChecked();
        }

        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the price popup first, then asks for confirmation when the add-order input
        // has changed, and only otherwise uses the base handling. Returning true means the press
        // was consumed.
        if (priceDetailsPopup.isShow()) {
            priceDetailsPopup.hide();
        } else if (Utils.notNullInstance((Boolean) MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_IS_INPUT_CHANGE))) {
            showUnfinishedOrderDialog();
        } else {
            return super.onBackPressed();
        }
        return true;
    }

    private void scrollFocusedViewIntoView() {
        Activity activity = getActivity();
        if (activity != null) {
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                // The scroll is posted so it runs after the current layout pass. The pay bar
                // runnable is posted on the pay bar to run 250 ms later.
                focusedView.post(new InterCityScrollIntoViewRunnable(this, focusedView));
                payLayout.postDelayed(new HidePayLayoutRunnable(this), 250);
            }
        }
    }

    //////////////////////////////////////////// createView ///////////////////////////////////////////

    private void bindViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.sv_inter_city_add_order);
        payLayout = (BottomPayLayout) view.findViewById(R.id.layout_inter_city_add_order_bottom_pay);
        payLayout.setOnToggleHandleClickListener(clickListener);
        payLayout.setOnPayButtonClickListener(clickListener);
        payLayout.setPayButtonText("去支付");

        priceDetailsPopup = (BusPriceDetailsPopupFragment) getChildFragmentManager().
                findFragmentById(R.id.frag_inter_city_add_order_price_details_popup);
        priceDetailsPopup.setOnDismissListener(new ArrowDismissListener(this));

        bindInvoiceItem(view);
    }

    private boolean isPointOnView(View view, int x, int y) {
        // A view that is invisible or gone never contains a point.
        if (view.getVisibility() == View.VISIBLE) {
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            int viewStartX = viewLocation[0];
            int viewEndX = viewStartX + view.getMeasuredWidth();
            // The screen Y is shifted up by the status bar height, and all bounds are exclusive.
            // For example, a view at screen y 100, with a 50 status bar and height 40, accepts y
            // from 51 to 89.
            int viewStartY = viewLocation[1] - DisplayUtils.getStatusBarHeight();
            int viewEndY = viewStartY + view.getMeasuredHeight();
            return x > viewStartX && x < viewEndX && y > viewStartY && y < viewEndY;
        }

        return false;
    }

    /**
     * 显示提示弹框：当订单流程未完成，点击返回按钮时触发
     */
    private void showUnfinishedOrderDialog() {
        StandardDialog dialog = new StandardDialog(getActivity(), StandardDialog.POSITION_RIGHT);
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        // Only the 返回 button gets a listener, and that listener is given this page.
        dialog.setNegativeButtonClickListener(new FinishClickListener(this));
        dialog.show();
    }

    private void bindInvoiceItem(View view) {
        // The invoice row reuses a generic item layout, so its title, content and checkbox are
        // found by the shared item ids.
        invoiceItem = view.findViewById(R.id.item_inter_city_add_order_invoice);
        ((TextView) invoiceItem.findViewById(R.id.tv_city_bus_add_order_item_title)).setText("需要发票");
        ((TextView) invoiceItem.findViewById(R.id.tv_city_bus_add_order_item_content)).setText("上车可向司机索要发票");
        invoiceCheckBox = (CheckBox) invoiceItem.findViewById(R.id.cb_city_bus_add_order_item);
        // A click anywhere on the row goes to the shared clickListener.
        invoiceItem.setOnClickListener(clickListener);
        invoiceDivider = view.findViewById(R.id.divider_inter_city_add_order_invoice);
    }

    ////////////////////////////////////////////// Logic //////////////////////////////////////////////

    private void updatePriceAndInvoice(AddOrderData addOrderData) {
        // Skips the update once the fragment is detached or not added.
        if (isDetached() || !isAdded()) {
            return;
        }

        AddOrderSchedule schedule = addOrderData.getSchedule();
        String specialHint = schedule.getSpecialHint();
        // The special hint is toasted on every update that carries one, not only the first.
        if (!StringUtils.isEmpty(specialHint)) {
            PromptUtils.showToast(specialHint);
        }

        // The row and its divider are shown or hidden together from the schedule's invoice flag.
        invoiceItem.setVisibility(schedule.isSupplyInvoice() ? View.VISIBLE : View.GONE);
        invoiceDivider.setVisibility(schedule.isSupplyInvoice() ? View.VISIBLE : View.GONE);

        int ticketCount = addOrderData.getTicketCount();
        // No coupon counts as 0 toward the price details.
        int couponPrice = addOrderData.getCoupon() == null ? 0 : addOrderData.getCoupon().getMoney();
        BusPriceDetailsFragment fragment = priceDetailsPopup.getPriceDetailsFragment();
        // If the popup has no details fragment, the details are skipped, but the pay amount below
        // is still set.
        if (fragment != null) {
            fragment.setTicketInfo(schedule.getPrice(), ticketCount, 0,
                    couponPrice, addOrderData.getSelectedInsurance(), schedule.getInsuranceInfo().getTitle(), schedule.getServiceFee());
        }

        // The pay amount is taken from AddOrderData as given, not computed from the values passed
        // to the details fragment.
        int payPrice = addOrderData.getPayPrice();
        payLayout.setPayPrice(payPrice);
    }

    private void sendAddOrderRequest() {
        // The request is asynchronous. Its outcome goes to the callback holding this page, and the
        // activity is passed as a message argument.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.INTERCITY_ADD_ORDER_ADD_ORDER,
                new InterCityAddOrderResponseCallback(this), getActivity());
    }
}
