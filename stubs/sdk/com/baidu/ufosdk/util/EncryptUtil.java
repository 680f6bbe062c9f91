/* Stand-in for the feedback SDK's transport cipher: plain text both ways (the feedback stays on this machine). */
package com.baidu.ufosdk.util;

import java.io.UnsupportedEncodingException;

public class EncryptUtil {

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(byte[] data) {
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }
}
