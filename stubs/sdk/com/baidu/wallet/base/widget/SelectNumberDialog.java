package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

// Stand-in for the wallet SDK's phone number picker: a picked contact as [name, number...];
// the numbers are listed, an item click reports its position in that list.
public class SelectNumberDialog extends Dialog {
    private final ListView list;

    public SelectNumberDialog(Context context) {
        super(context);
        list = new ListView(context);
        setContentView(list);
    }

    public void setData(ArrayList contact) {
        setTitle(contact == null || contact.isEmpty() ? "" : String.valueOf(contact.get(0)));
        list.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1,
                contact == null ? new ArrayList<Object>() : contact));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }
}
