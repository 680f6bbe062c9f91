/*
 * Tag for grouping observers so they can be unregistered together.
 */
package com.baidu.lbs.bus.observer;

public enum EventGroup {

    MAIN_ACTIVITY
}
