// Stand-in for the sign-in SDK's account manager: holds the local session, kept in
// SharedPreferences ("sapi_session") from a successful SMS-code login until logout().
package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;

public class SapiAccountManager {
    private static final String PREFS = "sapi_session";
    private static final SapiAccountManager INSTANCE = new SapiAccountManager();

    private SapiConfiguration configuration;
    private final SapiAccountService accountService = new SapiAccountService(this);

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public void init(SapiConfiguration configuration) {
        this.configuration = configuration;
    }

    public SapiAccountService getAccountService() {
        return configuration == null ? null : accountService;
    }

    public boolean isLogin() {
        return getSession() != null;
    }

    public SapiAccount getSession() {
        SharedPreferences prefs = prefs();
        if (prefs == null || prefs.getString("bduss", null) == null) {
            return null;
        }
        SapiAccount account = new SapiAccount();
        account.bduss = prefs.getString("bduss", null);
        account.uid = prefs.getString("uid", null);
        account.displayname = prefs.getString("displayname", null);
        account.phone = prefs.getString("phone", null);
        return account;
    }

    public void logout() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().commit();
        }
    }

    void setSession(SapiAccount account) {
        prefs().edit().putString("bduss", account.bduss).putString("uid", account.uid)
                .putString("displayname", account.displayname).putString("phone", account.phone).commit();
    }

    private SharedPreferences prefs() {
        return configuration == null ? null : configuration.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
