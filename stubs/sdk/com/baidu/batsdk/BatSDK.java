// Stand-in for the crash reporting SDK: plain, reports nothing.
package com.baidu.batsdk;

import android.app.Application;

public class BatSDK {
    public static void init(Application application, String appKey) {
    }
}
