/*
 * Drives the bus order-filling screen. onCreateView reads the "id" and "schedule_details" extras
 * from the activity intent, binds the scroll view, bottom pay bar and price-details popup, and
 * passes the schedule to the add-order module through MessageManager. Broadcasts that carry an
 * AddOrderData refresh the popup breakdown and the pay total. Keyboard broadcasts hide or reshow
 * the pay bar, but only while the page is resumed. Tapping pay submits through an async message,
 * and a back press first closes the ID-card keyboard, then the popup, and then asks before leaving
 * when the module reports changed input. The static accessors at the end give the separate
 * listener and callback classes access to private state.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderSchedule;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleID;
import com.baidu.lbs.bus.lib.common.modules.core.ModuleManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;

import unnamed.AddOrderClickListener;
import unnamed.AddOrderDismissListener;
import unnamed.AddOrderResponseCallback;
import unnamed.BusAddOrderKeyboardHook;
import unnamed.FinishPageClickListener;
import unnamed.ScrollToInputRunnable;

/**
 * 巴士订单填写页
 */
public class BusAddOrderPage extends BasePage {

    /**
     * Used only through getScrollView by the listener classes; nothing in this class scrolls it.
     */
    private ScrollView scrollView;

    private BottomPayLayout bottomPayLayout;

    /**
     * Child fragment looked up in initViews; onClick, onBackPressed and updatePrice dereference
     * it, so it must be found before any of them runs.
     */
    private BusPriceDetailsPopupFragment priceDetailsPopup;

    @Override
    protected BroadcastID[] registerBroadcasts() {
        // The first eight IDs each carry an AddOrderData as args[0] and feed updatePrice; the last
        // four report the system keyboard and the ID-card keyboard opening or closing.
        return new BroadcastID[] {
                BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
                BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
                BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED,
                BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_COUNT_UPDATED,
                BroadcastID.ADD_ORDER_COUPON_SELECTED,
                BroadcastID.ADD_ORDER_INSURANCE_SELECTED,
                BroadcastID.GLOBAL_KEYBOARD_OPENED,
                BroadcastID.GLOBAL_KEYBOARD_CLOSED,
                BroadcastID.GLOBAL_IDCARD_KEYBOARD_OPENED,
                BroadcastID.GLOBAL_IDCARD_KEYBOARD_CLOSED
        };
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastId, Object... args) {
        // Once the fragment is no longer added, its views and child fragments can't be relied on,
        // so every broadcast is dropped.
        if(!isAdded()) {
            return;
        }
        switch (broadcastId) {
            case BUS_ADD_ORDER_PAGE_INIT:
            case BUS_ADD_ORDER_CACHE_INIT:
            case ADD_ORDER_UN_LOGIN_PASSENGER_ADDED:
            case ADD_ORDER_PASSENGER_UN_SELECTED:
            case ADD_ORDER_PASSENGER_LIST_SELECTED:
            case ADD_ORDER_PASSENGER_COUNT_UPDATED:
            case ADD_ORDER_INSURANCE_SELECTED:
            case ADD_ORDER_COUPON_SELECTED:
                // Assumes the sender puts an AddOrderData first; any other type throws
                // ClassCastException here.
                AddOrderData data = (AddOrderData) args[0];
                updatePrice(data);
                break;
            default:
                break;
        }
        // Keyboard changes are handled only while resumed, so a page in the background never
        // toggles its pay bar.
        if(isResumed()) {
            // Handle keyboard
            switch (broadcastId) {
                case GLOBAL_KEYBOARD_OPENED:
                    hideBottomPayForFocus();
                    break;
                case GLOBAL_KEYBOARD_CLOSED:
                    // The bar returns only when neither keyboard is open: closing the system
                    // keyboard while the ID-card keyboard is still up leaves the bar invisible,
                    // and the ID-card branch below mirrors this check.
                    if(!isIdCardKeyboardShowing()) {
                        bottomPayLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case GLOBAL_IDCARD_KEYBOARD_OPENED:
                    hideBottomPayForFocus();
                    break;
                case GLOBAL_IDCARD_KEYBOARD_CLOSED:
                    if(!InputMethodUtils.isKeyboardShowing()) {
                        bottomPayLayout.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Without an activity or a focused view it returns early and the pay bar stays visible.
     */
    private void hideBottomPayForFocus() {
        Activity activity;
        View view;
        activity = getActivity();
        if (activity == null) {
            return;
        }
        view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        // View.post queues the runnable on the focused view's message queue, so it runs after the
        // current broadcast handling finishes.
        view.post(new ScrollToInputRunnable(this, view));
        // INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        bottomPayLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Whether the point lies strictly inside the visible view; the view's top is measured below the status bar.
     */
    private boolean isTouchInView(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = view.getMeasuredWidth() + left;
        // Example: a view at screen y 300 with a 50 px status bar gives top 250, and height 100
        // gives bottom 350.
        int top = location[1] - DisplayUtils.getStatusBarHeight();
        int bottom = view.getMeasuredHeight() + top;
        // Strict comparisons leave the edges out, so y of exactly 250 in that example counts as
        // outside.
        return x > left && x < right && y > top && y < bottom;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        String scheduleId;
        BusScheduleDetails details;
        rootView = inflater.inflate(R.layout.bus_page_add_order, null);
        Bundle bundle = getActivity().getIntent().getExtras();
        scheduleId = bundle.getString("id");
        details = (BusScheduleDetails) bundle.getSerializable("schedule_details");

        initViews(rootView, details);
        // Sends the details to the module first, then compares the schedule IDs, so the module
        // holds the schedule even when the change dialog appears.
        checkScheduleChanged(details, scheduleId);
        StatConfig.onEvent(StatConfig.ACTION_ENTER_FILLIN_ORDER);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that come too quickly are dropped before either button is checked.
        if (!BtnClickUtils.isFastDoubleClick()) {
            int id = v.getId();
            if (id == bottomPayLayout.getToggleHandleId()) {
                AddOrderData data = (AddOrderData) MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_GET_DATA);
                // The breakdown opens only once at least one ticket is counted. The arrow and the
                // popup are toggled together so they stay in step.
                if (data != null && data.getTicketCount() > 0) {
                    // 价格明细
                    bottomPayLayout.toggleArrow();
                    priceDetailsPopup.toggle();
                }
            } else if (id == bottomPayLayout.getPayButtonId()) {
                // Offline taps stop here, before the stat event and the submission.
                if (!WebUtils.isNetworkConnected(mActivity)) {
                    PromptUtils.showToast(R.string.bus_no_network_hint);
                    return;
                }
                StatConfig.onEvent(StatConfig.ACTION_FILLIN_PAY);
                submitOrder();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Stays true whenever the page handles the press itself; only the last branch defers to
        // BasePage.
        boolean hasBackApplied = true;

        // Order matters: the ID-card keyboard closes first, then the price popup, and only then is
        // leaving considered.
        if (isIdCardKeyboardShowing()) {
            hideIdCardKeyboard();
        } else if (priceDetailsPopup.isShow()) {
            priceDetailsPopup.hide();
        } else {
            Boolean isInputChanged = (Boolean) MessageManager.fromUI().sendMessage(
                    UIMessageID.ADD_ORDER_IS_INPUT_CHANGE);
            if (Utils.notNullInstance(isInputChanged)) {
                // 已填写内容的提示
                showUnfinishedOrderDialog();
            } else {
                hasBackApplied = super.onBackPressed();
            }
        }
        return hasBackApplied;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered in onActivityCreated because it needs the host activity;
        // BusAddOrderKeyboardHook receives this page.
        InputMethodUtils.closeKeyboardOnTouchOutside(getActivity(), new BusAddOrderKeyboardHook(this));
    }

    @Override
    public void onActivityFinish() {
        super.onActivityFinish();

        // Both add-order modules are released when the host activity finishes.
        ModuleManager.getInstance().unloadModule(ModuleID.ADD_ORDER);
        ModuleManager.getInstance().unloadModule(ModuleID.BUS_ADD_ORDER);
    }

    private void showUnfinishedOrderDialog() {
        StandardDialog dialog;
        // Only the negative 返回 button gets a listener; 继续填写 has none attached here.
        dialog = new StandardDialog(getActivity(), StandardDialog.POSITION_RIGHT);
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        dialog.setNegativeButtonClickListener(new FinishPageClickListener(this));
        dialog.show();
    }

    private void initViews(View rootView, BusScheduleDetails details) {
        scrollView = (ScrollView) rootView.findViewById(R.id.sv_bus_add_order);

        bottomPayLayout = (BottomPayLayout) rootView.findViewById(R.id.layout_bus_add_order_bottom_pay);
        bottomPayLayout.setOnToggleHandleClickListener(this);
        bottomPayLayout.setOnPayButtonClickListener(this);

        // The popup is declared in the page layout, so it is looked up through the child fragment
        // manager, not created here.
        priceDetailsPopup = (BusPriceDetailsPopupFragment) getChildFragmentManager().
                findFragmentById(R.id.frag_fillin_order_price_details_popup);
        priceDetailsPopup.setOnDismissListener(new AddOrderDismissListener(this));

        // 非工作时间提示
        String nonworkinghint = details.getNonworkinghint();
        boolean isEmptyNonworkingHint = StringUtils.isEmpty(nonworkinghint);
        View layoutNonwortHint;
        layoutNonwortHint = rootView.findViewById(R.id.layout_fillin_order_non_business_time);
        // The non-working-hours row is hidden when the hint is empty and shown with the hint text
        // otherwise.
        layoutNonwortHint.setVisibility(isEmptyNonworkingHint ? View.GONE : View.VISIBLE);
        if (!isEmptyNonworkingHint) {
            TextView tvNonworkTime;
            tvNonworkTime = (TextView) layoutNonwortHint.findViewById(R.id.tv_fillin_order_non_business_time);
            tvNonworkTime.setText(details.getNonworkinghint());
        }
    }

    private void updatePrice(AddOrderData data) {
        // Broadcasts can arrive after detaching, and then no view is touched.
        if (isDetached() || !isAdded()) {
            return;
        }

        AddOrderSchedule schedule = data.getSchedule();
        int ticketCount = data.getTicketCount();

        // Coupon money counts as 0 when no coupon is selected.
        int couponPriceSumInt = (data.getCoupon() != null) ? data.getCoupon().getMoney() : 0;

        BusPriceDetailsFragment priceDetailsFragment = priceDetailsPopup.getPriceDetailsFragment();
        if (priceDetailsFragment != null) {
            // The third ticket argument is fixed at 0; the insurance title and service fee come
            // from the schedule.
            priceDetailsFragment.setTicketInfo(schedule.getPrice(), ticketCount, 0, couponPriceSumInt,
                    data.getSelectedInsurance(), schedule.getInsuranceInfo().getTitle(), schedule.getServiceFee());
        }

        // The bar shows the module's pay price as given, not a sum of the parts handed to the
        // popup.
        int totalPriceInt = data.getPayPrice();
        bottomPayLayout.setPayPrice(totalPriceInt);
    }

    /**
     * 若班次自动更换则提示
     */
    private void checkScheduleChanged(BusScheduleDetails details, String scheduleId) {
        MessageManager.fromUI().sendMessage(UIMessageID.BUS_ADD_ORDER_INIT_SCHEDULE, details);
        // A null intent id also counts as a change, because equals(null) is false.
        if (!details.getScheduleId().equals(scheduleId)) {
            StandardDialog dialog = new StandardDialog(getActivity());
            dialog.setContentText(details.getSchedulechangedhint());
            dialog.setPositiveButtonText("继续填写");
            dialog.setNegativeButtonText("返回");
            dialog.setNegativeButtonClickListener(new AddOrderClickListener(this));
            dialog.show();

            // Other observers learn that the schedule changed.
            EventNotification.getInstance().notify(Event.BUS_SCHEDULE_STATUS_CHANGED);
        }
    }

    private void submitOrder() {
        // Runs asynchronously; AddOrderResponseCallback receives the result together with this
        // page.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.BUS_ADD_ORDER_ADD_ORDER,
                new AddOrderResponseCallback(this), getActivity());
    }

    // Accessors used by the page's listeners and callbacks
    public static void finishPage(BusAddOrderPage page) {
        page.finish();
    }

    public static BottomPayLayout getBottomPayLayout(BusAddOrderPage page) {
        return page.bottomPayLayout;
    }

    public static boolean isTouchInsideView(BusAddOrderPage page, View view, int x, int y) {
        return page.isTouchInView(view, x, y);
    }

    public static Activity getHostActivity(BusAddOrderPage page) {
        return page.getActivity();
    }

    public static ScrollView getScrollView(BusAddOrderPage page) {
        return page.scrollView;
    }
}
