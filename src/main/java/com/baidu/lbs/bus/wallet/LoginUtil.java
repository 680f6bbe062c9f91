/*
 * Keeps one account in a private preferences file and rebuilds it for the wallet as a two-entry
 * map. setAccount writes it, getAccountData and getAccountType read it, and logout wipes it.
 * Passing an empty BDUSS to setAccount works as a logout, and getAccountData returns null in that
 * case, so any map it returns holds a non-empty BDUSS.
 */
package com.baidu.lbs.bus.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The account the app hands to the wallet: its BDUSS and login type, kept in preferences. The
 * wallet reads them through getAccountData under "pass_bduss" and "loginType".
 */
public class LoginUtil {
    private static final String PREFS = "bus_wallet_account";
    private static final String KEY_BDUSS = "pass_bduss";
    private static final String KEY_TYPE = "loginType";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setAccount(Context context, String bduss, int type) {
        if (TextUtils.isEmpty(bduss)) {
            logout(context);
            return;
        }
        // The type is stored as a string, so 2 becomes "2". commit writes synchronously, so a read
        // made right after this call sees both new values.
        prefs(context).edit().putString(KEY_BDUSS, bduss).putString(KEY_TYPE, String.valueOf(type)).commit();
    }

    public static String getAccountType(Context context) {
        return prefs(context).getString(KEY_TYPE, null);
    }

    public static Map<String, String> getAccountData(Context context) {
        SharedPreferences sp = prefs(context);
        String bduss = sp.getString(KEY_BDUSS, null);
        if (TextUtils.isEmpty(bduss)) {
            return null;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put(KEY_BDUSS, bduss);
        // When no type is stored, the map gets "0", while getAccountType returns null for the same
        // case.
        data.put(KEY_TYPE, sp.getString(KEY_TYPE, "0"));
        return data;
    }

    public static void logout(Context context) {
        // clear removes every key in this preferences file, not just the two account keys.
        prefs(context).edit().clear().commit();
    }
}
