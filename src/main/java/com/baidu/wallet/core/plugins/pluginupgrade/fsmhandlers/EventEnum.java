/*
 * Lists the plugin-upgrade events with integer codes 0 to 4; getStatusEnum maps a code back to its
 * constant and returns null for any other code, such as 5.
 */
package com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers;

public enum EventEnum {
    EVENT_INIT(0),
    EVENT_SLIENTDOWNLOAD(1),
    EVENT_FORCEDOWNLOAD(2),
    EVENT_DOWNLOADCOMPLETE(3),
    EVENT_LOAD(4);

    private int value;

    private EventEnum(int value) {
        this.value = value;
    }

    public EventEnum getStatusEnum(int value) {
        for (EventEnum status: EventEnum.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
