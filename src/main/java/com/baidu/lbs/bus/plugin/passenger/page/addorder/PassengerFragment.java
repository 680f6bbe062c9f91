/*
 * Manages the named-passenger list on an add-order page. Logged-in users get a select-passenger
 * button and edit in a separate activity; anonymous users type each passenger into an
 * InputContactView and confirm inline. Page-init and schedule-change broadcasts decide whether
 * passengers are required and set the ticket limit, and every other broadcast is ignored unless
 * passengers are required. Cache-init and list-selected broadcasts refill the passengers list, and
 * login or logout resets the visibility of the controls. Additions, edits and removals made here
 * are sent out as UI messages. The static accessors expose fields and private actions to the click
 * listener and list adapter, both constructed with this fragment.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.widget.InputContactView;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PassengerClickListener;
import unnamed.PassengerListAdapter;

public class PassengerFragment extends BaseFragment {

  private View rootView;

  private TextView maxCountHintView;

  private View selectPassengerButton;

  private ListView passengerListView;

  private InputContactView inputContactView;

  private View addUnloginButton;

  private View unloginConfirmLayout;

  private ViewGroup sceneRoot;

  private View sceneLayout;

  /**
   * This single list backs the adapter. It is cleared and refilled in place rather than replaced,
   * so the adapter and getPassengers callers keep seeing the same instance.
   */
  private ArrayList<Contact> passengers = new ArrayList<Contact>(0);

  /**
   * Set only by page-init or schedule-change broadcasts and 0 before them. It caps anonymous
   * additions through the visibility of the add button.
   */
  private int maxTicketCount;

  /**
   * True while an existing anonymous passenger is loaded into the input view. While true,
   * validateInput skips the duplicate-ID check.
   */
  private boolean unloginEditing = false;

  /**
   * Gates every broadcast other than page init and schedule change.
   */
  private boolean requirePassenger = false;

  private View.OnClickListener clickListener = new PassengerClickListener(this);

  private SimpleBaseAdapter passengerAdapter = new PassengerListAdapter(this);

  // 供外部监听器和适配器访问
  public static ArrayList<Contact> getPassengers(PassengerFragment fragment) {
    return fragment.passengers;
  }

  public static void invokeSaveEdited(PassengerFragment fragment, Contact contact) {
    fragment.saveEditedPassenger(contact);
  }

  /**
   * Returns the value it was given, after storing it.
   */
  public static boolean setUnloginEditing(PassengerFragment fragment, boolean unloginEditing) {
    fragment.unloginEditing = unloginEditing;
    return unloginEditing;
  }

  public static void invokeEditPassenger(PassengerFragment fragment, Contact contact) {
    fragment.editPassenger(contact);
  }

  public static void invokeApplyBackgrounds(PassengerFragment fragment, boolean isEditing) {
    fragment.applyBackgrounds(isEditing);
  }

  public static boolean isUnloginEditing(PassengerFragment fragment) {
    return fragment.unloginEditing;
  }

  public static InputContactView getInputContactView(PassengerFragment fragment) {
    return fragment.inputContactView;
  }

  public static void invokeRemovePassenger(PassengerFragment fragment, Contact contact) {
    fragment.removePassenger(contact);
  }

  public static View getUnloginConfirmLayout(PassengerFragment fragment) {
    return fragment.unloginConfirmLayout;
  }

  public static View getAddUnloginButton(PassengerFragment fragment) {
    return fragment.addUnloginButton;
  }

  public static void invokeAddFromInput(PassengerFragment fragment) {
    fragment.addPassengerFromInput();
  }

  public static ViewGroup getSceneRoot(PassengerFragment fragment) {
    return fragment.sceneRoot;
  }

  public static View getSceneLayout(PassengerFragment fragment) {
    return fragment.sceneLayout;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with a null parent, so layout params from the container are not applied.
    View root = inflater.inflate(R.layout.frag_passenger, null);
    rootView = root;
    bindViews(root);
    return root;
  }

  private void bindViews(View root) {
    maxCountHintView = (TextView) root.findViewById(R.id.tv_passenger_max_count_hint);
    selectPassengerButton = root.findViewById(R.id.tv_add_order_select_passenger);
    selectPassengerButton.setOnClickListener(clickListener);
    passengerListView = (ListView) root.findViewById(R.id.lv_passenger_list);
    passengerListView.setAdapter(passengerAdapter);
    inputContactView =
        (InputContactView) root.findViewById(R.id.input_contact_view_add_order_passenger);
    addUnloginButton = root.findViewById(R.id.btn_add_unlogin_passenger);
    addUnloginButton.setOnClickListener(clickListener);
    unloginConfirmLayout = root.findViewById(R.id.layout_add_unlogin_passenger_confirm);
    unloginConfirmLayout.findViewById(R.id.btn_add_unlogin_passenger_confirm).setOnClickListener(clickListener);
    unloginConfirmLayout.findViewById(R.id.btn_add_unlogin_passenger_cancel).setOnClickListener(clickListener);
    sceneRoot = (ViewGroup) root.findViewById(R.id.frag_passenger_scene_root);
    sceneLayout = sceneRoot.findViewById(R.id.frag_passenger_scene_layout);
    // Enters the scene once at creation; removePassenger enters the same scene again to animate
    // list changes.
    TransitionManager.go(new Scene(sceneRoot, sceneLayout));
    // Visibility is set from the login state at creation; later login and logout broadcasts repeat
    // this through refreshOnLoginChange.
    updateLoginVisibility();
  }

  @Override
  protected ModuleMessageID[] registerModuleMessages() {
    return new ModuleMessageID[] {ModuleMessageID.BUS_ADD_ORDER_IS_PASSENGER_INPUT_CHANGE};
  }

  @Override
  public Object handleModuleSyncMessage(ModuleMessageID moduleMessageID, Object... params) {
    if (moduleMessageID == ModuleMessageID.BUS_ADD_ORDER_IS_PASSENGER_INPUT_CHANGE) {
      // True when the list is non-empty or the input view reports changed input, returned boxed as
      // the synchronous reply.
      return hasPassengersOrInput();
    }
    return null;
  }

  @Override
  protected BroadcastID[] registerBroadcasts() {
    return new BroadcastID[] {BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
        BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT, BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
        BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT, BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED,
        BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED, BroadcastID.USER_PASSENGER_EDITED,
        BroadcastID.ADD_ORDER_PENDING_ADD_ORDER, BroadcastID.USER_LOGIN, BroadcastID.USER_LOGOUT};
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBroadcastReceived(BroadcastID broadcastID, Object... params) {
    if (!isAdded()) {
      // Fragment当前没有和Activity进行关联，此Fragment可能正在等待被销毁
      return;
    }
    switch (broadcastID) {
      case BUS_ADD_ORDER_PAGE_INIT:
      case INTERCITY_ADD_ORDER_PAGE_INIT:
      case INTERCITY_ADD_ORDER_SCHEDULE_CHANGED:
        AddOrderData pageInitOD = (AddOrderData) params[0];
        requirePassenger = pageInitOD.isRequirePassenger();
        // This branch runs before the requirePassenger check below, so a page that needs no
        // passengers still hides this view and records the limit.
        rootView.setVisibility(requirePassenger ? View.VISIBLE : View.GONE);
        maxTicketCount = pageInitOD.getSchedule().getMaxTicketCount();
        maxCountHintView.setText("（" + getString(R.string.add_order_max_ticket_count_hint, maxTicketCount) + "）");
        break;
    }
    // Until a page-init broadcast sets requirePassenger to true, the remaining broadcasts are
    // dropped.
    if (!requirePassenger) {
      return;
    }
    switch (broadcastID) {
      case BUS_ADD_ORDER_CACHE_INIT:
      case INTERCITY_ADD_ORDER_CACHE_INIT:
        AddOrderData aodCache = (AddOrderData) params[0];
        // The cache is applied only if it also requires passengers and holds at least one; an
        // empty cached list leaves the current list unchanged.
        if (aodCache.isRequirePassenger()) {
          List<Contact> selectedPassengers = aodCache.getSelectedPassengerList();
          if (selectedPassengers.size() > 0) {
            passengers.clear();
            passengers.addAll(selectedPassengers);
            notifyPassengerChanged();
            if (inputContactView.getVisibility() == View.VISIBLE) {
              inputContactView.setVisibility(View.GONE);
            }
          }
        }
        break;
      case ADD_ORDER_PASSENGER_LIST_SELECTED:
        // The selection arrives as the second parameter; the first is not used here.
        List<Contact> passengers = (ArrayList<Contact>) params[1];
        this.passengers.clear();
        this.passengers.addAll(passengers);
        notifyPassengerChanged();
        break;
      case ADD_ORDER_PENDING_ADD_ORDER:
        onPendingAddOrder();
        break;
      case USER_PASSENGER_EDITED:
        // Puts the edited contact back into its slot and closes the inline edit controls.
        restorePassenger((Contact) params[0]);
        break;
      case USER_LOGIN:
      case USER_LOGOUT:
        refreshOnLoginChange();
        break;
    }
  }

  private void notifyPassengerChanged() {
    passengerAdapter.notifyDataSetChanged();
  }

  private void updateLoginVisibility() {
    boolean currentLogin = BusAppContext.isLogin();
    selectPassengerButton.setVisibility(currentLogin ? View.VISIBLE : View.GONE);
    inputContactView.setVisibility(currentLogin ? View.GONE : View.VISIBLE);
    addUnloginButton.setVisibility(currentLogin ? View.GONE : View.VISIBLE);
    unloginConfirmLayout.setVisibility(View.GONE);
  }

  private void refreshOnLoginChange() {
    boolean currentLogin = BusAppContext.isLogin();
    selectPassengerButton.setVisibility(currentLogin ? View.VISIBLE : View.GONE);
    inputContactView.setVisibility(currentLogin ? View.GONE : View.VISIBLE);
    addUnloginButton.setVisibility(currentLogin ? View.GONE : View.VISIBLE);
    unloginConfirmLayout.setVisibility(View.GONE);
    // Logging in drops passengers entered anonymously; logging out keeps the list.
    if (currentLogin) {
      passengers.clear();
      passengerAdapter.notifyDataSetChanged();
    }
  }

  private void onPendingAddOrder() {
    // Before the order is submitted, input left in the visible input view is committed. It becomes
    // an edit when an anonymous edit is open with its confirm bar, and a new passenger otherwise.
    if (inputContactView.getVisibility() == View.VISIBLE) {
      if (unloginEditing && unloginConfirmLayout.getVisibility() == View.VISIBLE) {
        // editPassenger stored the contact being edited as the view's tag.
        saveEditedPassenger((Contact) inputContactView.getTag());
      } else {
        addPassengerFromInput();
      }
    }
  }

  private void editPassenger(Contact editingContact) {
    if (BusAppContext.isLogin()) {
      // Logged-in users edit in AddPassengerActivity, with the contact and the passenger user type
      // passed as serializable extras.
      Intent toAddPassenger = new Intent(getActivity(), AddPassengerActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("contact", editingContact);
      bundle.putSerializable("user_type", Config.UserType.PASSENGER);
      toAddPassenger.putExtras(bundle);
      startActivityForResult(toAddPassenger, 717);
    } else {
      addUnloginButton.setVisibility(View.GONE);
      inputContactView.setVisibility(View.VISIBLE);
      inputContactView.setName(editingContact.getName());
      inputContactView.setId(editingContact.getIds());
      // The tag holds the listed object itself, so saveEditedPassenger changes that entry in place
      // and restorePassenger looks it up in passengers.
      inputContactView.setTag(editingContact);
      unloginConfirmLayout.setVisibility(View.VISIBLE);
      unloginEditing = true;
      applyBackgrounds(unloginEditing);
    }
  }

  private void applyBackgrounds(boolean isEditing) {
    // The input view and the confirm bar get the same editing tint, or white when not editing.
    int editingColor = Color.parseColor("#fef9f1");
    inputContactView.setBackgroundColor(isEditing ? editingColor : Color.WHITE);
    unloginConfirmLayout.setBackgroundColor(isEditing ? editingColor : Color.WHITE);
  }

  /**
   * 未登录状态下，编辑乘车人界面确认修改
   */
  private void saveEditedPassenger(Contact editingContact) {
    // On a validation failure the edit stays open with its input intact.
    if (!validateInput()) {
      return;
    }

    Contact inputContact = inputContactView.getInputContact();
    // Name and IDs are copied onto the existing contact instead of substituting the input contact,
    // so its position in passengers is kept.
    editingContact.setName(inputContact.getName());
    editingContact.setIds(inputContact.getIds());
    // 发送消息，修改乘车人集合的字段
    MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_EDIT_PASSENGER, editingContact);
    // 恢复原乘车人集合项的界面
    restorePassenger(editingContact);

    inputContactView.clear();
  }

  private void removePassenger(Contact contact) {
    // The contact is removed from the list. For anonymous users, the input row reopens only if the
    // list became empty, the add button returns and any edit bar closes.
    passengers.remove(contact);
    passengerAdapter.notifyDataSetChanged();
    if (!BusAppContext.isLogin()) {
      boolean removeToEmpty = passengers.isEmpty();
      inputContactView.setVisibility(removeToEmpty ? View.VISIBLE : View.GONE);
      addUnloginButton.setVisibility(View.VISIBLE);
      unloginConfirmLayout.setVisibility(View.GONE);
    }
    // Entering the scene again animates the layout change caused by the removal.
    TransitionManager.go(new Scene(sceneRoot, sceneLayout));
    // Other modules are told which contact was dropped.
    MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_UNSELECT_PASSENGER, contact);
  }

  private void restorePassenger(Contact contact) {
    List<Contact> list = passengers;
    int idx = list.indexOf(contact);
    // A contact not in the list leaves everything unchanged, including the visibility of the
    // controls below. Otherwise it is removed and reinserted at the same index, e.g. index 2 stays
    // 2, so the order is kept while the adapter redraws.
    if (idx == -1 || !list.remove(contact)) {
      return;
    }
    list.add(idx, contact);
    passengerAdapter.notifyDataSetChanged();
    inputContactView.setVisibility(View.GONE);
    unloginConfirmLayout.setVisibility(View.GONE);
    // For anonymous users the add button returns only below the limit: 2 passengers with a maximum
    // of 3 show it, 3 hide it.
    addUnloginButton.setVisibility(
        !BusAppContext.isLogin() && passengers.size() < maxTicketCount ? View.VISIBLE : View.GONE);
  }

  private void addPassengerFromInput() {
    if (!validateInput()) {
      return;
    }
    Contact passenger = inputContactView.getInputContact();
    passengers.add(passenger);
    passengerAdapter.notifyDataSetChanged();
    // The new contact is appended, and the add button hides once the count reaches maxTicketCount,
    // e.g. on the third passenger with a maximum of 3.
    addUnloginButton.setVisibility(passengers.size() >= maxTicketCount ? View.GONE : View.VISIBLE);
    inputContactView.setVisibility(View.GONE);
    unloginConfirmLayout.setVisibility(View.GONE);
    inputContactView.clear();

    // The system keyboard and the ID-card keyboard are each dismissed only if showing.
    if (InputMethodUtils.isKeyboardShowing()) {
      InputMethodUtils.hideKeyboard(getActivity());
    }
    if (InputMethodUtils.isIdCardKeyboardShowing()) {
      InputMethodUtils.hideIdCardKeyboard(getActivity());
    }

    MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_ADD_PASSENGER, passenger);
  }

  private boolean validateInput() {
    // The input view's own check runs first; only valid input is then compared by ID string
    // against every listed passenger, and a match shows a toast and fails.
    boolean isInputValid = inputContactView.checkInput();
    if (isInputValid) {
      for (Contact p : passengers) {
        // 编辑乘车人时不做证件号重复检查
        if (unloginEditing) {
          // unloginEditing does not change inside the loop, so in edit mode no passenger is
          // compared at all.
          continue;
        }
        if (p.getIds().equals(inputContactView.getInputContact().getIds())) {
          PromptUtils.showToast("您输入的证件号码已经存在");
          isInputValid = false;
          break;
        }
      }
    }
    return isInputValid;
  }

  private Boolean hasPassengersOrInput() {
    return passengers.size() > 0 || inputContactView.isInputChanged();
  }
}
