/*
 * A two-outcome callback through which a share action reports its result.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

public interface ActionCallback {
    void onSuccess();
    void onFailure();
}
