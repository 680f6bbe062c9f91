/*
 * Callback that reports whether an action, such as a share, succeeded or failed.
 */
package com.baidu.lbs.bus.hybrid;

public interface ActionCallback {

    void onSuccess();
    
    void onFailure();
}
