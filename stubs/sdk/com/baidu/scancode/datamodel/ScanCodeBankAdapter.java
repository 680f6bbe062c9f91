package com.baidu.scancode.datamodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the pay-code screen's list of pay sources; the selected one is checked.
public class ScanCodeBankAdapter extends BaseAdapter {
    private final Context context;
    private List list = new ArrayList();
    private int selectedIndex;
    private int selectedPayType;

    public ScanCodeBankAdapter(Context context, List banks) {
        this.context = context;
        setBankList(banks);
    }

    public void setBankList(List banks) {
        list = banks == null ? new ArrayList() : banks;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setSelectedPayType(int payType) {
        selectedPayType = payType;
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    public ScanCodeBankInfo getItem(int position) {
        return (ScanCodeBankInfo) list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(context);
        ScanCodeBankInfo info = getItem(position);
        view.setText(info.display_name);
        view.setEnabled("1".equals(info.enabled));
        view.setChecked(String.valueOf(selectedPayType).equals(info.pay_type) || "1".equals(info.selected));
        return view;
    }
}
