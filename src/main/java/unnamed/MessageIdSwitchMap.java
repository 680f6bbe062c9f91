/*
 * Maps enum constants to fixed case numbers so a switch can branch on an int. Each table is sized
 * to its enum's values().length, and the element at a constant's ordinal holds that constant's
 * case number. Elements left unset stay 0, which matches no numbered case, so those constants fall
 * to a switch's default branch.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;

// Ordinal lookup tables for switches on UIAsyncMessageID and UIMessageID
public class MessageIdSwitchMap {
    /**
     * Only one UIAsyncMessageID constant gets a case: ADD_ORDER_ADD_ORDER maps to 1.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIAsyncMessageID = new int[UIAsyncMessageID.values().length];
    /**
     * Assigned in the static block below, after the async table has been filled.
     */
    public static final int[] $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID;

    static {
        try {
            // Each assignment sits in its own try. A constant absent from the enum at run time
            // raises NoSuchFieldError, which leaves just that element at 0 while the rest of the
            // table still builds.
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIAsyncMessageID[UIAsyncMessageID.ADD_ORDER_ADD_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID = new int[UIMessageID.values().length];
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.BUS_ADD_ORDER_INIT_SCHEDULE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.INTERCITY_ADD_ORDER_INIT_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_ADD_PASSENGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_EDIT_PASSENGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_UNSELECT_PASSENGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_SELECT_PASSENGERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_UPDATE_PASSENGER_COUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.BUS_ADD_ORDER_SELECT_COUPON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_SELECT_INSURANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Example: if ADD_ORDER_GET_DATA had ordinal 4, element 4 of this table would become
            // 10, and a switch reading the table at that ordinal would land on case 10.
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_GET_DATA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$baidu$lbs$bus$lib$common$modules$UIMessageID[UIMessageID.ADD_ORDER_IS_INPUT_CHANGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
