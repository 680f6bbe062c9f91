package com.baidu.wallet.base.datamodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// Stand-in for the wallet SDK's account store: the host's sign-in token (BDUSS) and type.
public final class AccountManager {
    private static AccountManager sInstance;
    private final SharedPreferences sp;

    private AccountManager(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("wallet_account", Context.MODE_PRIVATE);
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (sInstance == null) sInstance = new AccountManager(context);
        return sInstance;
    }

    public void saveBduss(String bduss) {
        sp.edit().putString("bduss", bduss).apply();
    }

    public void saveBdussOrToken(int loginType, String token) {
        sp.edit().putInt("login_type", loginType).putString("bduss", token).apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(sp.getString("bduss", null));
    }

    public String getBfbToken() {
        return sp.getString("bfb_token", "");
    }

    public void logout() {
        sp.edit().clear().apply();
    }
}
