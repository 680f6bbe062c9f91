/*
 * Manages the ticket-fetcher section of the add-order page, which becomes a contact section for
 * intercity orders. Init broadcasts set the user type and visible controls. Passenger broadcasts
 * rebuild a row of tags that mirrors fetcherList, and fetcher or login broadcasts change the
 * chosen contact. The 其他 tag stays the last child of tagFlowLayout, with passenger tags inserted
 * before it. The page reads this fragment through synchronous module messages: input validation,
 * the chosen fetcher, and whether anything was entered.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.InputContactView;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectFetcherTagView;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.FetcherClickListener;
import unnamed.FetcherContactClickListener;

public class FetcherFragment extends BaseFragment {

    private TextView titleView;
    private ViewGroup sceneContainer;
    private FlowLayout tagFlowLayout;
    private TextView selectFetcherText;
    private View divider;
    private View fetcherLayout;
    private InputContactView inputContactView;
    private SelectFetcherTagView otherTagView;

    /**
     * Fetcher chosen from the passenger tags. It is null when no tag is chosen or when 其他 is in
     * use.
     */
    private Contact selectedFetcher = null;
    /**
     * Passengers currently shown as tags, in tag order. selectFirstFetcher picks element 0.
     */
    private List<Contact> fetcherList = new ArrayList<>(0);
    /**
     * Contact set by onFetcherSelected. It is shown when 其他 is selected and returned by getFetcher
     * when logged in with no tag chosen.
     */
    private Contact loginFetcher = null;
    /**
     * FETCHER for bus orders. Intercity init broadcasts switch it to CONTACT, and it is passed on
     * to the selection dialog.
     */
    private Config.UserType userType = Config.UserType.FETCHER; // 联系人类型
    /**
     * Last value from an init broadcast, reapplied by refreshVisibility when login state changes.
     */
    private boolean requirePassenger = false;

    /**
     * One listener instance is shared by the select text and the 其他 tag.
     */
    private View.OnClickListener fetcherClickListener = new FetcherClickListener(this);

    /**
     * Static accessors like this let code outside the class that holds only the fragment reach its
     * private views and actions.
     */
    public static SelectFetcherTagView getOtherTagView(FetcherFragment fragment) {
        return fragment.otherTagView;
    }

    public static void selectFetcher(FetcherFragment fragment, Contact fetcher) {
        fragment.setSelectedFetcher(fetcher);
    }

    public static void showPassengerDialog(FetcherFragment fragment) {
        fragment.showPassengerDialog();
    }

    public static void showSelectedFetcher(FetcherFragment fragment, Contact fetcher) {
        fragment.showFetcherDetails(fetcher);
    }

    public static InputContactView getInputView(FetcherFragment fragment) {
        return fragment.inputContactView;
    }

    public static void showInputFormOf(FetcherFragment fragment) {
        fragment.showInputForm();
    }

    public static TextView getSelectFetcherText(FetcherFragment fragment) {
        return fragment.selectFetcherText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fetcher, null);

        bindViews(view);

        return view;
    }

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[]{
                BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
                BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED,
                BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_EDITED,
                BroadcastID.ADD_ORDER_FETCHER_SELECTED,
                BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED,
                BroadcastID.USER_PASSENGER_EDITED,
                BroadcastID.USER_LOGIN,
                BroadcastID.USER_LOGOUT
        };
    }

    @Override
    public void onBroadcastReceived(BroadcastID broadcastID, Object... params) {
        // Broadcasts are ignored while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }

        switch (broadcastID) {
            case BUS_ADD_ORDER_PAGE_INIT:
                userType = Config.UserType.FETCHER;
                // params[0] must be an AddOrderData. Bus orders keep the default fetcher wording.
                updateVisibility(((AddOrderData) params[0]).isRequirePassenger());
                break;
            case INTERCITY_ADD_ORDER_PAGE_INIT:
            case INTERCITY_ADD_ORDER_SCHEDULE_CHANGED:
                userType = Config.UserType.CONTACT;
                titleView.setText("联系人");
                selectFetcherText.setText("选择联系人");
                updateVisibility(((AddOrderData) params[0]).isRequirePassenger());
                break;
            case BUS_ADD_ORDER_CACHE_INIT:
            case INTERCITY_ADD_ORDER_CACHE_INIT:
                // Restores a cached order. When passengers are required, a cached fetcher found
                // among the selected passengers becomes selectedFetcher before the tags are
                // rebuilt, so its tag is marked. Otherwise it fills the 其他 form. When passengers
                // are not required, logged-in users get it as loginFetcher and logged-out users
                // get it in the form.
                AddOrderData data = (AddOrderData) params[0];
                if (data.isRequirePassenger()) {
                    List<Contact> passengerList = data.getSelectedPassengerList();
                    if (passengerList.size() > 0) {
                        Contact fetcher = data.getFetcher();
                        if (fetcher != null) {
                            boolean inSelectedList = false;
                            if (!BusAppContext.isLogin()) { // 未登录时按联系人信息比较
                                for (Contact p : passengerList) {
                                    if (fetcher.isInfoEquals(p)) {
                                        inSelectedList = true;
                                        break;
                                    }
                                }
                            } else {
                                // When logged in, membership is decided by Contact.equals through
                                // indexOf.
                                inSelectedList = passengerList.indexOf(fetcher) != -1;
                            }
                            if (inSelectedList) {
                                selectedFetcher = fetcher;
                            } else {
                                showInputFor(fetcher);
                            }
                        }
                        onPassengersSelected(passengerList);
                    }
                } else {
                    if (BusAppContext.isLogin()) {
                        onFetcherSelected(data.getFetcher());
                    } else if (data.getFetcher() != null) {
                        showInputFor(data.getFetcher());
                    }
                }
                break;
            case ADD_ORDER_UN_LOGIN_PASSENGER_ADDED:
                // Passenger add and unselect events carry the contact in params[1], while edit and
                // fetcher events carry it in params[0].
                onUnLoginPassengerAdded((Contact) params[1]);
                break;
            case ADD_ORDER_PASSENGER_UN_SELECTED:
                onPassengerUnselected((Contact) params[1]);
                break;
            case ADD_ORDER_PASSENGER_LIST_SELECTED:
                onPassengersSelected((ArrayList) params[1]);
                break;
            case ADD_ORDER_PASSENGER_EDITED:
            case USER_PASSENGER_EDITED:
                onPassengerEdited((Contact) params[0]);
                break;
            case ADD_ORDER_FETCHER_SELECTED:
                onFetcherSelected((Contact) params[0]);
                break;
            case USER_LOGIN:
            case USER_LOGOUT:
                refreshOnLoginChange();
                break;
        }
    }

    private void refreshOnLoginChange() {
        refreshVisibility();

        if (BusAppContext.isLogin()) {
            // On login, every passenger tag is dropped but the last child, 其他, is kept. That takes
            // childCount - 1 removals at index 0, so 4 children give 3 removals.
            fetcherList.clear();

            // 移除联系人
            int childCount = tagFlowLayout.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                tagFlowLayout.removeViewAt(0);
            }

            selectedFetcher = null;

            inputContactView.setVisibility(View.GONE);
            fetcherLayout.setVisibility(View.GONE);
        } else {
            // On logout, a contact picked while logged in is discarded, and the form is shown if
            // 其他 was selected.
            if (otherTagView.isSelected()) {
                loginFetcher = null;
                showInputForm();
            }
        }
    }

    @Override
    protected ModuleMessageID[] registerModuleMessages() {
        return new ModuleMessageID[]{
                ModuleMessageID.BUS_ADD_ORDER_CHECK_FETCHER_INPUT,
                ModuleMessageID.BUS_ADD_ORDER_GET_FETCHER,
                ModuleMessageID.BUS_ADD_ORDER_IS_FETCHER_INPUT_CHANGE
        };
    }

    @Override
    public Object handleModuleSyncMessage(ModuleMessageID id, Object... params) {
        // Any id not handled below yields null.
        Object res = null;

        switch (id) {
            case BUS_ADD_ORDER_CHECK_FETCHER_INPUT:
                res = checkFetcherInput();
                break;
            case BUS_ADD_ORDER_GET_FETCHER:
                res = getFetcher();
                break;
            case BUS_ADD_ORDER_IS_FETCHER_INPUT_CHANGE:
                res = isFetcherInputChanged();
                break;
        }

        return res;
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_fetcher_title);
        sceneContainer = (ViewGroup) view.findViewById(R.id.layout_fetcher_flow_scene);
        tagFlowLayout = (FlowLayout) view.findViewById(R.id.flow_layout_add_order_fetcher);
        selectFetcherText = (TextView) view.findViewById(R.id.tv_select_fetcher);
        selectFetcherText.setOnClickListener(fetcherClickListener);
        divider = view.findViewById(R.id.divider_add_order_fetcher_list);
        // The divider, details row and select text start hidden until a fetcher or an init
        // broadcast shows them. The row's delete and edit controls stay invisible.
        divider.setVisibility(View.GONE);
        fetcherLayout = view.findViewById(R.id.layout_add_order_fetcher);
        fetcherLayout.findViewById(R.id.iv_del_passenger_action).setVisibility(View.INVISIBLE);
        fetcherLayout.findViewById(R.id.iv_edit_passenger).setVisibility(View.INVISIBLE);
        fetcherLayout.findViewById(R.id.tv_del_passenger).setVisibility(View.INVISIBLE);
        fetcherLayout.setVisibility(View.GONE);
        inputContactView = (InputContactView) view.findViewById(R.id.input_contact_view_add_order_fetcher);

        // The 其他 tag is created once and added as the only child. It receives its click listener
        // only after a logged-in init or once passenger tags exist.
        otherTagView = new SelectFetcherTagView(getActivity());
        otherTagView.setName("其他");
        otherTagView.setSelectedImageViewVisibility(View.INVISIBLE);
        tagFlowLayout.addView(otherTagView, createTagLayoutParams());
    }

    private void updateVisibility(boolean requirePassenger) {
        this.requirePassenger = requirePassenger;

        boolean isLogin = BusAppContext.isLogin();

        // The select text shows only when logged in with no passengers required. Tags show only
        // when passengers are required. The form shows only when logged out with no passengers
        // required.
        selectFetcherText.setVisibility(!requirePassenger && isLogin ? View.VISIBLE : View.GONE);
        tagFlowLayout.setVisibility(requirePassenger ? View.VISIBLE : View.GONE);
        // 未登录且不需要乘车人时显示输入框
        inputContactView.setVisibility(!requirePassenger && !isLogin ? View.VISIBLE : View.GONE);

        if (BusAppContext.isLogin()) {
            otherTagView.setOnClickListener(fetcherClickListener);
        }
    }

    private void refreshVisibility() {
        updateVisibility(requirePassenger);
    }

    private void onUnLoginPassengerAdded(Contact passenger) {
        addPassengerTag(passenger);
        otherTagView.setOnClickListener(fetcherClickListener);
        // Auto-selects the first passenger if nothing is chosen, then animates the tag row.
        selectFirstFetcher();
        TransitionManager.go(new Scene(sceneContainer, tagFlowLayout));
    }

    private View addPassengerTag(Contact passenger) {
        fetcherList.add(passenger);

        SelectFetcherTagView tag = new SelectFetcherTagView(getActivity());
        tag.setName(passenger.getName());
        tag.setTag(passenger);
        // Index childCount - 1 puts the new tag just before 其他, so with only 其他 present it goes at
        // 0. The contact is the view tag, so findViewWithTag later finds it by equals.
        tagFlowLayout.addView(tag, tagFlowLayout.getChildCount() - 1, createTagLayoutParams());

        tag.setOnClickListener(new FetcherContactClickListener(this));

        TransitionManager.go(new Scene(sceneContainer, tagFlowLayout));

        return tag;
    }

    private FlowLayout.LayoutParams createTagLayoutParams() {
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DisplayUtils.dp2px(4);
        params.bottomMargin = DisplayUtils.dp2px(4);
        return params;
    }

    private void selectFirstFetcher() {
        // Selects fetcherList[0] only when no tag is chosen, 其他 is unused or its form is empty,
        // and at least one passenger exists.
        if (selectedFetcher == null && (!otherTagView.isSelected() || inputContactView.isInputEmpty()) && fetcherList.size() > 0) {
            Contact firstFetcher = fetcherList.get(0);
            View firstView = tagFlowLayout.findViewWithTag(firstFetcher);
            if (firstView != null) {
                firstView.setSelected(true);
                selectedFetcher = firstFetcher;
                showFetcherDetails(firstFetcher);
            }
        }
    }

    private void showFetcherDetails(Contact fetcher) {
        fetcherLayout.setVisibility(View.VISIBLE);

        TextView nameView = (TextView) fetcherLayout.findViewById(R.id.tv_passenger_name);
        nameView.setText(fetcher.getName());
        TextView idView = (TextView) fetcherLayout.findViewById(R.id.tv_passenger_id);
        idView.setText("身份证 " + fetcher.getIds());

        // The details row and the form are shown one at a time. The keyboard is closed because the
        // form is being hidden.
        inputContactView.setVisibility(View.GONE);
        divider.setVisibility(View.VISIBLE);

        InputMethodUtils.hideKeyboard(getActivity());
    }

    private void showInputFor(Contact fetcher) {
        showInputForm();

        // Marks 其他 as selected and fills the form with the contact's name and id.
        otherTagView.setSelected(true);
        inputContactView.setName(fetcher.getName());
        inputContactView.setId(fetcher.getIds());
    }

    private void showInputForm() {
        inputContactView.setVisibility(View.VISIBLE);
        fetcherLayout.setVisibility(View.GONE);
    }

    private void onPassengerUnselected(Contact passenger) {
        // If the removed passenger was the chosen one, the next first passenger takes over. With
        // none left, logged-in users see loginFetcher under 其他, or nothing, and logged-out users
        // get the form.
        fetcherList.remove(passenger);
        View passengerView = tagFlowLayout.findViewWithTag(passenger);
        if (passengerView != null) {
            tagFlowLayout.removeView(passengerView);
        }

        if (passenger.equals(selectedFetcher)) {
            selectedFetcher = null;
            selectFirstFetcher();
        }

        if (fetcherList.size() == 0) {
            if (BusAppContext.isLogin()) {
                if (loginFetcher == null) {
                    fetcherLayout.setVisibility(View.GONE);
                } else {
                    otherTagView.setSelected(true);
                    showFetcherDetails(loginFetcher);
                }
            } else {
                showInputForm();
                otherTagView.setSelected(true);
            }
        }

        TransitionManager.go(new Scene(sceneContainer, tagFlowLayout));
    }

    private void onPassengerEdited(Contact passenger) {
        List<Contact> list = fetcherList;
        // Removing and re-adding at the same index swaps in the edited instance and keeps the tag
        // order. For indexOf to find it, equals must still match the old entry.
        int pos = list.indexOf(passenger);
        if (pos != -1) {
            if (list.remove(passenger)) {
                list.add(pos, passenger);

                SelectFetcherTagView tagView = (SelectFetcherTagView) tagFlowLayout.findViewWithTag(passenger);
                if (tagView != null) {
                    tagView.setName(passenger.getName());
                    if (tagView.isSelected()) {
                        showFetcherDetails(passenger);
                    }
                }
            }
        }

        if (loginFetcher != null && loginFetcher.equals(passenger)) {
            // loginFetcher is updated in place from the edited contact, so the same object stays
            // referenced.
            loginFetcher.editBy(passenger);
            if (otherTagView.isSelected()) {
                showFetcherDetails(passenger);
            }
        }
    }

    private void onFetcherSelected(Contact fetcher) {
        // Null or empty contacts are ignored. When logged in, every tag including 其他 is deselected
        // and selectedFetcher is cleared, so getFetcher returns this contact.
        if (fetcher != null && !fetcher.isEmpty()) {
            if (BusAppContext.isLogin()) {
                setSelectedFetcher(null);
            }
            loginFetcher = fetcher;
            showFetcherDetails(fetcher);
        }
    }

    /**
     * 根据选中的乘车人列表重建取票人标签
     */
    private void onPassengersSelected(List<Contact> list) {
        // Tags are rebuilt from scratch. An earlier selectedFetcher survives only if it appears in
        // the new list, and its tag then carries the old instance.
        clearPassengerTags();

        boolean foundSelectedFetcher = false;
        for (Contact passenger : list) {
            View tagView = addPassengerTag(passenger);
            if (selectedFetcher != null && passenger.equals(selectedFetcher)) {
                tagView.setSelected(true);
                tagView.setTag(selectedFetcher);
                foundSelectedFetcher = true;
            }
        }

        if (!foundSelectedFetcher) {
            selectedFetcher = null;
        }
        otherTagView.setOnClickListener(fetcherClickListener);

        selectFirstFetcher();

        TransitionManager.go(new Scene(sceneContainer, tagFlowLayout));
    }

    private void clearPassengerTags() {
        fetcherList.clear();
        // Removes from the front until only the last child, 其他, remains.
        while (tagFlowLayout.getChildCount() > 1) {
            tagFlowLayout.removeViewAt(0);
        }
    }

    private void setSelectedFetcher(Contact fetcher) {
        // Clears the selected state of every tag, 其他 included, before storing the new choice.
        for (int i = 0, count = tagFlowLayout.getChildCount(); i < count; i++) {
            tagFlowLayout.getChildAt(i).setSelected(false);
        }
        selectedFetcher = fetcher;
    }

    private Boolean checkFetcherInput() {
        Boolean res;

        // When the form is visible, its own check decides. Otherwise a tag or loginFetcher must be
        // set, or a toast asks for at least one fetcher and false is returned.
        if (inputContactView.getVisibility() == View.VISIBLE) {
            res = inputContactView.checkInput();
        } else {
            if (selectedFetcher == null && loginFetcher == null) {
                PromptUtils.showToast("请至少选择一个取票人");
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    private Contact getFetcher() {
        // Priority is the tag choice first, then loginFetcher when logged in, otherwise the
        // contact typed into the form.
        return selectedFetcher != null ? selectedFetcher :
                BusAppContext.isLogin() ? loginFetcher : inputContactView.getInputContact();
    }

    private Boolean isFetcherInputChanged() {
        // Reports a change when any passenger tag exists or the form reports edits.
        return fetcherList.size() > 0 || inputContactView.isInputChanged();
    }

    private void showPassengerDialog() {
        // loginFetcher is passed as the preselected list, which is empty when there is none.
        ArrayList<Contact> selectedList = new ArrayList<>(0);
        if (loginFetcher != null) {
            selectedList.add(loginFetcher);
        }

        SelectPassengerDialogFragment dialog = SelectPassengerDialogFragment.newInstance(
                selectedList,
                userType);
        dialog.show(getChildFragmentManager(), "SelectPassengerDialogFragment");
    }
}
