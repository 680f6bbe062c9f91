package com.baidu.wallet.core.beans;

import android.text.TextUtils;
import android.view.View;

import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's Activity that receives bean results as handleResponse / handleFailure.
public class BeanActivity extends BaseActivity implements IBeanResponseCallback {

    public void onBeanExecSuccess(int beanId, Object response, String strMsg) {
        handleResponse(beanId, response, strMsg);
    }

    public void onBeanExecFailure(int beanId, int errorCode, String errorMsg) {
        handleFailure(beanId, errorCode, errorMsg);
    }

    public void handleResponse(int beanId, Object response, String strMsg) {
    }

    public void handleFailure(int beanId, int errorCode, String errorMsg) {
        GlobalUtils.safeDismissDialog(this, -1);
        if (!TextUtils.isEmpty(errorMsg)) GlobalUtils.toast(this, errorMsg);
    }

    public void setFlagPaySdk() {
    }

    public void initActionBar(String titleName) {
        BdActionBar bar = (BdActionBar) findViewById(ResUtils.id(this, "bdactionbar"));
        if (bar == null) return;
        bar.setTitle(ResUtils.getString(this, titleName));
        bar.setLeftZoneOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
