// Stand-in for the map SDK's initializer: nothing to load, the stand-in map needs no engine.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
