package com.baidu.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.CheckNewListener;
import com.baidu.android.pay.UserInfoQueryListener;
import com.baidu.wallet.api.IHasBalanceCallback;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's service launcher: each service id opens the wallet screen of its
// name (hosted wallet screens go through the proxy Activity). A service without a screen in this
// build says the data could not be loaded. Queries answer empty (0).
public final class WalletServiceManager {
    private static final WalletServiceManager sInstance = new WalletServiceManager();

    public static WalletServiceManager getInstance() {
        return sInstance;
    }

    /** The screen class name of a service id (BaiduWallet.SERVICE_ID_*), or null when there is none. */
    public static String screenOf(long serviceId) {
        if (serviceId == 1 || serviceId == 4096) return "com.baidu.traffic.ui.TrafficFragment";
        if (serviceId == 2) return "com.baidu.transfer.TransferHomePageActivity";
        if (serviceId == 4) return "com.baidu.personal.ui.MyBankCardFragment";
        if (serviceId == 16) return "com.baidu.personal.ui.MyTransRecordsFragment";
        if (serviceId == 32) return "com.baidu.balance.BalanceTransActivity";
        if (serviceId == 256) return "com.baidu.balance.BaizhuanfenActivity";
        if (serviceId == 512) return "com.baidu.scancode.ui.OpenScanCodeActivity";
        if (serviceId == 1024) return "com.baidu.nfc.BusCardWelcomeActivity";
        if (serviceId == 8192) return "com.baidu.balance.CashBackAccumulateActivity";
        return null;
    }

    public static void open(Context context, String screen) {
        Intent intent;
        try {
            intent = BaseWalletProxyActivity.route(context, new Intent(context, Class.forName(screen)));
        } catch (Exception e) {
            GlobalUtils.toast(context, ResUtils.getString(context, "fp_get_data_fail"));
            return;
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startWallet(Context context) { open(context, "com.baidu.home.WalletHomeActivityVip"); }

    public void accessWalletService(Context context, long serviceId, String target) { open(context, screenOf(serviceId)); }

    public void accessWalletCoupon(Context context, String target) { open(context, screenOf(64)); }

    public void checkTransRecords(Context context) { open(context, screenOf(16)); }

    public void checkMyBankInfo(Context context) { open(context, screenOf(4)); }

    public void checkSecurityCenter(Context context) { open(context, screenOf(8)); }

    public void doSuperTransfer(Context context) { open(context, screenOf(2)); }

    public void doScanCode(Context context) { open(context, screenOf(512)); }

    public void doPhoneCharge(Context context) { open(context, screenOf(1)); }

    public void doBusCardChargeNFC(Context context) { open(context, screenOf(1024)); }

    public void doBankcardDetection(Context context) { }

    public void hasNewBalance(Context context, IHasBalanceCallback callback) { }

    public void checkNew(Context context, CheckNewListener listener) { }

    public void getWaitingRecvCount(Context context, UserInfoQueryListener listener) {
        if (listener != null) listener.onQueryComplete(0);
    }

    public void getBindCardAmount(Context context, UserInfoQueryListener listener) {
        if (listener != null) listener.onQueryComplete(0);
    }
}
