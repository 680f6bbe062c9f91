package com.baidu.lbs.bus.lib.common;

public final class CommonConstants$Key {
        /**
         * The key string equals the field name. Changing it breaks reading values stored under the
         * old key.
         */
        public static final String CARPOOL_SOURCE_TYPE = "CARPOOL_SOURCE_TYPE";
    }
