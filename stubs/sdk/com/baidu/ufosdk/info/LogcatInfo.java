/* Stand-in for the feedback SDK's logcat capture: the last lines of this process's log, "" when unreadable. */
package com.baidu.ufosdk.info;

import com.baidu.ufosdk.util.CommonUtil;

import java.io.InputStream;

public class LogcatInfo {
    public static String getLogcat() {
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"logcat", "-d", "-t", "200"});
            InputStream in = process.getInputStream();
            String log = new String(CommonUtil.readBytes(in), "UTF-8");
            in.close();
            return log;
        } catch (Exception e) {
            return "";
        }
    }
}
