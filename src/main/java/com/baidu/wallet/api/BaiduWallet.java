/*
 * BaiduWallet is a single shared entry point that connects a host app to the wallet and payment
 * features. It holds three collaborators: the host's IWalletListener, set by initWallet; a
 * WalletServiceManager fetched on first use; and a BaiduPay instance. The listener answers login
 * questions, and most feature methods first call syncAccount, which copies that login state into
 * AccountManager. Then they hand off to the service or to PrivacyProtectionCheck, and finally call
 * initStatistics. The pay entry points share a remote-pay flag through PayDataCache: the public
 * pay methods set it and doInnerPay reads it, so setting the flag must come before calling
 * doInnerPay.
 */
package com.baidu.wallet.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.android.pay.BindBack;
import com.baidu.android.pay.CheckNewListener;
import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;
import com.baidu.android.pay.UserInfoQueryListener;
import com.baidu.paysdk.PrivacyProtectionCheck;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.paysdk.datamodel.LBSDirectPayResponse;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.WalletServiceManager;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.stastics.ABTestUtil;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.CoreInitializer;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindLoginCallback;
import unnamed.WalletPassNormalizeCallback;
import unnamed.PayLoginCallback;
import unnamed.TransRecordLoginCallback;

public final class BaiduWallet {
    /**
     * Created on the first getInstance call and reused afterwards, because the constructor is
     * private.
     */
    private static BaiduWallet sInstance = null;
    /**
     * The service IDs are single-bit flags, powers of two from 1 to 8192, so several services can
     * be combined in one long with bitwise OR.
     */
    public static final long SERVICE_ID_PHONE_CHARGE = 1;
    public static final long SERVICE_ID_SUPER_TRANSFER = 2;
    public static final long SERVICE_ID_MY_BANK = 4;
    public static final long SERVICE_ID_SECURITY_CENETR = 8;
    public static final long SERVICE_ID_BALANCE = 32;
    public static final long SERVICE_ID_RECORD = 16;
    public static final long SERVICE_ID_COUPON = 64;
    public static final long SERVICE_ID_O2OPARSE = 128;
    public static final long SERVICE_ID_WALLET_SCORE = 256;
    public static final long SERVICE_ID_WALLET_SCANCODE = 512;
    public static final long SERVICE_ID_WALLET_NFC_CHARGE = 1024;
    public static final long SERVICE_ID_WALLET_O2OSCANNER = 2048;
    public static final long SERVICE_ID_WALLET_TRAFFIC = 4096;
    public static final long SERVICE_ID_WALLET_CASHBACK = 8192;
    /**
     * Request codes that tell apart the two host callbacks, O2O scanner and feedback, offered
     * through IWalletHomeListener.
     */
    public static final int WALLET_REQUEST_CODE_O2OSCANNER = 1;
    public static final int WALLET_REQUEST_CODE_FEEDBACK = 2;

    private BaiduPay baiduPay;
    private WalletServiceManager walletService;
    /**
     * Null until initWallet runs; while it is null, the login queries return defaults and
     * startWallet returns false.
     */
    private IWalletListener walletListener;

    private BaiduWallet() {
    }

    public static BaiduWallet getInstance() {
        if (sInstance == null) {
            sInstance = new BaiduWallet();
        }
        return sInstance;
    }

    /**
     * Stores the listener before registering the pass callback and initializing the core, so
     * anything those steps trigger can already reach the listener.
     */
    public void initWallet(final IWalletListener iWalletListener, Context context) {
        this.walletListener = iWalletListener;
        PassUtil.registerPassNormalize(new WalletPassNormalizeCallback(this));
        CoreInitializer.init(context);
    }

    /**
     * Forwards a login change reported by the wallet to the host listener's onLoginChanaged; does
     * nothing if no listener is set.
     */
    public void onLoginChange(Context context, Map map) {
        if (walletListener != null) {
            walletListener.onLoginChanaged(context, map);
        }
    }

    /**
     * Reads the optional "getLoginData" method of the listener via reflection.
     */
    public Map getLoginData() {
        // getDeclaredMethod only finds a method declared directly on the listener's runtime class,
        // not an inherited one. A missing method, a failed invoke or a result that is not a Map
        // all leave this null.
        Map loginData = null;
        if (walletListener != null) {
            Class listenerClass = walletListener.getClass();
            Method declaredMethod;
            try {
                declaredMethod = listenerClass.getDeclaredMethod("getLoginData");
            } catch (NoSuchMethodException e) {
                declaredMethod = null;
            }
            if (declaredMethod != null) {
                Object result;
                try {
                    result = declaredMethod.invoke(walletListener);
                } catch (IllegalArgumentException e) {
                    result = null;
                } catch (IllegalAccessException e) {
                    result = null;
                } catch (InvocationTargetException e) {
                    result = null;
                }
                if (result == null) {
                    loginData = null;
                } else if (result instanceof Map) {
                    loginData = (Map) result;
                }
            }
        }
        return loginData;
    }

    /**
     * Prefers the "pass_bduss" entry from getLoginData. If that entry is null or empty, it asks
     * the listener. For example, a map holding only "loginType" falls back to
     * walletListener.getLoginToken().
     */
    public String getLoginToken() {
        String token;
        if (walletListener != null) {
            Map loginData = getInstance().getLoginData();
            if (loginData != null) {
                token = (String) loginData.get("pass_bduss");
                if (!TextUtils.isEmpty(token)) {
                    return token;
                }
            }
            return walletListener.getLoginToken();
        }
        // Without a listener the token is the empty string, not null.
        token = "";
        return token;
    }

    public int getLoginType() {
        // Defaults to 0 when no listener is set.
        int loginType = 0;
        if (walletListener != null) {
            Map loginData = getInstance().getLoginData();
            if (loginData != null) {
                String loginTypeText = (String) loginData.get("loginType");
                if (!TextUtils.isEmpty(loginTypeText)) {
                    // A loginType text such as "2" returns 2. Text that does not parse, such as
                    // "abc", is swallowed and falls through to the listener's own getLoginType.
                    try {
                        return Integer.parseInt(loginTypeText);
                    } catch (Exception e) {
                    }
                }

            }
            loginType = walletListener.getLoginType();

        }
        return loginType;
    }

    /**
     * iLoginBackListener must be non-null, because without a host listener it is failed at once
     * with code -1 and an empty message.
     */
    public void login(ILoginBackListener iLoginBackListener) {
        if (walletListener != null) {
            walletListener.login(iLoginBackListener);
        } else {
            iLoginBackListener.onFail(-1, "");
        }
    }

    /**
     * The host opens the URL. Without a listener, a load-failure toast is shown instead.
     */
    public void startPage(Context context, String url) {
        if (walletListener != null) {
            walletListener.startPage(url);
        } else {
            GlobalUtils.toast(context, ResUtils.getString(context, "bd_wallet_load_fail"));
        }
    }

    public boolean isLogin() {
        if (walletListener != null) {
            return walletListener.isLogin();
        }
        return false;
    }

    public void handlerWalletError(int errorCode) {
        if (walletListener != null) {
            walletListener.handlerWalletError(errorCode);
        }
    }

    /**
     * true switches DebugConfig to the QA environment; false switches it back to online.
     */
    public void setDebugOn(Context context, boolean debugOn) {
        if (debugOn) {
            DebugConfig.getInstance(context).changeQA();
        } else {
            DebugConfig.getInstance(context).changeOnline();
        }
    }

    /**
     * Keeps AccountManager in step with the host. A logged-in host has its type and token saved;
     * otherwise the stored account is logged out. Feature calls run this first so the wallet uses
     * the current login.
     */
    private void syncAccount(Context context) {
        if (isLogin()) {
            AccountManager.getInstance(context).saveBdussOrToken(getLoginType(), getLoginToken());
        } else {
            AccountManager.getInstance(context).logout();
        }
    }

    /**
     * Returns false without doing anything if initWallet has not supplied a listener. Otherwise it
     * syncs the account, clears the home-page flag and launches the wallet.
     */
    public boolean startWallet(Context context) {
        if (walletListener == null) {
            return false;
        }

        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        // mHasHomePage is a static flag shared with the wallet pages. Entry points that open a
        // page directly clear it before launching.
        BeanConstants.mHasHomePage = false;
        walletService.startWallet(context);
        initStatistics(context);
        return true;
    }

    public void hasNewBalance(Context context, IHasBalanceCallback iHasBalanceCallback) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.hasNewBalance(context, iHasBalanceCallback);
        initStatistics(context);
    }

    public void checkTransRecords(Context context) {
        checkTransRecords(context, true);
    }

    /**
     * When the host is not logged in, it asks the host to log in and passes isCheckPwd along in
     * TransRecordLoginCallback. The statistics call at the end runs on every path.
     */
    public void checkTransRecords(Context context, boolean isCheckPwd) {
        if (walletListener == null || !walletListener.isLogin()) {
            if (walletListener != null) {
                walletListener.login(new TransRecordLoginCallback(this, context, isCheckPwd));
            } else {
                GlobalUtils.toast(context, ResUtils.getString(context, "wallet_base_please_login"));
            }
        } else {
            if (walletService == null) {
                walletService = WalletServiceManager.getInstance();
            }

            syncAccount(context);
            BeanConstants.mHasHomePage = false;
            // With the password check, the records page is reached through PrivacyProtectionCheck
            // using SERVICE_ID_RECORD (16). mTransRecordChcek records which path was taken.
            if (isCheckPwd) {
                BeanConstants.mTransRecordChcek = true;
                PrivacyProtectionCheck.getInstance().checkPwdActivity(context, SERVICE_ID_RECORD);
            } else {
                BeanConstants.mTransRecordChcek = false;
                walletService.checkTransRecords(context);
            }
        }

        initStatistics(context);
    }

    public void checkMyBankInfo(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.checkMyBankInfo(context);
        initStatistics(context);
    }

    public void doBankcardDetection(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.doBankcardDetection(context);
        initStatistics(context);
    }

    public void checkSecurityCenter(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        BeanConstants.mHasHomePage = false;
        walletService.checkSecurityCenter(context);
        initStatistics(context);
    }

    public void doWalletSuperTransfer(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.doSuperTransfer(context);
        initStatistics(context);
    }

    public void doWalletScanCode(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.doScanCode(context);
        initStatistics(context);
    }

    public void doWalletPhoneCharge(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.doPhoneCharge(context);
        initStatistics(context);
    }

    public void doBusCardChargeNFC(Context context) {
        // API level 9 (GINGERBREAD) and below only get a toast, so NFC bus-card charging needs API
        // 10 or higher.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
            GlobalUtils.toast(context, ResUtils.getString(context, "wallet_base_low_sdkversion_tip"));
            return;
        }

        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.doBusCardChargeNFC(context);
        initStatistics(context);
    }

    /**
     * A null context returns without calling the callback. This method uses
     * WalletServiceManager.getInstance() directly and does not cache it in walletService.
     */
    public void getWaitingRecvCount(Context context, UserInfoQueryListener iWaitingPayCountCallback) {
        if (context == null) {
            return;
        }

        syncAccount(context);
        WalletServiceManager.getInstance().getWaitingRecvCount(context, iWaitingPayCountCallback);
        initStatistics(context);
    }

    public long getWalletServiceList(Context context) {
        // 4095 is 2^12 - 1, the sum of the flags 1 through 2048. So every listed service ID except
        // TRAFFIC (4096) and CASHBACK (8192) is reported, whatever the context.
        return 4095L;
    }

    /**
     * Unlike most feature methods, this one does not call initStatistics afterwards.
     */
    public void getBindCardAmount(Context context, UserInfoQueryListener iUserInfoQueryListener) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        //初始化帐号
        syncAccount(context);
        walletService.getBindCardAmount(context, iUserInfoQueryListener);
    }

    public void doCheckNew(Context context, CheckNewListener checkNewListener) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }

        syncAccount(context);
        walletService.checkNew(context, checkNewListener);
        initStatistics(context);
    }

    /**
     * Statistics setup runs through PayStatisticsUtil.initMTJForOnce. Nearly every public entry
     * point calls this after its work.
     */
    private void initStatistics(Context context) {
        PayStatisticsUtil.initMTJForOnce(context);
    }

    /**
     * Cash back is opened only through the password/privacy check, with SERVICE_ID_WALLET_CASHBACK
     * (8192). A null context returns silently.
     */
    public void checkCashBack(Context context) {
        if (context == null) {
            return;
        }
        syncAccount(context);
        BeanConstants.mHasHomePage = false;
        PrivacyProtectionCheck.getInstance().checkPwdActivity(context, SERVICE_ID_WALLET_CASHBACK);
        initStatistics(context);
    }

    public void accessWalletService(Context context, long serviceid, String target) {
        // A null context or a negative service ID is ignored. This path records no statistics.
        if (context != null && serviceid >= 0) {
            if (walletService == null) {
                walletService = WalletServiceManager.getInstance();
            }

            syncAccount(context);
            walletService.accessWalletService(context, serviceid, target);
        }
    }

    /**
     * Opens the balance page through the privacy check with SERVICE_ID_BALANCE (32).
     */
    public void accessWalletBalance(Context fromContext) {
        if (fromContext != null) {
            syncAccount(fromContext);
            BeanConstants.mHasHomePage = false;
            PrivacyProtectionCheck.getInstance().checkPwdActivity(fromContext, SERVICE_ID_BALANCE);
            initStatistics(fromContext);
        }
    }

    /**
     * sid is parsed as a decimal long, so "16" opens the records service. A non-numeric sid such
     * as "x" throws, and the exception is caught and printed. An empty or null sid is ignored.
     */
    public void gotoWalletService(Context context, String sid, String url) {
        if (!TextUtils.isEmpty(sid)) {

            try
            {
                accessWalletService(context, Long.parseLong(sid), url);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes an empty string as the coupon target.
     */
    public void accessWalletCoupon(Context context) {
        if (walletService == null) {
            walletService = WalletServiceManager.getInstance();
        }
        syncAccount(context);
        walletService.accessWalletCoupon(context, "");
        initStatistics(context);
    }

    /**
     * The scanned text is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c", and is appended as
     * the page parameter of a fixed light-app URL. If encoding throws, the raw text is used. The
     * page opens through startPage, so without a host listener a toast appears instead.
     */
    public void parseO2OBarcode(Context context, String scannedStr) {
        if (TextUtils.isEmpty(scannedStr)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "bd_wallet_o2o_error"));
        } else {
            try {
                scannedStr = URLEncoder.encode(scannedStr, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            syncAccount(context);
            startPage(context, "http://m.baidu.com/lightapp/3345414?page=" + scannedStr);
        }
        initStatistics(context);
    }

    /**
     * Returns true only when the listener also implements IWalletHomeListener and the request has
     * been handed to it. Otherwise the host cannot handle it.
     */
    public boolean handleWalletRequestForParseO2OBarcode() {
        if (walletListener == null) {
            return false;
        }

        if (walletListener != null && walletListener instanceof IWalletHomeListener) {
            IWalletHomeListener listener = (IWalletHomeListener) walletListener;
            listener.handleWalletRequestForParseO2OBarcode();
            return true;
        }
        return false;
    }

    /**
     * Same rule as the O2O barcode request: true only for an IWalletHomeListener.
     */
    public boolean handleWalletRequestForFeedBack() {
        if (walletListener == null) {
            return false;
        }

        if (walletListener != null && walletListener instanceof IWalletHomeListener) {
            IWalletHomeListener listener = (IWalletHomeListener) walletListener;
            listener.handleWalletRequestForFeedBack();
            return true;
        }
        return false;
    }

    public IWalletListener getWalletListener() {
        return walletListener;
    }

    public BaiduPay getBaiduPay(){
        return baiduPay;
    }
    /**
     * Returns the value just assigned, so the call can be chained.
     */
    public BaiduPay setBaiduPay(BaiduPay baiduPay){
        return this.baiduPay=baiduPay;
    }
    public WalletServiceManager getWalletService(){

        return walletService;
    }
    /**
     * Lets the service manager be replaced; the feature methods fetch one on demand only while
     * this field is null.
     */
    public WalletServiceManager setWalletService(WalletServiceManager  walletService){
        return this.walletService = walletService;
    }

    /**
     * Creates the BaiduPay instance on first use, then forwards the init map and callback to it.
     */
    public void init(Context appContext, Map initInfo, InitCallBack callBack) {
        if (baiduPay == null) {
            baiduPay = BaiduPay.getInstance();
        }
        baiduPay.init(appContext, initInfo, callBack);
        initStatistics(appContext);
    }

    /**
     * Marks the payment as local before doInnerPay reads the flag. extInfo is passed on unchanged,
     * so it must be non-null if the user is logged in.
     */
    public void doPay(Context context, String orderInfo, PayCallBack payCallBack, Map extInfo) {
        PayDataCache.getInstance().setIsRemotePay(false);
        doInnerPay(context, orderInfo, payCallBack, extInfo);
    }

    public void doPreparePayForLBS(Context context, String orderInfo, PayCallBack payCallBack, Map extInfo, LBSDirectPayResponse response) {
        PayDataCache.getInstance().setIsRemotePay(false);
        // Stores the LBS direct-pay response in PayDataCache before the payment starts, so the pay
        // flow can read it.
        PayDataCache.getInstance().setLBSDirectPayResponse(response);
        doInnerPay(context, orderInfo, payCallBack, extInfo);
    }

    public void doRemotePay(Context context, String orderInfo, PayCallBack payCallBack, Map extInfo) {
        if (getInstance().isLogin()) {
            // A null extInfo is replaced with a new map, so remote pay accepts a null map, but
            // only when the user is logged in.
            if (extInfo == null) {
                extInfo = new HashMap();
            }

            // userType and tokenValue are filled in only when either one is missing. doInnerPay
            // sets both again when logged in.
            if (extInfo.get("userType") == null || extInfo.get("tokenValue") == null) {
                LogUtil.logd("loginType=" + getLoginType());
                extInfo.put("userType", "" + getLoginType());
                extInfo.put("tokenValue", getLoginToken());
            }
        }
        // The remote flag is set after the map is prepared; doInnerPay reads it to choose
        // doRemotePay over doPay.
        PayDataCache.getInstance().setIsRemotePay(true);
        doInnerPay(context, orderInfo, payCallBack, extInfo);
    }

    public void doInnerPay(Context context, String orderInfo, PayCallBack payCallBack, Map extInfo) {
        if (getInstance().isLogin()) {
            if (baiduPay == null) {
                baiduPay = BaiduPay.getInstance();
            }
            // When logged in, this overwrites any userType and tokenValue supplied by the caller.
            // The type is stored as text, so login type 2 becomes "2".
            extInfo.put("userType", "" + getLoginType());
            extInfo.put("tokenValue", getLoginToken());
            if (PayDataCache.getInstance().isRemotePay()) {
                baiduPay.doRemotePay(context, orderInfo, payCallBack, extInfo);
            } else {
                baiduPay.doPay(context, orderInfo, payCallBack, extInfo);
            }
        } else {
            // Without a login, the order, callback and extra data are kept in PayLoginCallback so
            // the payment can continue after the host's login finishes.
            getInstance().login(new PayLoginCallback(this, extInfo, context, orderInfo, payCallBack));
        }
        initStatistics(context);
    }

    /**
     * Public wrapper that lets the host push its current login state into AccountManager on
     * demand.
     */
    public void saveLoginState(Context context) {
        syncAccount(context);
    }

    public void doBind(Context context, BindBack bindBack, Map extInfo) {
        // A null context or extInfo is reported through bindBack with code -10 and no data, so
        // bindBack itself must be non-null.
        if (context == null || extInfo == null) {
            bindBack.onBindResult(-10, null);
            return;
        }

        doInnerBind(context, bindBack, extInfo);
    }

    /**
     * Unlike doBankcardDetection, this method neither syncs the account nor records statistics.
     */
    public void startBankDetection(Context context) {
        WalletServiceManager.getInstance().doBankcardDetection(context);
    }

    public void doInnerBind(Context context, BindBack bindBack, Map extInfo) {
        // The A/B test configuration is requested before the login check, so it runs even when a
        // login is needed first.
        ABTestUtil.getInstance().getABTest(context);
        if (getInstance().isLogin()) {
            extInfo.put("userType", "" + getLoginType());
            extInfo.put("tokenValue", getLoginToken());
            // Card binding uses BaiduPay.getInstance() directly, not the cached baiduPay field.
            BaiduPay.getInstance().doBindCardExt(context, bindBack, extInfo);
        } else {
            // Without a login, the bind request is kept in BindLoginCallback so it can continue
            // after the host's login finishes.
            getInstance().login(new BindLoginCallback(this, extInfo, context, bindBack));
        }
        initStatistics(context);
    }
}
