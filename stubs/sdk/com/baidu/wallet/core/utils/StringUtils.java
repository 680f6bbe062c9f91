package com.baidu.wallet.core.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

// Stand-in for the wallet SDK's string and amount helpers (amounts in fen = 1/100 yuan).
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static String trimAll(String s) {
        return s == null ? "" : s.replaceAll("\\s", "");
    }

    public static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static BigDecimal fen2YuanBigDecimal(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2);
        } catch (Exception e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    public static String fen2Yuan(String fen) {
        return fen2YuanBigDecimal(fen).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String yuan2Fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    public static boolean isAmountMoreThanZero(String fen) {
        try {
            return new BigDecimal(fen.trim()).signum() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatAmount(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String formatMoneyAmount(String yuan) {
        return formatAmount(yuan);
    }

    public static String formatPhoneNumber(String phone) {
        String p = trimAll(phone);
        if (p.length() != 11) return p;
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && trimAll(s).matches("^1[0-9]{10}$");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isBankCardNumber(String s) {
        return s != null && trimAll(s).matches("^[0-9]{12,19}$");
    }
}
