package com.baidu.paysdk;

import java.security.MessageDigest;

// Stand-in for the wallet SDK's field protection: a one-way digest (hex), never the plain value.
public final class PayUtils {
    private PayUtils() {
    }

    public static String encrypt(String type, String value) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((type + ":" + value).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
