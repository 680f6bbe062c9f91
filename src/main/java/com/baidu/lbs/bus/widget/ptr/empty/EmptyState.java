/*
 * Display states for EmptyStateView, each carrying a fixed integer from 1 to 5 in declaration
 * order.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

public enum EmptyState {

    LOADING(1), WIFI_OFF(2), FAILED(3), NO_DATA(4), UNLOGIN(5);

    private int value;

    EmptyState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
