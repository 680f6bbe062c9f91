/*
 * Lists the states the empty-state panel can show, each with its own integer code from 0 to 5,
 * read through getValue.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

public enum EmptyState {
    NONE(0x0000), LOADING(0x0001), WIFI_OFF(0x0002),
    FAILED(0x0003), NO_DATA(0x0004), UNLOGIN(0x0005);

    private int value = 0x0000;

    private EmptyState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
