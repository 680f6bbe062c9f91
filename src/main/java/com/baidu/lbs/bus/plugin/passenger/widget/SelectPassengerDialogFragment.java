/*
 * A dialog lets the user pick contacts of one user type (passenger, fetcher or contact) from a
 * list loaded by an async message. Its private state is reached by separate listener, adapter and
 * callback objects through the public static accessors. The arguments from newInstance are read in
 * onCreateView, which also reads the maximum ticket count and starts the first load. Broadcasts
 * about added or edited passengers update the list in place. Submitting validates the checked
 * contacts against the user type, hands them on by broadcast or message, and then closes the
 * dialog.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseDialogFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyStateView;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectPassengerDialogClickListener;
import unnamed.SelectPassengerDialogAdapter;
import unnamed.SelectPassengerDialogListCallback;
import unnamed.PassengerRetryListener;

import static com.baidu.lbs.bus.lib.common.config.Config.UserType.CONTACT;
import static com.baidu.lbs.bus.lib.common.config.Config.UserType.FETCHER;
import static com.baidu.lbs.bus.lib.common.config.Config.UserType.PASSENGER;
import static com.baidu.lbs.bus.lib.common.modules.BroadcastID.ADD_ORDER_FETCHER_SELECTED;
import static com.baidu.lbs.bus.lib.common.modules.BroadcastID.USER_PASSENGER_ADDED;
import static com.baidu.lbs.bus.lib.common.modules.BroadcastID.USER_PASSENGER_EDITED;

public class SelectPassengerDialogFragment extends BaseDialogFragment {

    private Config.UserType userType = PASSENGER;
    /**
     * This default label is replaced in onCreateView for FETCHER and CONTACT. The label is then
     * reused in the title, the empty, loading and retry hints, and the validation toasts.
     */
    private String userLabel = "乘车人";
    /**
     * The list starts empty. Broadcasts append to it or replace entries in it, and
     * getCheckedContacts reads the selection state from it.
     */
    private List<Contact> contacts = new ArrayList<Contact>(0);
    private EmptyStateView emptyView = null;
    private ArrayList<Contact> selectedContacts;
    private View.OnClickListener clickListener = new SelectPassengerDialogClickListener(this);
    public SimpleBaseAdapter adapter = new SelectPassengerDialogAdapter(this);
    /**
     * This is filled in onCreateView from the order data. It only limits submissions for user
     * types other than FETCHER and CONTACT.
     */
    private int maxTicketCount;

    // Accessors used by the listener, adapter and callback classes
    public static void requestPassengers(SelectPassengerDialogFragment fragment) {
        // This goes through loadPassengers, which touches emptyView. It therefore only works after
        // onCreateView has run.
        fragment.loadPassengers();
    }

    public static List<Contact> getContacts(SelectPassengerDialogFragment fragment) {
        // The live list is returned, not a copy, so changes made through it are what broadcasts
        // and getCheckedContacts see.
        return fragment.contacts;
    }

    public static ArrayList<Contact> getSelectedContacts(SelectPassengerDialogFragment fragment) {
        return fragment.selectedContacts;
    }

    public static EmptyStateView getEmptyView(SelectPassengerDialogFragment fragment) {
        return fragment.emptyView;
    }

    public static void submit(SelectPassengerDialogFragment fragment) {
        fragment.submitSelection();
    }

    public static Config.UserType getUserType(SelectPassengerDialogFragment fragment) {
        return fragment.userType;
    }

    public static List<Contact> checkedContactsOf(SelectPassengerDialogFragment fragment) {
        return fragment.getCheckedContacts();
    }

    public static int getMaxTicketCount(SelectPassengerDialogFragment fragment) {
        return fragment.maxTicketCount;
    }

    /**
     * Same as the two-argument form with PASSENGER as the type.
     */
    public static SelectPassengerDialogFragment newInstance(ArrayList<Contact> list) {
        SelectPassengerDialogFragment fragment = new SelectPassengerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedContacts", list);
        bundle.putSerializable("userType", PASSENGER);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SelectPassengerDialogFragment newInstance(ArrayList<Contact> list, Config.UserType type) {
        SelectPassengerDialogFragment fragment = new SelectPassengerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedContacts", list);
        // onCreateView reads both keys unguarded, so fragments should be created through these
        // factories and not with a bare constructor.
        bundle.putSerializable("userType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_Background_Highlight);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window win = getDialog().getWindow();
        // Set no dim
        final WindowManager.LayoutParams winParams = win.getAttributes();
        winParams.dimAmount = 0;
        winParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        win.setAttributes(winParams);
    }

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[] {USER_PASSENGER_ADDED, USER_PASSENGER_EDITED};
    }

    @Override
    public void onBroadcastReceived(BroadcastID id, Object... args) {
        // Broadcasts can arrive while the fragment is not attached to an activity; they are
        // dropped then.
        if (!isAdded()) {
            return;
        }
        switch (id) {
            case USER_PASSENGER_ADDED: {
                Contact param = (Contact) args[0];
                // The contact is appended even if an equal one is already listed.
                contacts.add(param);
                adapter.notifyDataSetChanged();
                break;
            }
            case USER_PASSENGER_EDITED: {
                Contact param = (Contact) args[0];
                List<Contact> list = this.contacts;
                // The lookup uses the list's equals-based search. An edited contact that is not
                // listed is ignored.
                int index = list.indexOf(param);
                if(index != -1){
                    // The first equal entry is removed and the new object is put back at the same
                    // index, so the order is kept. For example, [A, B, C] with an edited B' equal
                    // to B becomes [A, B', C].
                    if (list.remove(param)) {
                        list.add(index, param);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        selectedContacts = (ArrayList<Contact>) bundle.getSerializable("selectedContacts");
        // A type of PASSENGER, or any other value apart from FETCHER and CONTACT, keeps the
        // default label.
        userType = (Config.UserType) bundle.getSerializable("userType");
        if (userType == FETCHER) {
            userLabel = "取票人";
        } else if (userType == CONTACT) {
            userLabel = "联系人";
        }

        View view = inflater.inflate(R.layout.bus_dialog_select_passenger, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_add_passenger);
        titleView.setText("新增" + userLabel);
        view.findViewById(R.id.tv_select_passenger_dialog_cancel).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_select_passenger_dialog_ok).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_select_passenger_dialog_add).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_select_passenger_dialog_outside).setOnClickListener(clickListener);

        emptyView = (EmptyStateView) view.findViewById(R.id.empty_view_select_passenger_dialog);
        ListView listView = (ListView) view.findViewById(R.id.lv_select_passenger_dialog_passenger_list);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        emptyView.setNoDataDrawableResource(R.drawable.bus_transparent_shape);
        emptyView.setNoDataDrawablePadding(0);
        emptyView.setNoDataHint("暂无" + userLabel);
        emptyView.setRequestFailedDrawableResource(R.drawable.bus_transparent_shape);
        emptyView.setRequestFailDrawablePadding(0);
        emptyView.setOnRetryListener(new PassengerRetryListener(this));
        emptyView.setShowLoadingView(true);
        emptyView.setLoadingHint("正在请求" + userLabel);

        // 获取运营线路允许一单最大购票数
        AddOrderData data = (AddOrderData) MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_GET_DATA);
        maxTicketCount = data.getSchedule().getMaxTicketCount();

        // The first load starts here, after emptyView exists, because loadPassengers updates its
        // state.
        loadPassengers();

        return view;
    }

    private void loadPassengers() {
        // LOADING is shown before the request is sent. The callback gets this fragment to deliver
        // the result.
        emptyView.updateState(EmptyState.LOADING);
        MessageManager.fromUI().sendAsyncMessageWithoutLoadingDialog(UIAsyncMessageID.USER_GET_PASSENGER_LIST,
                new SelectPassengerDialogListCallback(this));
    }

    private void submitSelection() {
        List<Contact> list = getCheckedContacts();
        // Checks run in order, and the dialog stays open after any toast. For PASSENGER with
        // maxTicketCount 3, four checked contacts give the limit hint. Two checked contacts are
        // sent on with ADD_ORDER_SELECT_PASSENGERS and the dialog is dismissed.
        if (list.size() == 0) {
            PromptUtils.showToast("请至少选择一个" + userLabel);
        } else if ((userType == FETCHER || userType == CONTACT) && list.size() > 1) {
            PromptUtils.showToast("只能选择一个" + userLabel);
        } else if ((userType != FETCHER && userType != CONTACT) && list.size() > maxTicketCount) {
            PromptUtils.showToast(getString(R.string.add_order_max_ticket_count_hint, maxTicketCount));
        } else {
            if ((userType == FETCHER || userType == CONTACT)) {
                // Fetcher and contact types allow exactly one selection at this point, so only the
                // first element is broadcast.
                BroadcastManager.getInstance().sendBroadcast(ADD_ORDER_FETCHER_SELECTED, list.get(0));
            } else {
                MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_SELECT_PASSENGERS, list);
            }
            dismiss();
        }
    }

    private List<Contact> getCheckedContacts() {
        // A new list is built on each call, in the same order as contacts; it is empty when
        // nothing is selected.
        List<Contact> list = new ArrayList<Contact>(0);
        for (Contact passenger : contacts) {
            if (passenger.isSelected()) {
                list.add(passenger);
            }
        }
        return list;
    }
}
