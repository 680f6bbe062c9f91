package com.baidu.wallet.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.baidu.wallet.base.widget.LoadingDialog;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wallet SDK's base Activity: default dialogs by id, plain finishing, exit of all wallet screens.
public class BaseActivity extends Activity {
    private static final List<BaseActivity> sOpen = new ArrayList<BaseActivity>();
    public String mDialogMsg = "";

    public static void exitEbpay() {
        for (BaseActivity a : new ArrayList<BaseActivity>(sOpen)) a.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sOpen.add(this);
    }

    @Override
    protected void onDestroy() {
        sOpen.remove(this);
        super.onDestroy();
    }

    /** Wallet event bus delivery (see EventBus.register). */
    public void onModuleEvent(EventBus.Event event) {
    }

    public Activity getActivity() {
        return this;
    }

    public void finishWithoutAnim() {
        finish();
        overridePendingTransition(0, 0);
    }

    /** The wallet's default dialogs: -1 and 0 are the loading dialog, any other id a prompt showing mDialogMsg. */
    public Dialog createDefaultDialog(int id) {
        if (id == -1 || id == 0) return new LoadingDialog(this);
        return new PromptDialog(this);
    }

    public void prepareDefaultDialog(Dialog dialog, String msg) {
        if (dialog instanceof PromptDialog) {
            PromptDialog p = (PromptDialog) dialog;
            p.setMessage(msg);
            p.hideNegativeButton();
        } else if (dialog instanceof LoadingDialog) {
            ((LoadingDialog) dialog).setMessage(msg);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return createDefaultDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        prepareDefaultDialog(dialog, mDialogMsg);
    }
}
