package com.baidu.personal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's UnbindCardSmsFragment page: it needs the wallet server, so it only says the data could not be loaded.
public class UnbindCardSmsFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(mAct);
        text.setText(ResUtils.getString(mAct, "fp_get_data_fail"));
        return text;
    }
}
