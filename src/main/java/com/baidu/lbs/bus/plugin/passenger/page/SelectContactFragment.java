/*
 * Provides a form fragment for entering or picking one person's name, phone and ID, with an
 * optional passenger list beneath it. After onCreateView binds the passenger bar, list and count,
 * the host calls initWithFetcherMode or initWithContactMode. Either one inflates one of two stubs,
 * binds the text fields to shared click and focus listeners plus per-field watchers, and starts a
 * passenger request. Picker screens report back through onActivityResult, which fills the fields,
 * updates fetcher, passengers and selectedContacts, and notifies whichever of the three callbacks
 * is set. Static accessors let outside code read or write private fields given a fragment
 * instance.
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
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.lib.common.config.Config$GENDER;
import com.baidu.lbs.bus.lib.common.config.Config$UserType;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import unnamed.FocusListener;
import unnamed.NameTextWatcher;
import unnamed.PhoneTextWatcher;
import unnamed.IdTextWatcher;
import unnamed.PassengersRequestCallback;
import unnamed.PassengerAdapter;

public class SelectContactFragment extends BaseFragment {
    private ListView passengerList;
    private PassengerAdapter passengerAdapter;
    private ArrayList<Contact> passengers;

    private SelectContactFragment$OnSelectPassengersCallback passengersCallback;
    private SelectContactFragment$OnSelectFetcherCallback fetcherCallback;
    private SelectContactFragment$OnSelectContactCallback contactCallback;

    private View passengerBar;
    private View passengerDivider;
    private TextView passengerCountView;

    private EditText nameInput;
    private EditText phoneInput;
    private EditText idInput;
    private RadioButton maleRadio;
    private RadioButton femaleRadio;

    private Contact fetcher;
    /**
     * Baseline for isInputChange: the form counts as changed only when its contents differ from
     * this contact; it can be replaced through setInitialContact.
     */
    private Contact initialContact = new Contact();

    private ScheduleDetails scheduleDetails;
    private ArrayList<Contact> selectedContacts;

    /**
     * Stays FETCHER unless initWithContactMode runs, which switches it to CONTACT.
     */
    private Config$UserType userType = Config$UserType.FETCHER;

    private View.OnClickListener clickListener = new ClickListener(this);

    private View.OnFocusChangeListener focusListener = new FocusListener(this);

    /**
     * Returns the value it just assigned, so a caller can use it like an assignment expression;
     * the other static setters follow the same pattern.
     */
    public static Contact setFetcher(SelectContactFragment fragment, Contact fetcher) {
        fragment.fetcher = fetcher;
        return fetcher;
    }

    public static Config$UserType getUserType(SelectContactFragment fragment) {
        return fragment.userType;
    }

    public static ArrayList<Contact> setSelectedContacts(SelectContactFragment fragment, ArrayList<Contact> selectedContacts) {
        fragment.selectedContacts = selectedContacts;
        return selectedContacts;
    }

    public static Contact setInitialContact(SelectContactFragment fragment, Contact initialContact) {
        fragment.initialContact = initialContact;
        return initialContact;
    }

    public static ScheduleDetails getScheduleDetails(SelectContactFragment fragment) {
        return fragment.scheduleDetails;
    }

    public static ArrayList<Contact> getSelectedContacts(SelectContactFragment fragment) {
        return fragment.selectedContacts;
    }

    public static void fillContactInputs(SelectContactFragment fragment, Contact contact) {
        fragment.fillInputs(contact);
    }

    public static Contact getFetcher(SelectContactFragment fragment) {
        return fragment.fetcher;
    }

    public static ArrayList<Contact> getSelectedPassengers(SelectContactFragment fragment) {
        return fragment.passengers;
    }

    public static EditText getNameInput(SelectContactFragment fragment) {
        return fragment.nameInput;
    }

    public static EditText getIdInput(SelectContactFragment fragment) {
        return fragment.idInput;
    }

    public static EditText getPhoneInput(SelectContactFragment fragment) {
        return fragment.phoneInput;
    }

    public static SelectContactFragment$OnSelectPassengersCallback getPassengersCallback(SelectContactFragment fragment) {
        return fragment.passengersCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the fragment framework attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.bus_frag_select_contact, null);
        // The bar, list and count view must be bound here, before either init method runs, because
        // both init methods set their visibility straight away.
        bindViews(view);
        return view;
    }

    public void initWithFetcherMode(ScheduleDetails scheduleDetails) {
        this.scheduleDetails = scheduleDetails;

        // With no schedule, or a getPassengerInfo() of 0, the whole passenger section is hidden.
        // Otherwise only the bar is shown, and the list stays as the layout left it until
        // onActivityResult adds passengers and makes it visible.
        if (scheduleDetails == null || scheduleDetails.getPassengerInfo() == 0) {
            passengerBar.setVisibility(View.GONE);
            passengerList.setVisibility(View.GONE);
            passengerDivider.setVisibility(View.GONE);
        } else {
            passengerBar.setVisibility(View.VISIBLE);
        }
        View view = getView();
        if (view != null) {
            ViewStub stub = (ViewStub) view.findViewById(R.id.viewstub_select_fetcher);
            // A ViewStub leaves the hierarchy once inflated, so a second lookup of this id returns
            // null; each init method should therefore run at most once per created view.
            stub.inflate();
            // Searches the whole fragment view, so the fields added by the stub are found; they
            // are bound only when the view exists.
            bindInputViews(view);
        }
        initPlaceholder(view);
        // Both modes start the same passenger request once their fields are bound.
        loadPassengers();
    }

    public void initWithContactMode() {
        passengerBar.setVisibility(View.GONE);
        passengerList.setVisibility(View.GONE);
        passengerDivider.setVisibility(View.GONE);
        userType = Config$UserType.CONTACT;
        View view = getView();
        if (view != null) {
            ViewStub stub = (ViewStub) view.findViewById(R.id.viewstub_select_contact);
            stub.inflate();
            bindInputViews(view);
            // The gender radios exist only in contact mode. In fetcher mode they stay null, so
            // getGender always reports MALE and fillInputs skips them.
            maleRadio = (RadioButton) view.findViewById(R.id.rb_contact_gender_male);
            femaleRadio = (RadioButton) view.findViewById(R.id.rb_contact_gender_female);
        }
        loadPassengers();
    }

    /**
     * Builds a fresh Contact from the trimmed field text and the current gender. The fields must
     * already be bound by one of the init methods.
     */
    public Contact getInputContact() {
        Contact contact = new Contact();
        contact.setName(nameInput.getText().toString().trim());
        contact.setPhone(phoneInput.getText().toString().trim());
        contact.setIds(idInput.getText().toString().trim());
        contact.setGender(getGender());
        return contact;
    }

    /**
     * Falls back to MALE when the female radio is absent or unchecked, e.g. in fetcher mode.
     */
    public Config$GENDER getGender() {
        if (femaleRadio != null && femaleRadio.isChecked()) {
            return Config$GENDER.FEMALE;
        } else {
            return Config$GENDER.MALE;
        }
    }

    /**
     * The && chain checks name, then ID, then phone. It stops at the first failure, so if the name
     * fails, the ID and phone checks are skipped for that call.
     */
    public boolean checkInputContact(final boolean showWarning, final int businessType) {
        return Contact.checkName(nameInput, businessType, showWarning)
                && Contact.checkId(idInput, businessType, showWarning)
                && Contact.checkPhone(phoneInput, businessType, showWarning);
    }

    /**
     * The count is left untouched while the passenger section is hidden. Otherwise it is formatted
     * with the list size, or 0 when no list exists yet; e.g. after two passengers are added the
     * string gets 2.
     */
    public void refreshPassengerUi() {
        if (scheduleDetails == null || scheduleDetails.getPassengerInfo() == 0) {
            return;
        } else {
            passengerCountView.setText(getString(R.string.bus_fillin_order_passenger_count,
                    passengers != null ? passengers.size() : 0));
        }
    }

    public List<Contact> getPassengers() {
        return passengers;
    }

    public void setOnSelectFetcherCallback(SelectContactFragment$OnSelectFetcherCallback callback) {
        this.fetcherCallback = callback;
    }

    public void setOnSelectPassengersCallback(SelectContactFragment$OnSelectPassengersCallback callback) {
        this.passengersCallback = callback;
    }

    public void setOnSelectContactCallback(SelectContactFragment$OnSelectContactCallback callback) {
        this.contactCallback = callback;
    }

    /**
     * Reports unsaved work when the form is non-empty and differs from initialContact, or when at
     * least one passenger exists. For example, empty fields with one added passenger still give
     * true.
     */
    public boolean isInputChange() {
        Contact contact = getInputContact();
        return (!contact.isEmpty() && !contact.equals(initialContact))
                || (passengers != null && passengers.size() > 0);
    }

    /**
     * The count view is looked up inside the bar and starts at 0. The bar shares the same click
     * listener that bindInputViews later gives the fetch bar.
     */
    private void bindViews(View view) {
        passengerList = (ListView) view.findViewById(R.id.lv_passenger);
        passengerBar = view.findViewById(R.id.ll_passenger_bar);
        passengerDivider = view.findViewById(R.id.divider_select_passenger);
        passengerCountView = (TextView) passengerBar.findViewById(R.id.tv_passenger_count);
        passengerCountView.setText(getString(R.string.bus_fillin_order_passenger_count, 0));
        passengerBar.setOnClickListener(clickListener);
    }

    private void initPlaceholder(final View view) {

    }

    /**
     * Each field gets the shared focus listener plus its own watcher built around this fragment.
     */
    private void bindInputViews(View view) {
        nameInput = (EditText) view.findViewById(R.id.et_name);
        nameInput.setOnFocusChangeListener(focusListener);
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        phoneInput = (EditText) view.findViewById(R.id.et_mobile);
        phoneInput.setOnFocusChangeListener(focusListener);
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        idInput = (EditText) view.findViewById(R.id.et_id_no);
        idInput.setOnFocusChangeListener(focusListener);
        idInput.addTextChangedListener(new IdTextWatcher(this));

        view.findViewById(R.id.ll_fetch_bar).setOnClickListener(clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and for those the extras are read without a null
        // check. super.onActivityResult is called afterwards in every case.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 716) {
                // Request 716 appends one passenger to both passengers and selectedContacts, then
                // reports the full list.
                Contact p = (Contact) data.getExtras().getSerializable("contact");
                // The list is created on first use. The adapter is attached again so it shows the
                // new passenger.
                if (passengers == null) {
                    passengers = new ArrayList<Contact>(0);
                }
                passengers.add(p);
                // A new adapter is built on every addition rather than notifying the old one.
                passengerAdapter = new PassengerAdapter(this, getActivity(), passengers);
                passengerList.setAdapter(passengerAdapter);
                passengerList.setVisibility(View.VISIBLE);
                if (selectedContacts == null) {
                    selectedContacts = new ArrayList<Contact>(0);
                }
                selectedContacts.add(p);
                refreshPassengerUi();
                if (passengersCallback != null) {
                    passengersCallback.onPassengersSelected(passengers);
                }
            } else if (requestCode == 717) {
                // Request 717 may carry a fetcher, a passenger list, or both. The list replaces
                // passengers wholesale and is read as parcelables, while the fetcher is read as a
                // serializable.
                Bundle b = data.getExtras();
                if (b.containsKey("fetcher")) {
                    fetcher = (Contact) b.getSerializable("fetcher");
                    fillInputs(fetcher);
                }
                if (b.containsKey("passengers")) {
                    passengers = b.getParcelableArrayList("passengers");
                    passengerAdapter = new PassengerAdapter(this, getActivity(), passengers);
                    passengerList.setAdapter(passengerAdapter);
                    passengerList.setVisibility(View.VISIBLE);
                }
                refreshPassengerUi();
                // Fires even when no "passengers" key came back, passing the current list, which
                // can still be null.
                if (passengersCallback != null) {
                    passengersCallback.onPassengersSelected(passengers);
                }

            } else if (requestCode == 718) { // 选取一个联系人
                // The picked fetcher is stored as the last fetcher and also appended to
                // selectedContacts.
                fetcher = (Contact) data.getExtras().getSerializable("contact");
                HistoryPreference.setLastFetcher(fetcher);
                fillInputs(fetcher);
                if (selectedContacts == null) {
                    selectedContacts = new ArrayList<Contact>(0);
                }
                selectedContacts.add(fetcher);
                if (fetcherCallback != null) {
                    fetcherCallback.onFetcherSelected(fetcher);
                }
            } else if (requestCode == 719) {
                // Unlike 718, this path does not touch selectedContacts. When the "fetcher" key is
                // missing, the callback still fires with the previous fetcher.
                Bundle b = data.getExtras();
                if (b.containsKey("fetcher")) {
                    fetcher = (Contact) b.getSerializable("fetcher");
                    fillInputs(fetcher);
                    HistoryPreference.setLastFetcher(fetcher);
                }
                if (fetcherCallback != null) {
                    fetcherCallback.onFetcherSelected(fetcher);
                }
            } else if (requestCode == 720) {
                // Request 720 fills the form from a picked contact and records it in
                // selectedContacts.
                Bundle b = data.getExtras();
                Contact contact = null;
                if (b.containsKey("contact")) {
                    contact = (Contact) b.getSerializable("contact");
                    fillInputs(contact);
                    if (selectedContacts == null) {
                        selectedContacts = new ArrayList<Contact>(0);
                    }
                    selectedContacts.add(contact);
                }
                // contact stays null when the extras lack "contact", and the callback receives
                // that null.
                if (contactCallback != null) {
                    contactCallback.onContactSelected(contact);
                }
            } else if (requestCode == 721) {
                // Same as 720 except that selectedContacts is left unchanged.
                Bundle b = data.getExtras();
                Contact contact = null;
                if (b.containsKey("contact")) {
                    contact = (Contact) b.getSerializable("contact");
                    fillInputs(contact);
                }
                if (contactCallback != null) {
                    contactCallback.onContactSelected(contact);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void loadPassengers() {
        // The answer arrives through PassengersRequestCallback, which is handed this fragment.
        UserApi.getPassengers(1).get(new PassengersRequestCallback(this));
    }

    /**
     * A null contact leaves the form as it is. The two radios are set as a complementary pair:
     * FEMALE checks the female radio, and any other gender, null included, checks the male one.
     */
    private void fillInputs(Contact contact) {
        if (contact != null) {
            nameInput.setText(contact.getName());
            phoneInput.setText(contact.getPhone());
            idInput.setText(contact.getIds());
            if (maleRadio != null) {
                maleRadio.setChecked(contact.getGender() != Config$GENDER.FEMALE);
            }
            if (femaleRadio != null) {
                femaleRadio.setChecked(contact.getGender() == Config$GENDER.FEMALE);
            }
        }
    }

}
