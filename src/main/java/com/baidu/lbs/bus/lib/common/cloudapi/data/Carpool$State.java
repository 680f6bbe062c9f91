/*
 * Carpool states keyed by the integer codes stored in the data classes, with valueOf(int) mapping
 * a code back to its constant.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

public enum Carpool$State {

    OFFLINE(0),
    BOOKING(1),
    FULL(2),
    BOOK_COMPLETED(3),
    COMPLETED(4),
    CANCELED(5),
    EXPIRED(6),
    AUTHING(7);

    private int mValue;

    Carpool$State(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Linear search over the eight constants; a code with no match, such as 9 or -1, yields
     * BOOKING rather than an error.
     */
    public static Carpool$State valueOf(int state) {
        for (Carpool$State value : values()) {
            if (state == value.getValue()) {
                return value;
            }
        }
        return BOOKING;
    }

}
