/*
 * Hosts the contact part of an order form: name, mobile and ID fields, an optional male/female
 * choice, and a list of chosen passengers with a count bar. After onCreateView the host calls one
 * of initWithFetcherMode, initWithCarpoolMode or initWithInterCityMode, which inflates the
 * matching ViewStub, binds the input fields and starts an async passenger-list load;
 * getInputContact, checkInputContact and isInputChange read those fields, so they need that call
 * first. Static accessors let listener and callback classes in another package read and write the
 * fragment's private state. Selections made in other activities come back through
 * onActivityResult, which fills the fields, updates the contact and passenger lists, records the
 * last fetcher or contact and notifies the matching callback.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.InputContactClickListener;
import unnamed.ContactFieldFocusListener;
import unnamed.InputContactNameTextWatcher;
import unnamed.InputContactMobileTextWatcher;
import unnamed.InputContactIdTextWatcher;
import unnamed.InputContactListCallback;
import unnamed.ContactPassengerAdapter;

/**
 * 联系人输入Fragment
 */
public class InputContactFragment extends BaseFragment {

    /**
     * Values stored in userMode: 0 picks the fetcher user type and request codes in startSelector,
     * while any other value picks the contact ones; only 1 also shows the gender radios.
     */
    public static final int PAGE_FILLIN_ORDER = 0;
    public static final int PAGE_CARPOOL_ADD_ORDER = 1;
    public static final int PAGE_INTER_CITY_ADD_ORDER = 2;

    // 选择提客对象回调接口
    private InputContactFragment.OnSelectFetcherCallback fetcherCallback;

    // 选择乘客回调接口
    private InputContactFragment.OnSelectPassengersCallback passengersCallback;

    // 选择联系人回调接口
    private InputContactFragment.OnSelectContactCallback contactCallback;

    // 用户原有联系人项
    private Contact originalContact;

    // 联系人列表
    private ArrayList<Contact> contacts;

    // 选中的乘客列表
    private ArrayList<Contact> passengers;

    // 标识当前是提客还是拼车、城际专线模式
    private int userMode;

    // 拼车模式下剩余座位
    private int carpoolLeftSeats;

    // 当前行程详情
    private BusScheduleDetails scheduleDetails;

    // -----------------------------------------
    //
    // UI部分
    //
    // -----------------------------------------
    private ListView passengerList;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText idEdit;
    private TextView passengerCountText;
    private ContactPassengerAdapter passengerAdapter;
    private View passengerBar;
    private View passengerDivider;

    // 联系人性别 男/女
    private RadioButton maleRadio;
    private RadioButton femaleRadio;

    public InputContactFragment() {
        super();

        // Starts as an empty Contact, so isInputChange always has something to compare against
        // before a listener records the user's real contact.
        originalContact = new Contact();
    }

    // -----------------------------------------------------------
    //
    // 供监听器和回调访问的方法
    //
    // -----------------------------------------------------------

    public static Contact setOriginalContact(InputContactFragment fragment, Contact contact) {
        // Each static setter returns the value it stores, so a caller can assign and use it in one
        // expression.
        fragment.originalContact = contact;
        return contact;
    }

    public static ArrayList setContacts(InputContactFragment fragment, ArrayList contacts) {
        // Stores the passed list itself, so contacts appended later in onActivityResult land in
        // that same list.
        fragment.contacts = contacts;
        return contacts;
    }

    public static void launchSelector(InputContactFragment fragment) {
        // Delegates to startSelector, which checks the network and then opens either the add or
        // the select screen.
        fragment.startSelector();
    }

    public static int getUserMode(InputContactFragment fragment) {
        return fragment.userMode;
    }

    public static void fillContactFrom(InputContactFragment fragment, Contact contact) {
        fragment.fillContact(contact);
    }

    public static BusScheduleDetails getScheduleDetails(InputContactFragment fragment) {
        return fragment.scheduleDetails;
    }

    public static int getCarpoolLeftSeats(InputContactFragment fragment) {
        return fragment.carpoolLeftSeats;
    }

    public static ArrayList getContacts(InputContactFragment fragment) {
        return fragment.contacts;
    }

    public static ArrayList<Contact> getPassengerList(InputContactFragment fragment) {
        return fragment.passengers;
    }

    public static EditText getNameEdit(InputContactFragment fragment) {
        return fragment.nameEdit;
    }

    public static EditText getIdEdit(InputContactFragment fragment) {
        return fragment.idEdit;
    }

    public static EditText getMobileEdit(InputContactFragment fragment) {
        return fragment.mobileEdit;
    }

    public static InputContactFragment.OnSelectPassengersCallback getPassengersCallback(InputContactFragment fragment) {
        return fragment.passengersCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_frag_select_contact, null);

        bindViews(view);

        return view;
    }

    public void initWithFetcherMode(BusScheduleDetails scheduleDetails, int mode) {
        this.scheduleDetails = scheduleDetails;
        this.userMode = mode;

        // 根据行程是否需要乘客信息显示乘客栏
        if (scheduleDetails == null || scheduleDetails.getPassengerInfo() == 0) {
            passengerBar.setVisibility(View.GONE);
            passengerList.setVisibility(View.GONE);
            passengerDivider.setVisibility(View.GONE);
        } else {
            passengerBar.setVisibility(View.VISIBLE);
        }

        // 初始化提客输入UI
        View view = getView();
        // getView is null before onCreateView has returned; then no stub is inflated and the edit
        // fields stay null.
        if (view != null) {
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.viewstub_select_fetcher);
            // A ViewStub inflates once and then leaves the hierarchy, so this lookup only finds it
            // on the first init call.
            viewStub.inflate();

            // The edit fields live inside the inflated stub, so they can only be looked up after
            // inflate.
            bindInputViews(view);

            view.findViewById(R.id.ll_fetch_bar).setOnClickListener(clickListener);
        }

        bindEmptyView(view);

        // 加载乘客列表
        loadPassengerList();
    }

    public void initWithCarpoolMode(int carpoolLeftSeats, int userMode) {
        this.carpoolLeftSeats = carpoolLeftSeats;
        this.userMode = userMode;

        // Unlike fetcher mode, the bar, list and divider are all shown regardless of the schedule.
        passengerBar.setVisibility(View.VISIBLE);
        passengerList.setVisibility(View.VISIBLE);
        passengerDivider.setVisibility(View.VISIBLE);

        // 初始化联系人输入UI
        View view = getView();
        if (view != null) {
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.viewstub_select_contact);
            viewStub.inflate();

            bindInputViews(view);

            // 联系人性别 男/女
            view.findViewById(R.id.ll_carpool_contact_bar).setOnClickListener(clickListener);
            maleRadio = (RadioButton) view.findViewById(R.id.rb_contact_gender_male);
            femaleRadio = (RadioButton) view.findViewById(R.id.rb_contact_gender_female);
            // With mode 2 the radios are hidden but still bound, so getGender keeps reading
            // femaleRadio, whose state fillContact sets.
            maleRadio.setVisibility(userMode == PAGE_CARPOOL_ADD_ORDER ? View.VISIBLE : View.GONE);
            femaleRadio.setVisibility(userMode == PAGE_CARPOOL_ADD_ORDER ? View.VISIBLE : View.GONE);
        }

        // 加载乘客列表
        loadPassengerList();
    }

    public void initWithInterCityMode(int carpoolLeftSeats, int userMode) {
        // Inter-city reuses the carpool UI; the mode value passed decides the gender radios and,
        // in startSelector, the user type and request codes.
        initWithCarpoolMode(carpoolLeftSeats, userMode);
    }

    public void updateCarpoolLeftSeats(int carpoolLeftSeats) {
        // Only the stored value changes; no view is refreshed.
        this.carpoolLeftSeats = carpoolLeftSeats;
    }

    // -----------------------------------------------------------
    //
    // 提供给外部的调用接口
    //
    // -----------------------------------------------------------

    public Contact getInputContact() {
        // Builds a new Contact on every call from the trimmed field text, so " Li " is stored as
        // "Li"; later edits do not touch the returned object.
        Contact contact = new Contact();
        contact.setName(nameEdit.getText().toString().trim());
        contact.setPhone(mobileEdit.getText().toString().trim());
        contact.setIds(idEdit.getText().toString().trim());
        contact.setGender(getGender());

        return contact;
    }

    /**
     * 获取联系人性别数据
     */
    public Config.GENDER getGender() {

        // 默认：男
        return femaleRadio != null && femaleRadio.isChecked() ? Config.GENDER.FEMALE : Config.GENDER.MALE;
    }

    public boolean checkInputContact(boolean modeSwitch, int checkType) {
        // The && chain checks name, then ID, then phone and stops at the first failing check, so
        // later checks do not run.
        return Contact.checkName(nameEdit, checkType, modeSwitch) && Contact.checkId(idEdit, checkType, modeSwitch)
                && Contact.checkPhone(mobileEdit, checkType, modeSwitch);
    }

    public void refreshPassengerUi() {
        // A null passenger list is shown as a count of 0.
        passengerCountText.setText(getString(R.string.bus_fillin_order_passenger_count, passengers != null ? passengers
                .size() : 0));
    }

    public List<Contact> getPassengers() {
        // Returns the live list, which is null until a passenger has been added or a selection
        // returned one.
        return passengers;
    }

    public void setOnSelectFetcherCallback(InputContactFragment.OnSelectFetcherCallback callback) {
        fetcherCallback = callback;
    }

    public void setOnSelectPassengersCallback(InputContactFragment.OnSelectPassengersCallback callback) {
        passengersCallback = callback;
    }

    public void setOnSelectContactCallback(InputContactFragment.OnSelectContactCallback callback) {
        contactCallback = callback;
    }

    // 判断输入的数据是否发生变化
    public boolean isInputChange() {
        Contact contact = getInputContact();
        boolean contactChanged = false;
        // A contact counts as changed only if it is non-empty, has a phone and differs from
        // originalContact; a filled name with a blank phone does not count.
        if (contact != null && !contact.isEmpty() && !StringUtils.isEmpty(contact.getPhone())
                && !contact.equals(originalContact)) {
            contactChanged = true;
        }

        // Any chosen passenger also counts as a change, e.g. an unchanged contact plus one
        // passenger gives true.
        return contactChanged || (passengers != null && passengers.size() > 0);
    }

    // -----------------------------------------
    //
    // UI初始化
    //
    // -----------------------------------------
    private View.OnClickListener clickListener = new InputContactClickListener(this);

    private View.OnFocusChangeListener focusListener = new ContactFieldFocusListener(this);

    private void bindViews(View view) {
        // 已选取0乘客
        passengerList = (ListView) view.findViewById(R.id.lv_passenger);
        passengerBar = view.findViewById(R.id.ll_passenger_bar);
        passengerDivider = view.findViewById(R.id.divider_select_passenger);
        passengerCountText = (TextView) passengerBar.findViewById(R.id.tv_passenger_count);
        // Shows a count of 0 until refreshPassengerUi runs after the first add or selection.
        passengerCountText.setText(getString(R.string.bus_fillin_order_passenger_count, 0));

        passengerBar.setOnClickListener(clickListener);
    }

    private void bindEmptyView(View bodyView) {
    }

    private void bindInputViews(View view) {
        nameEdit = (EditText) view.findViewById(R.id.et_name);
        nameEdit.setOnFocusChangeListener(focusListener);
        nameEdit.addTextChangedListener(new InputContactNameTextWatcher(this));

        mobileEdit = (EditText) view.findViewById(R.id.et_mobile);
        mobileEdit.setOnFocusChangeListener(focusListener);
        mobileEdit.addTextChangedListener(new InputContactMobileTextWatcher(this));

        idEdit = (EditText) view.findViewById(R.id.et_id_no);
        idEdit.setOnFocusChangeListener(focusListener);
        idEdit.addTextChangedListener(new InputContactIdTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, such as a cancel, skips all handling and only reaches the
        // base class.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // Codes 716 and 719 both add the newly created contact as a passenger and to the contact
        // list.
        if (requestCode == 716 || requestCode == 719) {

            // 新增联系人
            Contact contact = (Contact) data.getExtras().getSerializable("contact");
            // The passenger list and adapter are created lazily on the first addition; later
            // additions reuse them and only notify the adapter.
            if (passengers == null) {
                passengers = new ArrayList<Contact>(0);

                passengerAdapter = new ContactPassengerAdapter(this, getActivity(), passengers);
                passengerList.setAdapter(passengerAdapter);
                passengerList.setVisibility(View.VISIBLE);
            }
            passengers.add(contact);
            passengerAdapter.notifyDataSetChanged();

            // 增加联系人列表
            if (contacts == null) {
                contacts = new ArrayList<Contact>(0);
            }
            contacts.add(contact);

            // 刷新乘客数量界面
            refreshPassengerUi();

            // 填充联系人
            if (requestCode == 716) {
                if (HistoryPreference.getLastFetcher() == null) {
                    fillContact(contact);
                    HistoryPreference.setLastFetcher(contact);
                }
            } else if (Cache.getLastContact() == null) {
                fillContact(contact);
                Cache.addLastContact(contact);
            }

            if (passengersCallback != null) {
                passengersCallback.onPassengersSelected(passengers);
            }
        } else if (requestCode == 718 || requestCode == 720) {

            // 选择提客人、联系人及乘客
            Bundle bundle = data.getExtras();
            // Codes 718 and 720 may return any mix of fetcher, carpool contact and passenger list;
            // each key present is applied on its own.
            if (bundle.containsKey("fetcher")) {
                Contact info = (Contact) bundle.getSerializable("fetcher");
                HistoryPreference.setLastFetcher(info);
                fillContact(info);
            }

            if (bundle.containsKey("carpool_contact")) {
                Contact contact = (Contact) bundle.getSerializable("carpool_contact");
                Cache.addLastContact(contact);
                fillContact(contact);
            }

            // 记录乘客数据
            if (bundle.containsKey("passengers")) {
                // The returned list replaces the current one together with a new adapter, instead
                // of being merged into it.
                passengers = bundle.getParcelableArrayList("passengers");
                passengerAdapter = new ContactPassengerAdapter(this, getActivity(), passengers);
                passengerList.setAdapter(passengerAdapter);
                passengerList.setVisibility(View.VISIBLE);
            }

            // Runs even without a passengers key, so the count always matches the current list.
            refreshPassengerUi();

            if (passengersCallback != null) {
                passengersCallback.onPassengersSelected(passengers);
            }
        } else if (requestCode == 722) {
            // 选择提客人
            Bundle bundle = data.getExtras();
            if (bundle.containsKey("fetcher")) {
                Contact contact = (Contact) bundle.getSerializable("fetcher");
                HistoryPreference.setLastFetcher(contact);
                fillContact(contact);

                if (fetcherCallback != null) {
                    fetcherCallback.onFetcherSelected(contact);
                }
            }
        } else if (requestCode == 721) {

            // 新增提客人
            Contact contact = (Contact) data.getExtras().getSerializable("contact");

            // 记录提客人
            HistoryPreference.setLastFetcher(contact);

            fillContact(contact);

            if (contacts == null) {
                contacts = new ArrayList<Contact>(0);
            }
            contacts.add(contact);

            if (fetcherCallback != null) {
                fetcherCallback.onFetcherSelected(contact);
            }
        } else if (requestCode == 723) {
            // 723 is the contact-mode counterpart of 721 and appends the new contact for the same
            // reason.
            Bundle bundle = data.getExtras();
            if (bundle.containsKey("contact")) {
                Contact contact = (Contact) bundle.getSerializable("contact");
                fillContact(contact);

                if (contacts == null) {
                    contacts = new ArrayList<Contact>(0);
                }
                contacts.add(contact);

                // 记录最后使用的联系人
                Cache.addLastContact(contact);

                if (contactCallback != null) {
                    contactCallback.onContactSelected(contact);
                }
            }
        } else if (requestCode == 724) {
            // 724 is the contact-mode selection from the existing list, so the contact list is not
            // extended.
            Bundle bundle = data.getExtras();
            if (bundle.containsKey("contact")) {
                Contact contact = (Contact) bundle.getSerializable("contact");
                fillContact(contact);

                // 记录最后使用的联系人
                Cache.addLastContact(contact);

                if (contactCallback != null) {
                    contactCallback.onContactSelected(contact);
                }
            }
        }

        // Every RESULT_OK result still reaches the base class after being handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadPassengerList() {
        // The request is asynchronous; its result arrives later through InputContactListCallback,
        // which receives this fragment.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_GET_PASSENGER_LIST, new InputContactListCallback(this));
    }

    // -----------------------------------------------------------
    //
    // 内部工具方法
    //
    // -----------------------------------------------------------
    private void fillContact(Contact contact) {
        // A null contact leaves every field untouched.
        if (contact != null) {
            nameEdit.setText(contact.getName());
            mobileEdit.setText(contact.getPhone());
            idEdit.setText(contact.getIds());

            // 填入对应的联系人的性别
            if (maleRadio != null) {
                // Any gender other than FEMALE, null included, checks the male radio, matching
                // getGender's male default.
                maleRadio.setChecked(contact.getGender() != Config.GENDER.FEMALE);
            }

            if (femaleRadio != null) {
                femaleRadio.setChecked(contact.getGender() == Config.GENDER.FEMALE);
            }

        }
    }

    private void startSelector() {

        // Without a network connection a toast is shown and no screen is opened.
        if (!EnvironmentUtils.Network.isNetWorkAvailable()) {

            // 无网络
            PromptUtils.showToast("无网络连接，请检查网络设置");

            return;
        }

        // 进入联系人选择界面
        Bundle bundle = new Bundle();
        // Mode 0 sends the fetcher user type and every other mode the carpool-contact type; the
        // schedule is only attached when one was set.
        bundle.putSerializable("user_type", userMode == PAGE_FILLIN_ORDER ? Config.UserType.FETCHER : Config.UserType.CARPOOL_CONTACT);
        if (scheduleDetails != null) {
            bundle.putSerializable("schedule_details", scheduleDetails);
        }

        // 联系人列表为空时进入添加联系人界面，否则进入选择联系人界面
        if (contacts == null || contacts.size() == 0) {
            // 如果联系人列表为空
            Intent intent = new Intent(getActivity(), AddPassengerActivity.class);
            intent.putExtras(bundle);

            int requestCode = (userMode == PAGE_FILLIN_ORDER) ? 721 : 723;

            // When this fragment is nested, the parent fragment starts the activity, so the result
            // is delivered to the parent's onActivityResult rather than directly to this one.
            if (getParentFragment() != null) {
                getParentFragment().startActivityForResult(intent, requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        } else {
            // 如果联系人列表有数据
            Intent intent = new Intent(getActivity(), SelectPassengerActivity.class);
            intent.putExtras(bundle);

            int requestCode = (userMode == PAGE_FILLIN_ORDER) ? 722 : 724;

            if (getParentFragment() != null) {
                getParentFragment().startActivityForResult(intent, requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Called after a contact-mode add or selection (723 or 724) with the chosen contact.
     */
    public interface OnSelectContactCallback {
        void onContactSelected(Contact contact);
    }

    /**
     * Called after a fetcher is added (721) or selected (722).
     */
    public interface OnSelectFetcherCallback {
        void onFetcherSelected(Contact contact);
    }

    /**
     * Called with the full passenger list, which may be null, after passengers are added or a
     * selection returns.
     */
    public interface OnSelectPassengersCallback {
        void onPassengersSelected(List<Contact> passengers);
    }
}
