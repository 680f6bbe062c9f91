/*
 * Lists the upgrade states ORIGINAL, INIT, DOWNLOADING, DOWNLOADCOMPLETE and LOAD with codes 0 to
 * 4; getStatusEnum returns the constant with that code, or null for any other code.
 */
package com.baidu.wallet.core.plugins.pluginupgrade.fsmhandlers;

public enum StatusEnum {
    ORIGINAL(0),
    INIT(1),
    DOWNLOADING(2),
    DOWNLOADCOMPLETE(3),
    LOAD(4);

    private int value;

    private StatusEnum(int value) {
        this.value = value;
    }

    public StatusEnum getStatusEnum(int value) {
        for (StatusEnum status: StatusEnum.values()) {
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
