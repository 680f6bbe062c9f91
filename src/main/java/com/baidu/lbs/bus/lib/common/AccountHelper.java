/*
 * Wraps the SAPI account SDK for the bus app. initSapiAccountManager configures the shared
 * SapiAccountManager singleton, choosing the online or QA domain, turning on SMS login and turning
 * off login sharing. When the "showGuide" preference is set, it also starts a user-info request
 * for the saved session. The other methods read login state through the same singleton, so they
 * depend on that setup having run. For the TPL stoken, getAsyncTplStoken sends a request for the
 * "bdbus" product line with the current BDUSS, and getTplStoken returns the locally saved value,
 * or an empty string when not logged in.
 */
package com.baidu.lbs.bus.lib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PreferencesID;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiAccountService;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserInfoCallback;
import unnamed.TplStokenCallback;

public class AccountHelper {

    public static void initSapiAccountManager(Context context) {
        Domain domain;
        // The SDK environment follows the app's API switch, so a QA API build talks to the QA
        // account domain.
        if (ApiConfig.isOnlineApi()) {
            domain = Domain.DOMAIN_ONLINE;
        } else {
            domain = Domain.DOMAIN_QA;
        }
        SapiConfiguration config = new SapiConfiguration.Builder(context)
                .setProductLineInfo("bdbus","YOUR_APP_ID","YOUR_APP_SIGN_KEY")
                .setRuntimeEnvironment(domain) //config environment type
                .initialShareStrategy(LoginShareStrategy.DISABLED) //config share functionality
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON,Switch.ON,Switch.ON)) //config sms relative attribute
                .debug(true) //debug model
                .build();
        SapiAccountManager.getInstance().init(config);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is false, so when the key has never been written no user-info request is
        // made.
        boolean showGuide = sp.getBoolean("showGuide", false);
        if(showGuide) {
            SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
            // A request needs both a session and a non-empty bduss, since the bduss is the
            // credential passed to getUserInfo.
            if(null != sapiAccount && !StringUtils.isEmpty(sapiAccount.bduss)) {
                SapiAccountService service = SapiAccountManager.getInstance().getAccountService();
                if(null != service) {
                    service.getUserInfo(new UserInfoCallback(), sapiAccount.bduss);
                }
            }
        }
    }

    public static String getBDUSS() {
        SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
        if (sapiAccount != null) {
            return sapiAccount.bduss;
        }
        // Returns an empty string rather than null when there is no session, so callers can use
        // the result directly.
        return "";
    }

    public static String getUserId() {
        SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
        if (sapiAccount != null) {
            return sapiAccount.uid;
        }
        return "";
    }
    /**
     * 获取TPL的stoken
     * 若已登录，返回本地保存的stoken，否则返回空串
     *
     * @return stoken
     */
    public static String getTplStoken() {
        if (AccountHelper.isLogin()) {
            return Preferences.getString(PreferencesID.STOKEN, "");
        } else {
            return "";
        }
    }

    /**
     * 获取TPL的stoken
     * 若已登录，则发起异步获取stoken请求
     */
    public static void getAsyncTplStoken() {
        if (AccountHelper.isLogin()) {
            SapiAccountService service = SapiAccountManager.getInstance().getAccountService();
            TplStokenCallback callback = new TplStokenCallback();
            // A list of exactly one entry, the same "bdbus" product line name given to the SDK
            // configuration.
            List<String> tpls = new ArrayList<String>(1);
            tpls.add("bdbus");
            service.getTplStoken(callback, AccountHelper.getBDUSS(), tpls);
        }
    }

    /**
     * 是否已经登录
     *
     * @return 是否已经登录
     */
    public static boolean isLogin() {
        return SapiAccountManager.getInstance().isLogin();
    }
}
