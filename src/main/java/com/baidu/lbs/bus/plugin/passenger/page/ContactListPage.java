/*
 * Abstract page that lists contacts or passengers for selection. It has an add-entry row and a
 * bottom hint showing how many are selected against the schedule's maximum ticket count.
 * onCreateView inflates the layout and runs initData to set the add-entry label and build
 * mOrderFormat from the launching intent. It then wires ContactAdapter over the shared
 * mAllContacts list and calls the subclass's getContactList. Subclasses supply the user type, load
 * the contacts and customise each row through adapterGetView, which ContactAdapter calls for every
 * row it draws. Selection counts come from each Contact's isSelected flag and feed refreshBottomUi
 * and checkPassengerCount.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.config.Config.UserType;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.swipe.SwipeMenuListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘客(客运巴士/顺风车), 联系人(客运巴士/顺风车) 选择列表
 *
 */
public abstract class ContactListPage extends BasePage {

    private TextView tvAddPassenger;

    private TextView tvCountHint;

    private TextView tvLimit;

    public SwipeMenuListView mlvContacts;



    /**
     * Schedule details that carry the maximum ticket count. initData sets it either from the
     * intent or as a new object, and the count hint, the limit check and the add-passenger intent
     * all read it.
     */
    public BusScheduleDetails mOrderFormat;

    /**
     * Starts empty and is handed to ContactAdapter by reference, so entries added here appear in
     * the list after notifyDataSetChanged. getSelectedSize counts this list, not any list a later
     * setAllContacts installs in the adapter.
     */
    public ArrayList<Contact> mAllContacts = new ArrayList<Contact>(0);

    public ContactAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_select_passenger, null);

        tvAddPassenger = (TextView) view.findViewById(R.id.tv_add_passenger);

        // Must run after tvAddPassenger is found, since initData sets its text, and before the
        // count hint below, which reads mOrderFormat.
        initData();

        mlvContacts = (SwipeMenuListView) view.findViewById(R.id.lv_contact);

        view.findViewById(R.id.layout_add_passenger).setOnClickListener(this);

        mAdapter = new ContactAdapter(this, mActivity, mAllContacts);
        // 添加列表底部注意事项
        if (getUserType() == Config.UserType.PASSENGER || getUserType() == Config.UserType.FETCHER) {
            // The footer is added before setAdapter and only for PASSENGER and FETCHER. Its row
            // position comes after the adapter's items, which is what isFooterClick tests.
            View footerView = View.inflate(getActivity(), R.layout.bus_layout_ticket_hint, null);
            mlvContacts.addFooterView(footerView);
        }
        mlvContacts.setAdapter(mAdapter);


        tvCountHint = (TextView) view.findViewById(R.id.tv_count_hint);
        tvCountHint.setText(getString(R.string.bus_select_passenger_hint, getSelectedSize(),
            mOrderFormat.getMaxTicketCount()));

        tvLimit = (TextView) view.findViewById(R.id.tv_limit);

        // Called last, after tvCountHint and tvLimit are bound, so refreshBottomUi can be called
        // from it without unset views.
        getContactList();


        return view;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_header_left || id == R.id.iv_header_back) {
            finish();
        }  else if (id == R.id.layout_add_passenger) {
            // 添加新联系人
            Intent intent = new Intent(mActivity, AddPassengerActivity.class);
            Bundle bundle = new Bundle();
            // The add screen receives the user type and, when present, the schedule details; its
            // result returns under request code 716.
            bundle.putSerializable("user_type", getUserType());
            if (mOrderFormat != null) {
                bundle.putSerializable("schedule_details", mOrderFormat);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 716);
        }
    }



    public abstract void getContactList();

    /**
     * 刷新底部UI
     */
    public void refreshBottomUi(int count) {
        tvCountHint.setText(getString(R.string.bus_select_passenger_hint, count,
            mOrderFormat.getMaxTicketCount()));

        // Shows the limit warning only when count exceeds the maximum: with a maximum of 5, a
        // count of 6 shows it and 5 hides it. The text is set either way, worded for carpool
        // passengers or for the others.
        if (count > mOrderFormat.getMaxTicketCount()) {
            tvLimit.setVisibility(View.VISIBLE);
        } else {
            tvLimit.setVisibility(View.GONE);
        }
        tvLimit.setText(getString(
            getUserType() == UserType.CARPOOL_PASSENGER
                ? R.string.bus_select_carpool_passenger_limit : R.string.bus_select_passenger_limit
            , mOrderFormat.getMaxTicketCount()));

    }

    public abstract Config.UserType getUserType();

    /**
     * Contacts match only by equal non-empty passenger ids. If either is null or has an empty id
     * the result is false, even when both arguments are the same object.
     */
    public boolean isSameContact(Contact c1, Contact c2) {
        if (c1 == null || c2 == null
            || TextUtils.isEmpty(c1.getPassengerId())
            || TextUtils.isEmpty(c2.getPassengerId())) {
            return false;
        }
        return c1.getPassengerId().equals(c2.getPassengerId());
    }

    /**
     * 检查是否超出了人数限制
     */
    protected boolean checkPassengerCount() {
        // Reaching the maximum is allowed. Only a selected count above it, such as 3 selected with
        // a maximum of 2, shows the toast and returns false.
        boolean retSuccess = true;
        if (getSelectedSize() > mOrderFormat.getMaxTicketCount()) {
            PromptUtils.showToast(
                getString(
                    getUserType() == UserType.CARPOOL_PASSENGER
                        ? R.string.bus_select_carpool_passenger_limit : R.string.bus_select_passenger_limit,
                    mOrderFormat.getMaxTicketCount()));
            retSuccess = false;
        }
        return retSuccess;
    }

    /**
     * Counts the contacts whose isSelected flag is set; returns 0 when the list is null or empty.
     */
    public int getSelectedSize() {
        int size = 0;
        if (mAllContacts != null) {
            for (Contact c : mAllContacts) {
                if (c.isSelected()) {
                    size++;
                }
            }
        }

        return size;
    }

    /**
     * 当前点击的是否是列表尾部
     */
    public boolean isFooterClick(int position) {
        // The adapter holds only contact rows, so any position at or past its count is the footer:
        // with 4 contacts, position 4 is the footer. With no adapter the count is 0 and every
        // position counts as footer.
        int count = 0;
        if (mAdapter != null) {
            count = mAdapter.getCount();
        }
        if (position >= count) {
            return true;
        }
        return false;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Requires the launching intent to carry extras, since bundle is used below without a null
        // check.
        Bundle bundle = mActivity.getIntent().getExtras();
        UserType uType = getUserType();
        // User types other than these leave the label as the layout defines it.
        if (uType == UserType.FETCHER) {
            tvAddPassenger.setText("添加新取票人");
        } else if (uType == UserType.PASSENGER || uType == UserType.CARPOOL_PASSENGER) {
            tvAddPassenger.setText("添加新乘车人");
        } else if (uType == UserType.CONTACT || uType == UserType.CARPOOL_CONTACT) {
            tvAddPassenger.setText("添加联系人");
        }
        if (bundle.containsKey("schedule_details")) {
            this.mOrderFormat = (BusScheduleDetails) bundle.getSerializable("schedule_details");

        } else {
            // Without schedule details, a default object that requires all passenger and fetcher
            // info is built. Its maximum comes from the max_ticket_count extra, which getInt reads
            // as 0 when absent.
            this.mOrderFormat = new BusScheduleDetails();

            this.mOrderFormat.setPassengerInfo(BusScheduleDetails.REQUIRE_ALL);
            this.mOrderFormat.setFetcherInfo(BusScheduleDetails.REQUIRE_ALL);
            this.mOrderFormat.setMaxTicketCount(bundle.getInt("max_ticket_count"));

        }


    }


    /**
     * ContactAdapter calls this for each row before it sets the name, phone and id text. Those
     * three fields therefore always end up with the contact's own values, whatever this method
     * writes to them.
     */
    public abstract void adapterGetView(ViewHolder holder, Contact contact);

    /**
     * Adapter over a contacts list shared by reference with its page. It inflates item_contact
     * rows, recycles them through a ViewHolder tag and delegates per-row customisation to the
     * page.
     */
    public static class ContactAdapter extends BaseAdapter {

        private List<Contact> contacts;

        private Context context;
        final ContactListPage page;

        /**
         * A null list is replaced with an empty one, so getCount never sees null.
         */
        public ContactAdapter(ContactListPage page, Context context, List contacts) {
            this.page = page;
            this.contacts = contacts;
            this.context = context;
            if (this.contacts == null) {
                this.contacts = new ArrayList<Contact>(0);
            }
        }

        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public Object getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so an item's id changes when rows before it are
            // added or removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A fresh row is inflated and its views are cached in a ViewHolder stored as the tag.
            // A recycled row reuses that holder, so each field must be reset for the new contact.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_contact, null);

                holder = new ViewHolder();
                holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_selected);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.tvIdNo = (TextView) convertView.findViewById(R.id.tv_id_no);
                holder.ivEdit = (ImageView) convertView.findViewById(R.id.iv_edit);
                holder.ivFetcher = (ImageView) convertView.findViewById(R.id.iv_fetcher);
                holder.llBottom = convertView.findViewById(R.id.ll_bottom);
                holder.llFetcherBar = convertView.findViewById(R.id.ll_fetcher_bar);
                holder.vDivider = convertView.findViewById(R.id.v_divider);
                holder.tvSelectPassenger = (TextView) convertView.findViewById(R.id.tv_select_passenger);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Contact contact = contacts.get(position);
            setDividerVisibility(position, holder);

            page.adapterGetView(holder, contact);

            holder.tvName.setText(contact.getName());
            holder.tvPhone.setText(contact.getPhone());
            holder.tvIdNo.setText(contact.getIds());

            return convertView;
        }

        private void setDividerVisibility(int position, ViewHolder holder) {
            // Hides the divider under the last row only: with 3 contacts, position 2 gives 2 + 1
            // == 3 and the divider is gone.
            if (position + 1 == getCount()) {
                holder.vDivider.setVisibility(View.GONE);
            } else {
                holder.vDivider.setVisibility(View.VISIBLE);
            }
        }


        /**
         * Swaps the list the adapter reads and redraws; null becomes an empty list. The page's
         * mAllContacts keeps its own reference.
         */
        public void setAllContacts(ArrayList<Contact> allContacts) {
            this.contacts = allContacts;
            if (this.contacts == null) {
                this.contacts = new ArrayList<Contact>(0);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Holds one row's views. Fields other than llBottom are package-private, so only code in this
     * package can reach them; llBottom is public.
     */
    public static class ViewHolder {

        ImageView ivSelected;

        public View llBottom;

        TextView tvName;

        TextView tvPhone;

        TextView tvIdNo;

        TextView tvSelectPassenger;

        ImageView ivEdit;

        ImageView ivFetcher;

        View llFetcherBar;

        View vDivider;

        protected ViewHolder() {
        }

    }
}
