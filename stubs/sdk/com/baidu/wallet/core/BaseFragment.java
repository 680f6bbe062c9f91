package com.baidu.wallet.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;

// Stand-in for the wallet SDK's fragment: a page object hosted by a real proxy Activity (mAct),
// which creates its view and forwards its lifecycle here.
public class BaseFragment {
    public BaseActivity mAct;
    private View mView;

    public void setActivity(BaseActivity activity) {
        mAct = activity;
    }

    /** Wallet event bus delivery (see EventBus.register). */
    public void onModuleEvent(EventBus.Event event) {
    }

    public Activity getActivity() {
        return mAct;
    }

    public Resources getResources() {
        return mAct.getResources();
    }

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    public void finish() {
        if (mAct != null) mAct.finish();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) onReceiveResult(requestCode, data == null ? null : data.getExtras());
    }

    public void onReceiveResult(int requestCode, Bundle result) {
    }

    /** @return true when the press was handled; false lets the host finish. */
    public boolean onBackPressed() {
        return false;
    }

    public Dialog onCreateDialog(int id) {
        return mAct.createDefaultDialog(id);
    }

    public void onPrepareDialog(int id, Dialog dialog) {
    }

    /** Opens the fragment's class in its own host screen; the result comes back to onActivityResult. */
    public void startFragmentForResult(BaseFragment fragment, String tag, int requestCode, Bundle args) {
        Intent intent = BaseWalletProxyActivity.hostIntent(mAct, fragment.getClass());
        if (args != null) intent.putExtras(args);
        mAct.startActivityForResult(intent, requestCode);
    }
}
