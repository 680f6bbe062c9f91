package com.baidu.scancode.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.scancode.datamodel.GetPayTypeInfoResponse;
import com.baidu.scancode.datamodel.ScanCodeBankInfo;
import com.baidu.scancode.datamodel.ScanCodePayStyleInfo;
import com.google.gson.Gson;

// Stand-in for the pay-code screen's storage (shared preferences). There is no one-time-password
// key from a wallet server, so no local pay code can be made.
public final class ScanCodeStorage {
    private static final String FILE = "wallet_scancode";

    private ScanCodeStorage() {
    }

    private static SharedPreferences sp(Context c) {
        return c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void savePayTypeInfo(GetPayTypeInfoResponse response, Context c) {
        sp(c).edit().putString("pay_type_info", new Gson().toJson(response)).apply();
    }

    public static GetPayTypeInfoResponse getPayTypeInfo(Context c) {
        String json = sp(c).getString("pay_type_info", null);
        return json == null ? null : new Gson().fromJson(json, GetPayTypeInfoResponse.class);
    }

    public static void saveSelectedPayType(int payType, Context c) {
        sp(c).edit().putInt("pay_type", payType).apply();
    }

    public static int getSelectedPayType(Context c) {
        return sp(c).getInt("pay_type", 1);
    }

    /** The first selected enabled source's pay type; 1 (balance) when none is marked. */
    public static int findDefaultPayType(ScanCodePayStyleInfo pay) {
        if (pay != null && pay.easypay != null) {
            for (ScanCodeBankInfo b : pay.easypay) {
                if (b != null && "1".equals(b.selected) && "1".equals(b.enabled)) {
                    try {
                        return Integer.parseInt(b.pay_type);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return 1;
    }

    public static ScanCodeBankInfo getBankInfo(int payType, Context c) {
        GetPayTypeInfoResponse info = getPayTypeInfo(c);
        if (info == null || info.pay == null) return null;
        if (payType == 1 && info.pay.balance != null) {
            ScanCodeBankInfo b = new ScanCodeBankInfo();
            b.pay_type = "1";
            b.display_name = info.pay.balance.display_name;
            b.enabled = info.pay.balance.enabled;
            b.isBankCard = false;
            return b;
        }
        if (info.pay.easypay != null) {
            for (ScanCodeBankInfo b : info.pay.easypay) if (b != null && String.valueOf(payType).equals(b.pay_type)) return b;
        }
        return null;
    }

    public static void storeSelectedIndex(int index, Context c) {
        sp(c).edit().putInt("selected_index", index).apply();
    }

    public static String getAddCardFlag(Context c) {
        return sp(c).getString("add_card_flag", "");
    }

    public static String generatePayCode(Context c) {
        return "";
    }

    public static String getServerPayCode(Context c) {
        return sp(c).getString("server_pay_code", "");
    }

    public static void clearPayCode(Context c) {
        sp(c).edit().remove("server_pay_code").apply();
    }
}
