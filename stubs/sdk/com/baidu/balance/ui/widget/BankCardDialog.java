package com.baidu.balance.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the withdraw screen's card chooser: lists the cards, a click picks one and closes.
public class BankCardDialog extends Dialog {
    public static class BankCardItem {
        public final String bankUrl;
        public final String description;

        public BankCardItem(String bankUrl, String description) {
            this.bankUrl = bankUrl;
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    private final ListView list;
    private int selectedIndex = -1;

    public BankCardDialog(Context context) {
        super(context);
        list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                dismiss();
            }
        });
        setContentView(list);
    }

    public void setBankList(List items, int selected) {
        list.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice,
                items == null ? new ArrayList<Object>() : items));
        selectedIndex = selected;
        if (selected >= 0) list.setItemChecked(selected, true);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
