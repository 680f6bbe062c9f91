/*
 * Text helpers for the app: empty checks, fen-to-yuan price text, query string building,
 * highlighted search text, and phone and resident id checks. The private yuan formatter serves
 * both price methods, and both buildUrl overloads funnel into appendParam. checkIdcard returns a
 * reason string, and contactIdCardVerify turns it into a boolean.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Exactly 11 digits with a leading 1, with nothing before or after.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * Shape only: 17 digits, then a digit or X in either case; date and check character are tested
     * in checkIdcard.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    /** Weights and check characters of the 18-digit resident id number. */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: remainder 0 wants '1' and remainder 2 wants 'X'.
     */
    private static final String ID_CHECK = "10X98765432";
    /**
     * Colour used for the matches in buildHighlightText.
     */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#3385ff");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Price in fen as yuan text: 5000 gives "50", 5050 gives "50.5", 5055 gives "50.55".
     */
    private static String yuan(int fen) {
        // The sign is split off so the arithmetic works on the absolute value: -5005 gives abs
        // 5005, 50 yuan and 5 fen, cents below 10 gives ".05", so the result is "-50.05".
        String sign = fen < 0 ? "-" : "";
        int abs = Math.abs(fen);
        int cents = abs % 100;
        String text = String.valueOf(abs / 100);
        if (cents != 0) {
            // Trailing zeros are dropped: 50 fen gives ".5", not ".50".
            text += cents % 10 == 0 ? "." + (cents / 10) : (cents < 10 ? ".0" : ".") + cents;
        }
        return sign + text;
    }

    /**
     * "¥" and the yuan amount of a price in fen; callers shrink the leading "¥".
     */
    public static String getPriceText(int fen) {
        return "¥" + yuan(fen);
    }

    /**
     * Yuan amount of a price in fen followed by "元".
     */
    public static String priceInYuan(int fen) {
        return yuan(fen) + "元";
    }

    /**
     * Appends the bundle's values (or the map's entries) to the url as query parameters.
     */
    public static String buildUrl(String url, Bundle params) {
        // A null url is treated as "", so the result is only the query.
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Null values are skipped, so no "key=null" pairs appear.
                if (value != null) {
                    appendParam(sb, key, String.valueOf(value));
                }
            }
        }
        return sb.toString();
    }

    public static String buildUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    appendParam(sb, entry.getKey(), entry.getValue());
                }
            }
        }
        return sb.toString();
    }

    private static void appendParam(StringBuilder sb, String key, String value) {
        // The separator depends on the current text: "a" gets '?', "a?x=1" gets '&', and "a?" or
        // "a?x=1&" get nothing.
        int q = sb.indexOf("?");
        if (q < 0) {
            sb.append('?');
        } else if (q != sb.length() - 1 && sb.charAt(sb.length() - 1) != '&') {
            sb.append('&');
        }
        try {
            // Only the value is URL-encoded (UTF-8, spaces become '+'); the key is appended as it
            // is.
            sb.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (Exception e) {
            sb.append(key).append('=').append(value);
        }
    }

    /**
     * Text with every occurrence of key (ignoring case) coloured.
     */
    public static SpannableStringBuilder buildHighlightText(String text, String key) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || isEmpty(key)) {
            return ssb;
        }
        // Both strings are lower-cased so matching ignores case, while the spans are set on the
        // original text.
        String lower = text.toLowerCase();
        String k = key.toLowerCase();
        int from = 0;
        int index;
        while ((index = lower.indexOf(k, from)) >= 0) {
            ssb.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), index, index + k.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: "aaa" with key "aa"
            // colours only positions 0 to 2.
            from = index + k.length();
        }
        return ssb;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean contactPhoneFormatVerify(String phone) {
        // Surrounding spaces are trimmed before matching.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean contactIdCardVerify(String id) {
        return isEmpty(checkIdcard(id));
    }

    /**
     * Checks an 18-digit resident id number (form, birth date and check character). Returns ""
     * when valid, else the reason.
     */
    public static String checkIdcard(String id) {
        if (isEmpty(id)) {
            return "请输入身份证号码";
        }
        String s = id.trim();
        if (!ID_CARD.matcher(s).matches()) {
            return "身份证号码应为18位";
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        int year = Integer.parseInt(s.substring(6, 10));
        int month = Integer.parseInt(s.substring(10, 12));
        int day = Integer.parseInt(s.substring(12, 14));
        Calendar c = Calendar.getInstance();
        // Non-lenient mode makes an impossible date such as month 13 or 30 February throw when the
        // time is computed, instead of rolling over.
        c.setLenient(false);
        try {
            c.clear();
            c.set(year, month - 1, day);
            c.getTimeInMillis();
        } catch (Exception e) {
            return "身份证号码出生日期无效";
        }
        // A birth year before 1900 or a date in the future is rejected.
        if (year < 1900 || c.getTimeInMillis() > System.currentTimeMillis()) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight and the products are summed.
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Compared in upper case, so a lower-case x check character is accepted.
        if (Character.toUpperCase(s.charAt(17)) != ID_CHECK.charAt(sum % 11)) {
            return "身份证号码校验错误";
        }
        return "";
    }
}
