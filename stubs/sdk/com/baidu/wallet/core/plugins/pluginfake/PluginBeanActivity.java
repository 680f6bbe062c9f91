package com.baidu.wallet.core.plugins.pluginfake;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's fake plugin Activity that receives bean results as handleResponse / handleFailure.
public class PluginBeanActivity extends PluginFakeActivity implements IBeanResponseCallback {
    public String mDialogMsg = "";

    public void onBeanExecSuccess(int beanId, Object response, String strMsg) {
        if (mAct != null && !mAct.isFinishing()) handleResponse(beanId, response, strMsg);
    }

    public void onBeanExecFailure(int beanId, int errorCode, String errorMsg) {
        if (mAct != null && !mAct.isFinishing()) handleFailure(beanId, errorCode, errorMsg);
    }

    public void handleResponse(int beanId, Object response, String strMsg) {
    }

    public void handleFailure(int beanId, int errorCode, String errorMsg) {
        GlobalUtils.safeDismissDialog(mAct, -1);
        if (!TextUtils.isEmpty(errorMsg)) GlobalUtils.toast(mAct, errorMsg);
    }

    protected void cancleRequest() {
    }

    @Override
    public void onDestroy() {
        cancleRequest();
        super.onDestroy();
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        mAct.prepareDefaultDialog(dialog, mDialogMsg);
    }

    public void initActionBar(String titleName) {
        BdActionBar bar = (BdActionBar) findViewById(ResUtils.id(mAct, "bdactionbar"));
        if (bar == null) return;
        bar.setTitle(ResUtils.getString(mAct, titleName));
        bar.setLeftZoneOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAct.onBackPressed();
            }
        });
    }

    public void initHomeActionBar(String titleName) {
        initActionBar(titleName);
    }
}
