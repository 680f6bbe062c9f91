/*
 * Holds shared constants grouped into nested classes by use: keys, request codes for activity
 * results, URL host names and enumerated values. The Intent group declares nothing.
 */
package com.baidu.lbs.bus.lib.common;

/**
* @Description: System constants
*/

public class CommonConstants {
    public static final class Intent {
        }

    public static final class Key {
            public static final String CARPOOL_SOURCE_TYPE = "CARPOOL_SOURCE_TYPE";
        }

    public static final class RequestCode {
            /**
             * Each request code is distinct, from 1 to 5, so a returned result can be matched to
             * the request that started it.
             */
            public static final int PHOTO_CAMERA = 0x01;
            public static final int PHOTO_GALLERY = 0x02;
            public static final int PHOTO_CROP = 0x03;
            public static final int UPLOAD_FILE = 0x04;
            public static final int UPLOAD_FILE_5 = 0x05;
        }

    public static final class Value {
            /**
             * These host names are compared against the host part of a URL.
             */
            public static final String PICK_PHOTO_URL_HOST = "pickphoto";
            public static final String FORWARD_TO_PAGE_URL_HOST = "forward";

            public static final int PHOTO_SOURCE_CAMERA = 0x00;
            public static final int PHOTO_SOURCE_GALLERY = 0x01;
            /**
             * TOTAL is the count of the two sources before it, so sources 0 and 1 can index an
             * array of that size.
             */
            public static final int PHOTO_SOURCE_TOTAL = 0x02;
        
            /**
             * 顺风车行程单信息来源类型
             */
            public static final int CARPOOL_SOURCE_NORMAL = 0;
            /**
             * Together with CARPOOL_SOURCE_NORMAL these give the values 0, 1 and 2, each distinct.
             */
            public static final int CARPOOL_SOURCE_RETURN = 1;
            public static final int CARPOOL_SOURCE_COPY = 2;
        
        }
}
