package com.baidu.wallet.core.plugins.pluginfake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;

// Stand-in for the wallet SDK's fake plugin Activity: a screen object hosted by a real proxy
// Activity (mAct), which forwards its lifecycle here; the Activity calls go to the host.
public class PluginFakeActivity extends PluginFakeComponent {
    public BaseWalletProxyActivity mAct;

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** @return true when the press was handled; false lets the host finish. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public Dialog onCreateDialog(int id) {
        return mAct.createDefaultDialog(id);
    }

    public void onPrepareDialog(int id, Dialog dialog) {
    }

    public Activity getActivity() {
        return mAct;
    }

    public Context getApplicationContext() {
        return mAct.getApplicationContext();
    }

    public Resources getResources() {
        return mAct.getResources();
    }

    public Object getSystemService(String name) {
        return mAct.getSystemService(name);
    }

    public Intent getIntent() {
        return mAct.getIntent();
    }

    public void setContentView(int layoutId) {
        mAct.setContentView(layoutId);
    }

    public void setContentView(View view) {
        mAct.setContentView(view);
    }

    public View findViewById(int id) {
        return mAct.findViewById(id);
    }

    public void setResult(int resultCode) {
        mAct.setResult(resultCode);
    }

    public void setResult(int resultCode, Intent data) {
        mAct.setResult(resultCode, data);
    }

    public void finish() {
        mAct.finish();
    }

    public void finishWithoutAnim() {
        mAct.finishWithoutAnim();
    }

    public void startActivity(Intent intent) {
        mAct.startActivity(BaseWalletProxyActivity.route(mAct, intent));
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mAct.startActivityForResult(BaseWalletProxyActivity.route(mAct, intent), requestCode);
    }

    public void startActivityForResultWithoutAnim(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        mAct.overridePendingTransition(0, 0);
    }
}
