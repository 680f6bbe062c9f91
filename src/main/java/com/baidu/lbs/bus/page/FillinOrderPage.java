/*
 * Runs the ticket-order form for one bus schedule: the user picks passengers (or a plain ticket
 * count), a ticket fetcher and an optional coupon, and the form then posts the order. The
 * schedule, cities and start time arrive as extras on the host activity's intent. Picker
 * activities return through onActivityResult, routed by request code. Helper listeners, callbacks
 * and the adapter reach private state through the static accessors that take the page explicitly.
 * After each count change, updateSummary recomputes the pay price, and loadCoupons re-queries
 * coupons for the new total.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.AddPassengerActivity;
import com.baidu.lbs.bus.activity.LoginActivity;
import com.baidu.lbs.bus.activity.SelectCouponActivity;
import com.baidu.lbs.bus.activity.SelectPassengerActivity;
import com.baidu.lbs.bus.cloudapi.OrderApi;
import com.baidu.lbs.bus.cloudapi.ScheduleApi;
import com.baidu.lbs.bus.cloudapi.UserApi;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.baidu.lbs.bus.cloudapi.data.Coupon;
import com.baidu.lbs.bus.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.config.Config;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.request.CouponRequest;
import com.baidu.lbs.bus.request.OrderAdd;
import com.baidu.lbs.bus.utils.HistoryPreference;
import com.baidu.lbs.bus.utils.LogUtils;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.utils.ViewUtils;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.lbs.bus.widget.dialog.StandardDialog;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.FocusChangeListener;
import unnamed.CouponsCallback;
import unnamed.CancelBackClickListener;
import unnamed.ErrorDialogClickListener;
import unnamed.InputContactNameTextWatcher;
import unnamed.LoginPhoneTextWatcher;
import unnamed.InputContactIdTextWatcher;
import unnamed.AddOrderCallback;
import unnamed.ScheduleDetailsCallback;
import unnamed.PassengersCallback;
import unnamed.PassengerAdapter2;

public class FillinOrderPage extends BasePage implements OnEventListener {

    /**
     * Request codes must stay distinct, because onActivityResult routes each returned result only
     * by this value.
     */
    private static final int REQUEST_CODE_LOGIN_FILL_ORDER = 714;
    private static final int REQUEST_CODE_ADD_PASSENGER_FILL_ORDER = 715;
    private static final int REQUEST_CODE_SELECT_PASSENGER_FILL_ORDER = 716;
    private static final int REQUEST_CODE_ADD_FETCHER_FILL_ORDER = 717;
    private static final int REQUEST_CODE_SELECT_FETCHER_FILL_ORDER = 718;
    private static final int REQUEST_CODE_SELECT_COUPON = 719;

    /**
     * Passengers shown in the list; when passenger details are needed, ticketCount is derived from
     * its size.
     */
    private ArrayList<Contact> passengers;
    /**
     * Contact chosen through a picker as ticket fetcher; while null, submit relies on whatever was
     * typed into the three fields.
     */
    private Contact fetcher;
    private City startCity;
    private City arrivalCity;
    private ScheduleDetails schedule;
    /**
     * Any non-empty list sends the add-passenger and fetcher buttons to the select screen instead
     * of the add screen; a first added passenger or fetcher makes it non-empty.
     */
    private ArrayList<Contact> selectedPassengers;
    private PassengerAdapter2 passengerAdapter;
    /**
     * Reused holder that readContactInput fills with the trimmed typed fetcher fields; the text
     * watchers can reach it through getEditedContact.
     */
    private Contact editedContact = new Contact();
    /**
     * Fixed at 1 to start when the schedule needs no passenger details, otherwise recomputed from
     * passengers in updateSummary.
     */
    private int ticketCount = 0;

    private ListView passengerList;
    private View passengerContainer;
    private View addPassengerButton;
    private TextView addPassengerCountText;
    private TextView passengerCountText;
    private TextView ticketCountText;
    private View decreaseButton;
    private View increaseButton;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText idInput;
    private TextView priceText;
    private TextView couponText;
    
    /**
     * Ticket count times unit price before any coupon; this is the amount sent when coupons are
     * re-queried.
     */
    private int totalPrice;
    /**
     * Amount after the selected coupon, set only by updateSummary and copied into the order on
     * submit.
     */
    private int payPrice;
    /**
     * Height of one passenger row in pixels, used to size the list so that all of its rows fit.
     */
    private int itemHeight;
    private boolean needsPassengerInfo = true; // 是否需要选择乘客信息

    // Accessors used by the listener, callback and adapter classes
    public static ScheduleDetails getSchedule(FillinOrderPage page) {
        return page.schedule;
    }

    /**
     * This setter and the ones like it return the value they store, so a caller can assign and use
     * the value in one expression.
     */
    public static CouponListResult setCouponResult(FillinOrderPage page, CouponListResult couponResult) {
        page.couponResult = couponResult;
        return couponResult;
    }

    public static ArrayList setSelectedPassengers(FillinOrderPage page, ArrayList selectedPassengers) {
        page.selectedPassengers = selectedPassengers;
        return selectedPassengers;
    }

    public static List setCoupons(FillinOrderPage page, List coupons) {
        page.coupons = coupons;
        return coupons;
    }

    /**
     * Builds and posts the order from page state; the given contact is saved as the last fetcher
     * before the request is sent, and AddOrderCallback handles the reply.
     */
    public static void submitOrder(FillinOrderPage page, Contact contact) {
        HistoryPreference.setLastFetcher(contact);
        OrderAdd order = new OrderAdd();
        order.setScheduleId(page.schedule.getScheduleId());
        order.setTicketCount(page.ticketCount);
        // The total is recomputed from the count rather than taken from totalPrice; it excludes
        // the coupon, which is reflected only in payPrice.
        order.setTotalPrice(order.getTicketCount() * page.schedule.getPrice());
        order.setPayPrice(page.payPrice);
        if (page.selectedCoupon != null) {
            order.setCouponId(page.selectedCoupon.getBatchId());
        } else {
            order.setCouponId("");
        }
        // Passenger ids are joined with a trailing comma that is then cut off, so ids 11 and 12
        // become "11,12,", then "11,12"; an empty or null list sends "".
        if (page.passengers != null && page.passengers.size() != 0) {
            // comma separated passenger ids
            StringBuilder builder = new StringBuilder();
            for (Contact passenger : page.passengers) {
                builder.append(passenger.getPassengerId()).append(",");
            }
            order.setPassengerIds(builder.substring(0, builder.length() - 1));
        } else {
            order.setPassengerIds("");
        }
        order.setName(contact.getName());
        order.setPhone(contact.getPhone());
        order.setIds(contact.getIds());
        LogUtils.d(page.TAG, "order " + order);
        // The loading dialog is tied to the page's activity, so the user sees progress while the
        // order is created.
        BusClient<PayInfoResult> client = OrderApi.addOrder(order).enableLoadingDialog(page.getActivity());
        // Coordinates are attached only when the app has a current location; otherwise the order
        // is posted without them.
        if (BusApp.getGeo() != null) {
            client.addParam("longitude", Double.valueOf(BusApp.getGeo().getLongitude()));
            client.addParam("latitude", Double.valueOf(BusApp.getGeo().getLatitude()));
        }
        client.post(new AddOrderCallback(page));
    }

    /**
     * Shows a modal error whose only way out is the positive button, handled by
     * ErrorDialogClickListener.
     */
    public static void showErrorDialog(FillinOrderPage page, String message) {
        StandardDialog dialog = new StandardDialog(page.mActivity);
        dialog.setContentText(message);
        dialog.setPositiveButtonClickListener(new ErrorDialogClickListener(page));
        dialog.setCancelable(false);
        // Any exception thrown by show() is printed and swallowed, so a failed dialog never ends
        // the order flow.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EditText getNameInput(FillinOrderPage page) {
        return page.nameInput;
    }

    public static Contact setFetcher(FillinOrderPage page, Contact fetcher) {
        page.fetcher = fetcher;
        return fetcher;
    }

    public static EditText getIdInput(FillinOrderPage page) {
        return page.idInput;
    }

    public static EditText getPhoneInput(FillinOrderPage page) {
        return page.phoneInput;
    }

    public static ArrayList getPassengers(FillinOrderPage page) {
        return page.passengers;
    }

    public static void refreshSummary(FillinOrderPage page) {
        page.updateSummary();
    }

    public static int getTicketCount(FillinOrderPage page) {
        return page.ticketCount;
    }

    public static Contact getEditedContact(FillinOrderPage page) {
        return page.editedContact;
    }

    public static void refreshFetcherFields(FillinOrderPage page) {
        page.fillFetcherFields();
    }

    public static int getTotalPrice(FillinOrderPage page) {
        return page.totalPrice;
    }

    // Picks the first loaded coupon if it can be used
    public static void selectDefaultCoupon(FillinOrderPage page) {
        // Requires coupons to be non-null; both the empty list and an unusable first coupon leave
        // no selection, and the price is recomputed either way.
        if (page.coupons.size() > 0) {
            page.selectedCoupon = page.coupons.get(0);
            if (page.selectedCoupon.isAvailable()) {
                page.couponText.setText(page.selectedCoupon.getTitle());
            } else {
                page.selectedCoupon = null;
                page.couponText.setText(2131100423);
            }
        } else {
            page.selectedCoupon = null;
            page.couponText.setText(2131100423);
        }
        page.updateSummary();
    }

    /**
     * Always returns false, the value it stores, so a caller can clear the flag inline.
     */
    public static boolean clearCouponLoading(FillinOrderPage page) {
        page.couponLoading = false;
        return false;
    }

    /**
     * Requires the intent extras startCity, arrivalCity, schedule_details and startTime, plus a
     * TicketInfoFragment in the layout under ticket_info.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fillin_order, null);
        View back = rootView.findViewById(R.id.title_img_left);
        back.setOnClickListener(this);
        TextView title = (TextView) rootView.findViewById(R.id.title_txt_middle);
        title.setText("填写订单");
        Bundle bundle = getActivity().getIntent().getExtras();
        startCity = (City) bundle.getSerializable("startCity");
        arrivalCity = (City) bundle.getSerializable("arrivalCity");
        schedule = (ScheduleDetails) bundle.getSerializable("schedule_details");
        // A passenger-info value of 0 switches to counter mode: one ticket to start, adjusted with
        // the decrease and increase buttons instead of choosing passengers.
        if (schedule.getPassengerInfo() == 0) {
            needsPassengerInfo = false;
            ticketCount = 1;
        } else {
            needsPassengerInfo = true;
        }
        int clickViewIds[] = {R.id.add_passenger, R.id.decrease,
            R.id.increase, R.id.fetcher, R.id.submit_order, R.id.coupon};
        for (int clickViewId : clickViewIds) {
            rootView.findViewById(clickViewId).setOnClickListener(this);
        }
        passengerList = (ListView) rootView.findViewById(R.id.passengers);
        passengerContainer = rootView.findViewById(R.id.passenger_container);
        addPassengerButton = rootView.findViewById(R.id.add_passenger);
        Resources res = getResources();
        // One list row is taken to be a large-font line plus its bottom margin; updateSummary
        // multiplies this by the row count.
        itemHeight = res.getDimensionPixelSize(R.dimen.font_size_large)
                + res.getDimensionPixelSize(R.dimen.passenger_item_margin_bottom);
        addPassengerCountText = (TextView) addPassengerButton.findViewById(R.id.add_passenger_count);
        passengerCountText = (TextView) rootView.findViewById(R.id.passenger_count);
        ticketCountText = (TextView) rootView.findViewById(R.id.ticket_count);
        addPassengerCountText.setText(getString(R.string.passenger_count, 0));
        passengerCountText.setText(getString(R.string.count, 0));
        decreaseButton = rootView.findViewById(R.id.decrease);
        increaseButton = rootView.findViewById(R.id.increase);
        nameInput = (EditText) rootView.findViewById(R.id.name);
        nameInput.setOnFocusChangeListener(focusListener);
        nameInput.addTextChangedListener(new InputContactNameTextWatcher(this));
        phoneInput = (EditText) rootView.findViewById(R.id.phone);
        phoneInput.setOnFocusChangeListener(focusListener);
        phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
        idInput = (EditText) rootView.findViewById(R.id.id);
        idInput.setOnFocusChangeListener(focusListener);
        idInput.addTextChangedListener(new InputContactIdTextWatcher(this));
        priceText = (TextView) rootView.findViewById(R.id.price);
        couponText = (TextView) rootView.findViewById(R.id.coupon_content);
        
        // Saved passengers and the coupons for a single ticket's price load asynchronously; their
        // callbacks update the page when they return.
        UserApi.getPassengers(1).get(new PassengersCallback(this));
        loadCoupons(schedule.getPrice());
        
        totalPrice = schedule.getPrice();
        long startTime = getActivity().getIntent().getExtras().getLong("startTime");
        TicketInfoFragment f = (TicketInfoFragment) getChildFragmentManager().findFragmentById(R.id.ticket_info);
        f.update(startTime, schedule, startCity.getCnName(), arrivalCity.getCnName());
        // The price shows 0 at first; updateSummary, called below, replaces it once the mode and
        // count are set.
        ViewUtils.setTicketPrice(priceText, 0);
        if (needsPassengerInfo) { // 需要乘客信息
            addPassengerButton.setVisibility(View.VISIBLE);
            passengerContainer.setVisibility(View.GONE);
        } else { // 不需要乘客信息
            addPassengerButton.setVisibility(View.GONE);
            passengerContainer.setVisibility(View.VISIBLE);
            passengerList.setVisibility(View.GONE);
        }
        updateSummary();
        // Broadcasts the schedule it received so that listeners of this event get the same
        // details.
        EventNotification.getInstance().notify(Event.REQUEST_SCHEDULE_DETAILS_SUCCESS, schedule);
        StatConfig.onEvent(117);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Listening starts on attach and stops in onDetach, so login changes reach the page only while
     * it is attached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventNotification.getInstance().register(Event.LOGIN_STASUS_CHANGED, this);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    /**
     * When the login state changes to logged out, the page asks for login again; the answer is
     * handled under REQUEST_CODE_LOGIN_FILL_ORDER in onActivityResult.
     */
    @Override
    public void onEvent(Event type, Object...args) {
        if (Event.LOGIN_STASUS_CHANGED.equals(type)) {
            if (!SapiAccountManager.getInstance().isLogin()) {
                startActivityForResult(new Intent(mActivity, LoginActivity.class), 
                        REQUEST_CODE_LOGIN_FILL_ORDER);
            }
        }
    }

    /**
     * All clickable views registered in onCreateView, plus the back arrow, are routed here by view
     * id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit checks the network before any other branch runs, so an offline submit does no
        // validation and sends no request.
        if (id == R.id.submit_order) {
            if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast("无网络连接，请检查网络设置");
                return;
            }
        }
        if (id == R.id.title_img_left) {
            onBackPressed();
        } else if (id == R.id.add_passenger) { // 添加乘坐人
            StatConfig.onEvent(121);
            if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast("无网络连接，请检查网络设置");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_type", Config.UserType.PASSENGER);
            if (schedule != null) {
                bundle.putSerializable("schedule_details", schedule);
            }
            // With nothing added yet, the add screen opens; afterwards the select screen opens
            // with the current fetcher and passengers so it can show them as chosen.
            if (selectedPassengers == null || selectedPassengers.size() == 0) {
                Intent intent = new Intent(getActivity(), AddPassengerActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent,
                        REQUEST_CODE_ADD_PASSENGER_FILL_ORDER);
            } else {
                Intent intent = new Intent(getActivity(), SelectPassengerActivity.class);
                if (fetcher != null) {
                    bundle.putSerializable("fetcher", fetcher);
                }
                if (passengers != null && passengers.size() != 0) {
                    bundle.putParcelableArrayList("passengers",
                            passengers);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent,
                        REQUEST_CODE_SELECT_PASSENGER_FILL_ORDER);
            }
        } else if (id == R.id.fetcher) { // 取票人
            StatConfig.onEvent(110);
            if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast("无网络连接，请检查网络设置");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_type", Config.UserType.FETCHER);
            if (schedule != null) {
                bundle.putSerializable("schedule_details", schedule);
            }
            // Same routing as the passenger button but with the fetcher user type and request
            // codes, so the result is read as a fetcher.
            if (selectedPassengers == null || selectedPassengers.size() == 0) {
                Intent intent = new Intent(getActivity(), AddPassengerActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_ADD_FETCHER_FILL_ORDER);
            } else {
                Intent intent = new Intent(getActivity(), SelectPassengerActivity.class);
                if (fetcher != null) {
                    bundle.putSerializable("fetcher", fetcher);
                }
                if (passengers != null && passengers.size() != 0) {
                    bundle.putParcelableArrayList("passengers",
                            passengers);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_FETCHER_FILL_ORDER);
            }
        } else if (id == R.id.decrease) {
            // Buttons are enabled by updateSummary so that the count stays between 1 and the
            // schedule maximum; after each change the total is recomputed and coupons are
            // re-queried for the new amount.
            --ticketCount;
            updateSummary();
            totalPrice = ticketCount * schedule.getPrice();
            loadCoupons(totalPrice);
            StatConfig.onEvent(120);
        } else if (id == R.id.increase) {
            ++ticketCount;
            updateSummary();
            totalPrice = ticketCount * schedule.getPrice();
            loadCoupons(totalPrice);
            StatConfig.onEvent(119);
        } else if (id == R.id.submit_order) {
            StatConfig.onEvent(109);
            // Counts are checked first: in passenger mode there must be 1 to the maximum
            // passengers, and in counter mode the ticket count must be in the same range.
            boolean valid = true;
            if (needsPassengerInfo) {
                if (passengers == null || passengers.size() <= 0) {
                    PromptUtils.showToast(getString(2131100406));
                    valid = false;
                } else {
                    if (passengers == null || passengers.size() <= 0 ||
                            passengers.size() > schedule.getMaxTicketCount()) {
                        PromptUtils.showToast(getString(R.string.at_most_fetcher, schedule.getMaxTicketCount()));
                        valid = false;
                    }
                }
            } else {
                if (ticketCount > schedule.getMaxTicketCount() || ticketCount <= 0) {
                    PromptUtils.showToast(getString(R.string.at_most_fetcher, schedule.getMaxTicketCount()));
                    valid = false;
                }
            }
            if (valid) {
                // Without a picked fetcher, the three typed fields must not all be empty; in both
                // branches each field is then checked against the schedule's fetcher-info setting,
                // stopping at the first failure.
                if (fetcher == null) {
                    readContactInput();
                    if (TextUtils.isEmpty(editedContact.getName()) && TextUtils.isEmpty(editedContact.getPhone())
                            && TextUtils.isEmpty(editedContact.getIds())) {
                        PromptUtils.showToast(getString(R.string.select_one_fetcher));
                        return;
                    }
                    if (!Contact.checkName(nameInput, schedule.getFetcherInfo(), true)
                            || !Contact.checkId(idInput, schedule.getFetcherInfo(), true)
                            || !Contact.checkPhone(phoneInput, schedule.getFetcherInfo(), true)) {
                        return;
                    }
                } else {
                    readContactInput();
                    if (!Contact.checkName(nameInput, schedule.getFetcherInfo(), true)
                            || !Contact.checkId(idInput, schedule.getFetcherInfo(), true)
                            || !Contact.checkPhone(phoneInput, schedule.getFetcherInfo(), true)) {
                        return;
                    }
                }
                // Passing validation does not post the order here; the schedule details are
                // fetched again and ScheduleDetailsCallback takes over from there.
                ScheduleApi.getScheduleDetails(schedule.getScheduleId()).enableLoadingDialog(getActivity()).get(
                        new ScheduleDetailsCallback(this));
            }
        } else if (id == R.id.coupon) {
            // The coupon picker opens only when coupons exist and no reload is pending, so it
            // never shows a list for an outdated total.
            if (coupons != null && coupons.size() > 0) { 
                if (couponLoading) {
                    PromptUtils.showToast("正在加载优惠券，请稍后再试");
                } else {
                    Intent intent = new Intent(mActivity, SelectCouponActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole coupon list result is passed as JSON, and the current choice is
                    // passed so the picker can mark it.
                    bundle.putString("data", new Gson().toJson(couponResult));
                    if (selectedCoupon != null) {
                        bundle.putSerializable("coupon", selectedCoupon);
                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_COUPON);
                }
            } else {
                PromptUtils.showToast("您现在没有优惠券");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results count only with RESULT_OK; a cancelled picker leaves page state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_PASSENGER_FILL_ORDER) {
                Contact passenger = (Contact) data.getExtras().getSerializable("data");
                // The list and adapter are created only on the first added passenger; after that
                // selectedPassengers is non-empty, so later clicks go to the select screen, which
                // returns a full replacement list.
                if (passengers == null) {
                    passengers = new ArrayList<Contact>(0);
                    passengers.add(passenger);
                    passengerAdapter = new PassengerAdapter2(this,
                            getActivity(), passengers);
                    passengerList.setAdapter(passengerAdapter);
                    passengerList.setVisibility(View.VISIBLE);
                }
                if (selectedPassengers == null) {
                    selectedPassengers = new ArrayList<Contact>(0);
                }
                selectedPassengers.add(passenger);
                updateSummary();
                totalPrice = ticketCount * schedule.getPrice();
                loadCoupons(totalPrice);
            } else if (requestCode == REQUEST_CODE_SELECT_PASSENGER_FILL_ORDER) {
                Bundle bundle = data.getExtras();
                // Each key is applied only if the select screen returned it, so a missing key
                // keeps the current fetcher or passenger list.
                if (bundle.containsKey("fetcher")) {
                    fetcher = (Contact) bundle.getSerializable("fetcher");
                    fillFetcherFields();
                }
                if (bundle.containsKey("passengers")) {
                    passengers = bundle.getParcelableArrayList("passengers");
                    passengerAdapter = new PassengerAdapter2(this,
                            getActivity(), passengers);
                    passengerList.setAdapter(passengerAdapter);
                    passengerList.setVisibility(View.VISIBLE);
                }
                updateSummary();
                totalPrice = ticketCount * schedule.getPrice();
                loadCoupons(totalPrice);
            } else if (requestCode == REQUEST_CODE_ADD_FETCHER_FILL_ORDER) {
                // A newly added fetcher is saved as the last fetcher and counted in
                // selectedPassengers, so the next button click opens the select screen.
                fetcher = (Contact) data.getExtras().getSerializable("data");
                HistoryPreference.setLastFetcher(fetcher);
                fillFetcherFields();
                if (selectedPassengers == null) {
                    selectedPassengers = new ArrayList<Contact>(0);
                }
                selectedPassengers.add(fetcher);
            } else if (requestCode == REQUEST_CODE_SELECT_FETCHER_FILL_ORDER) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("fetcher")) {
                    fetcher = (Contact) bundle.getSerializable("fetcher");
                    fillFetcherFields();
                    HistoryPreference.setLastFetcher(fetcher);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_COUPON) {
                // A returned coupon replaces the selection, and a result without one clears it;
                // both cases reprice through updateSummary.
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("coupon")) {
                    selectedCoupon = (Coupon) bundle.getSerializable("coupon");
                    couponText.setText(selectedCoupon.getTitle());
                } else {
                    selectedCoupon = null;
                    couponText.setText(2131100422);
                }
                updateSummary();
            }
        }
        // Checked whatever the result code is: if the user is still not logged in after the login
        // screen, the page closes.
        if (requestCode == REQUEST_CODE_LOGIN_FILL_ORDER) {
            if (!SapiAccountManager.getInstance().isLogin()) {
                PromptUtils.showToast("请您先登录，再来购买");
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true so that back is always consumed; the page leaves only through the dialog's
     * negative button.
     */
    @Override
    public boolean onBackPressed() {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        dialog.setNegativeButtonClickListener(new CancelBackClickListener(this));
        dialog.show();
        return true;
    }

    /**
     * Syncs the count display and buttons with the current mode, then derives payPrice from count,
     * unit price and coupon.
     */
    private void updateSummary() {
        if (needsPassengerInfo) {
            if (passengers != null) {
                // Example: 3 passengers with a row height of 60 px give a count of 3 and a list
                // height of 180 px.
                ticketCount = passengers.size();
            } else {
                ticketCount = 0;
            }
            ViewGroup.LayoutParams params = passengerList.getLayoutParams();
            params.height = ticketCount * itemHeight;
            passengerList.setLayoutParams(params);
            addPassengerCountText.setText(getString(R.string.passenger_count, ticketCount));
            passengerCountText.setText(getString(R.string.count, ticketCount));
        } else {
            ticketCountText.setText(String.valueOf(ticketCount));
            passengerCountText.setText(getString(R.string.count, ticketCount));
            
            // At 1 the decrease button is off, and increase stays on only if the maximum is above
            // 1; at the maximum, increase is off; in between both are on.
            if (ticketCount == 1) {
                decreaseButton.setEnabled(false);
                increaseButton.setEnabled(ticketCount < schedule.getMaxTicketCount());
            } else if (ticketCount == schedule.getMaxTicketCount()) {
                decreaseButton.setEnabled(true);
                increaseButton.setEnabled(false);
            } else {
                decreaseButton.setEnabled(true);
                increaseButton.setEnabled(true);
            }
        }
        // Example: 2 tickets at 2500 with a coupon of 1000 give 5000 - 1000 = 4000; with a coupon
        // of 6000 the result drops to -1000 and is raised to 1.
        int price = (ticketCount * schedule.getPrice());
        if (selectedCoupon != null) {
            if (price > 0) {
                payPrice = price - selectedCoupon.getMoney();
                // With a coupon, a positive price never goes below 1, while a zero price stays 0.
                if (payPrice <= 0) {
                    payPrice = 1;
                }
            } else {
                payPrice = 0;
            }
        } else {
            payPrice = price;
        }
        ViewUtils.setTicketPrice(priceText, payPrice);
    }

    /**
     * This listener is set when the page is built, before onCreateView attaches it to all three
     * input fields.
     */
    private View.OnFocusChangeListener focusListener = new FocusChangeListener(this);
    
    /**
     * One request object is reused, and each load overwrites all four of its fields.
     */
    private CouponRequest couponRequest = new CouponRequest();
    private boolean couponLoading = false;
    
    /**
     * Sets couponLoading before the request; CouponsCallback receives the amount it was queried
     * with and can clear the flag through clearCouponLoading.
     */
    private void loadCoupons(int money) {
        couponLoading = true;
        couponRequest.setMoney(money);
        couponRequest.setScheduleid(schedule.getScheduleId());
        couponRequest.setSupplierid(schedule.getSupplierid());
        couponRequest.setDeparturestationid(schedule.getDepartureregionid());
        UserApi.getLimitCoupons(couponRequest).get(new CouponsCallback(
                this, money));
    }
    
    /**
     * Trimmed values are stored, so input made only of spaces counts as empty in the submit check.
     */
    private void readContactInput() {
        editedContact.setName(nameInput.getText().toString().trim()); 
        editedContact.setPhone(phoneInput.getText().toString().trim());
        editedContact.setIds(idInput.getText().toString().trim());
    }
    
    /**
     * Does nothing while fetcher is null; setting the texts also fires the text watchers attached
     * in onCreateView.
     */
    private void fillFetcherFields() {
        if (fetcher != null) {
            nameInput.setText(fetcher.getName());
            phoneInput.setText(fetcher.getPhone());
            idInput.setText(fetcher.getIds());
        }
    }
    
    /**
     * The raw result is kept so it can be passed to the coupon picker, coupons drives the default
     * choice, and selectedCoupon feeds the pay price and the order's coupon id.
     */
    private CouponListResult couponResult;
    private List<Coupon> coupons;
    private Coupon selectedCoupon;

}
