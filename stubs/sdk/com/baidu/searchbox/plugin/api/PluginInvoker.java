// Stand-in for the host-app plugin bridge: there is no host app, so nothing is invoked and the call
// answers "not handled" (-1).
package com.baidu.searchbox.plugin.api;

public class PluginInvoker {
    public static int invokeHost(int type, String methodName, Class[] parameterTypes, Object[] args,
            String packageName, Object callback) {
        return -1;
    }
}
