package com.baidu.lbs.bus.lib.common;

public final class CommonConstants$Value {
        public static final String PICK_PHOTO_URL_HOST = "pickphoto";
        public static final String FORWARD_TO_PAGE_URL_HOST = "forward";

        public static final int PHOTO_SOURCE_CAMERA = 0x00;
        public static final int PHOTO_SOURCE_GALLERY = 0x01;
        /**
         * Count of photo sources: camera 0 and gallery 1 give 2. Valid sources are 0 to TOTAL
         * minus one.
         */
        public static final int PHOTO_SOURCE_TOTAL = 0x02;
        
        /**
         * 顺风车行程单信息来源类型
         */
        public static final int CARPOOL_SOURCE_NORMAL = 0;
        /**
         * Carpool source types 0, 1 and 2 must stay distinct.
         */
        public static final int CARPOOL_SOURCE_RETURN = 1;
        public static final int CARPOOL_SOURCE_COPY = 2;
        
    }
