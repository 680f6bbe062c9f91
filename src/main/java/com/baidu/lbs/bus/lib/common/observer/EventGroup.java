/*
 * Enum with a single constant, MAIN_ACTIVITY.
 */
package com.baidu.lbs.bus.lib.common.observer;

public enum EventGroup {

    MAIN_ACTIVITY

    ;

}
