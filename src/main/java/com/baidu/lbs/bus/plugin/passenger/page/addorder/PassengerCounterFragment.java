/*
 * Shows a ticket-count stepper for add-order pages that need no named passengers, and answers
 * synchronous module queries for the current count. Add-order init and schedule-change broadcasts
 * feed applyAddOrderData. That method hides the view when passengers are required; otherwise it
 * clamps the count to the schedule's maximum. The static accessors let the shared click listener
 * read and change passengerCount. refreshCounter then redraws the count, sets the two buttons'
 * selected state and publishes the count as a UI message. onCreateView must have bound the views
 * before any broadcast reaches applyAddOrderData.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.PassengerCounterClickListener;

public class PassengerCounterFragment extends BaseFragment {

  private View rootView;

  private TextView maxTicketHintView;

  private TextView ticketCountView;

  private View addPassengerButton;

  private View minusPassengerButton;

  /**
   * Starts at one. applyAddOrderData can lower it to maxTicketCount but never raises it.
   */
  private int passengerCount = 1;

  /**
   * Stays 1 until a broadcast brings the schedule's limit, so the plus button is enabled in
   * onCreateView but a redraw before any broadcast would deselect it.
   */
  private int maxTicketCount = 1;

  /**
   * One listener instance serves both buttons and is given this fragment so it can reach the
   * static accessors.
   */
  private View.OnClickListener clickListener = new PassengerCounterClickListener(this);

  // 供外部点击监听器访问
  public static int getPassengerCount(PassengerCounterFragment fragment) {
    return fragment.passengerCount;
  }

  public static int getMaxTicketCount(PassengerCounterFragment fragment) {
    return fragment.maxTicketCount;
  }

  // 返回自增前的值
  public static int incrementPassengerCount(PassengerCounterFragment fragment) {
    // Only the field changes; refreshCounter has to follow for the views and the published count
    // to match it.
    return fragment.passengerCount++;
  }

  public static void refreshCounter(PassengerCounterFragment fragment) {
    fragment.updateCounterViews();
  }

  // 返回自减前的值
  public static int decrementPassengerCount(PassengerCounterFragment fragment) {
    // Like the increment, this leaves the views and the published count stale until refreshCounter
    // runs.
    return fragment.passengerCount--;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.frag_passenger_counter, null);
    rootView = root;
    maxTicketHintView = (TextView) root.findViewById(R.id.tv_passenger_counter_max_ticket_hint);
    ticketCountView = (TextView) root.findViewById(R.id.tv_passenger_counter_ticket_count);
    addPassengerButton = root.findViewById(R.id.iv_add_passenger);
    addPassengerButton.setOnClickListener(clickListener);
    // The initial selection matches the default count of 1: adding is possible, removing is not.
    addPassengerButton.setSelected(true);
    minusPassengerButton = root.findViewById(R.id.iv_minus_passenger);
    minusPassengerButton.setOnClickListener(clickListener);
    minusPassengerButton.setSelected(false);
    return root;
  }

  @Override
  protected BroadcastID[] registerBroadcasts() {
    return new BroadcastID[] {BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
        BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
        BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED};
  }

  @Override
  public void onBroadcastReceived(BroadcastID broadcastID, Object... params) {
    switch (broadcastID) {
      case BUS_ADD_ORDER_PAGE_INIT:
      case INTERCITY_ADD_ORDER_PAGE_INIT:
      case INTERCITY_ADD_ORDER_SCHEDULE_CHANGED:
        // All three broadcasts carry AddOrderData as their first parameter.
        AddOrderData addOrderData = (AddOrderData) params[0];
        applyAddOrderData(addOrderData);
        break;
    }
  }

  @Override
  protected ModuleMessageID[] registerModuleMessages() {
    return new ModuleMessageID[] {ModuleMessageID.BUS_ADD_ORDER_GET_PASSENGER_COUNT};
  }

  @Override
  public Object handleModuleSyncMessage(ModuleMessageID moduleMessageID, Object... params) {
    switch (moduleMessageID) {
      case BUS_ADD_ORDER_GET_PASSENGER_COUNT:
        return passengerCount;
    }
    return null;
  }

  private void applyAddOrderData(AddOrderData addOrderData) {
    // This stepper is the inverse of the named-passenger list: it is visible only when the order
    // does not require passenger details.
    rootView.setVisibility(addOrderData.isRequirePassenger() ? View.GONE : View.VISIBLE);
    if (!addOrderData.isRequirePassenger()) {
      maxTicketCount = addOrderData.getSchedule().getMaxTicketCount();
      maxTicketHintView.setText("（" + getString(R.string.add_order_max_ticket_count_hint, maxTicketCount) + "）");
      // Example: a count of 5 under a new schedule maximum of 3 becomes 3; a count of 2 with a
      // maximum of 6 stays 2.
      passengerCount = Math.min(passengerCount, maxTicketCount);
      updateCounterViews();
    }
  }

  private void updateCounterViews() {
    ticketCountView.setText("" + passengerCount);
    // Selected marks whether a button can act: minus only above 1, plus only below the maximum.
    // For example, a count of 3 with a maximum of 3 selects minus and deselects plus.
    minusPassengerButton.setSelected(passengerCount > 1);
    addPassengerButton.setSelected(passengerCount < maxTicketCount);
    // Every redraw also publishes the count, so other parts of the page receive each change made
    // through refreshCounter or applyAddOrderData.
    MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_UPDATE_PASSENGER_COUNT, passengerCount);
  }
}
