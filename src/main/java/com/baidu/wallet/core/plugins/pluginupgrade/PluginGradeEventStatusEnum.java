/*
 * Lists the stages a plugin upgrade reports through grade events, each with an integer code from 0
 * to 6; PluginUpgradeUtils sets one of them on every event it builds.
 */
package com.baidu.wallet.core.plugins.pluginupgrade;

public enum PluginGradeEventStatusEnum {
    ONINITCONDITION(0),
    ONDOWNLOADSTART(1),
    ONDOWNLOADONGOING(2),
    ONDOWNLOADFAILURE(3),
    ONLOADONGOING(4),
    ONLOADSUCCESS(5),
    ONLOADFAILURE(6);

    private int value;

    private PluginGradeEventStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Scans values() and returns null when no constant carries the code, for example 7; the
     * receiver is never read, so any constant can do the lookup.
     */
    public PluginGradeEventStatusEnum getStatusEnum(int value) {
        for (PluginGradeEventStatusEnum status: PluginGradeEventStatusEnum.values()) {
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
