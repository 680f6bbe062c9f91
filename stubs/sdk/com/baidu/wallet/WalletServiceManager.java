package com.baidu.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.CheckNewListener;
import com.baidu.android.pay.UserInfoQueryListener;
import com.baidu.balance.BaizhuanfenActivity;
import com.baidu.balance.BalanceTransActivity;
import com.baidu.balance.CashBackAccumulateActivity;
import com.baidu.home.WalletHomeActivityVip;
import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.scancode.ui.OpenScanCodeActivity;
import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.api.IHasBalanceCallback;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

// Stand-in for the wallet SDK's service launcher: each service id opens the wallet screen of its
// name (hosted wallet screens through the proxy Activity). Services without a screen say the data
// could not be loaded. Queries answer empty (0).
public final class WalletServiceManager {
    private static final WalletServiceManager sInstance = new WalletServiceManager();

    public static WalletServiceManager getInstance() {
        return sInstance;
    }

    /** The screen of a service id (BaiduWallet.SERVICE_ID_*), or null when this build has none. */
    public static Class<?> screenOf(long serviceId) {
        if (serviceId == 1 || serviceId == 4096) return TrafficFragment.class;
        if (serviceId == 2) return TransferHomePageActivity.class;
        if (serviceId == 4) return MyBankCardFragment.class;
        if (serviceId == 16) return MyTransRecordsFragment.class;
        if (serviceId == 32) return BalanceTransActivity.class;
        if (serviceId == 256) return BaizhuanfenActivity.class;
        if (serviceId == 512) return OpenScanCodeActivity.class;
        if (serviceId == 1024) return BusCardWelcomeActivity.class;
        if (serviceId == 8192) return CashBackAccumulateActivity.class;
        return null;
    }

    public static void open(Context context, Class<?> screen) {
        if (screen == null) {
            GlobalUtils.toast(context, ResUtils.getString(context, "fp_get_data_fail"));
            return;
        }
        Intent intent = BaseWalletProxyActivity.route(context, new Intent(context, screen));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startWallet(Context context) { open(context, WalletHomeActivityVip.class); }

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
