/*
 * Callback that reports whether an action succeeded or failed, with no further details.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

public interface ActionCallback {

    void onSuccess();

    void onFailure();

}
