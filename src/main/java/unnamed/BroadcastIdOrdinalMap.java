/*
 * Builds a lookup table from each BroadcastID ordinal to a small case number from 1 to 13, so a
 * switch can branch on a plain int instead of on the enum constant. The static initializer fills
 * the table once, when the class loads. Ordinals that get no entry keep the array default of 0,
 * which matches none of the case numbers.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;

/*
 * Maps each BroadcastID ordinal to the case index used when switching over broadcast ids.
 * Entries missing from the running BroadcastID enum are skipped.
 */
public class BroadcastIdOrdinalMap {
    /**
     * The array is sized to values().length, so every ordinal is a valid index. For example, a
     * switch reading this table at USER_LOGOUT.ordinal() finds 9 and takes the branch for case 9.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID = new int[BroadcastID.values().length];

    static {
        // Each assignment has its own try, so one absent constant skips only that slot. The
        // entries after it are still filled.
        try {
            // These numbers are the case labels that a switch reading this table must use.
            // Renumbering an entry changes which branch that id reaches.
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_PASSENGER_COUNT_UPDATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_COUPON_SELECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.ADD_ORDER_INSURANCE_SELECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.USER_LOGOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.GLOBAL_KEYBOARD_OPENED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.GLOBAL_KEYBOARD_CLOSED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.GLOBAL_IDCARD_KEYBOARD_OPENED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$BroadcastID[BroadcastID.GLOBAL_IDCARD_KEYBOARD_CLOSED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
