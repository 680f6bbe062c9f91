package com.baidu.lbs.bus.lib.common;

/**
 * Codes 1 to 5 are distinct so results can be told apart. A new code needs an unused value.
 */
public final class CommonConstants$RequestCode {
        public static final int PHOTO_CAMERA = 0x01;
        public static final int PHOTO_GALLERY = 0x02;
        public static final int PHOTO_CROP = 0x03;
        public static final int UPLOAD_FILE = 0x04;
        public static final int UPLOAD_FILE_5 = 0x05;
    }
