/*
 * Response telling whether carpooling is available, as a state code with a hint text nested under
 * data. Both getData and getState pass their objects through Utils.notNullInstance, so callers can
 * chain getData().getState().getState().
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

/**
 * 拼车可用性
 */
public class CarpoolAvailablelResult extends BaseResult {
    private static final long serialVersionUID = 8131431802L;

    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data {

        private State state;

        public State getState() {
            return Utils.notNullInstance(state, State.class);
        }
    }

    public static class State {

        /**
         * Its values are not interpreted in this class; callers compare the raw int.
         */
        private int state;

        private String hint;

        public int getState() {
            return state;
        }

        /**
         * Hint text accompanies the state; it passes through Utils.notNullInstance like other
         * strings.
         */
        public String getHint() {
            return Utils.notNullInstance(hint);
        }
    }
}
