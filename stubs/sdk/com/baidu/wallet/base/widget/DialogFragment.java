package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.baidu.wallet.core.BaseFragment;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's page fragment (not an Android Fragment): hosted by a proxy Activity,
// receives bean results as handleResponse / handleFailure.
public class DialogFragment extends BaseFragment implements IBeanResponseCallback {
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

    protected void initActionBar(View root, String titleName) {
        BdActionBar bar = (BdActionBar) root.findViewById(ResUtils.id(mAct, "bdactionbar"));
        if (bar == null) return;
        bar.setTitle(ResUtils.getString(mAct, titleName));
        bar.setLeftZoneOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAct.onBackPressed();
            }
        });
    }

    protected void initHomeActionBar(View root, String titleName) {
        initActionBar(root, titleName);
    }

    public void postEvent(String key, Object obj) {
        EventBus bus = EventBus.getInstance();
        bus.post(bus.new Event(key, obj));
    }
}
