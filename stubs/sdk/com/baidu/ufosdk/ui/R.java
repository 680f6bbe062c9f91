/* Stand-in for the feedback SDK's R class: ids of the views its screens build in code (no resource of the app's R classes has these names). */
package com.baidu.ufosdk.ui;

public final class R {
    public static final class id {
        public static final int rel_back_home_btn = 0x7f0b0f01;
        public static final int ufo_share_title_id = 0x7f0b0f02;
        public static final int ufo_feedback_send_id = 0x7f0b0f03;
        public static final int ufo_root_rel = 0x7f0b0f04;
        public static final int ufo_feedback_main_rel = 0x7f0b0f05;
        public static final int ufo_feedback_layout_rel = 0x7f0b0f06;
        public static final int ufo_feedback_layout_two_rel = 0x7f0b0f07;
        public static final int ufo_thumbnail_photo_horizontal_lay = 0x7f0b0f08;
        public static final int ufo_char_count_view = 0x7f0b0f09;
        public static final int ufo_navitagion_layout = 0x7f0b0f0a;
        public static final int ufo_myfeedback_btn = 0x7f0b0f0b;
        public static final int ufo_tabs_view = 0x7f0b0f0c;
        public static final int ufo_tab_image = 0x7f0b0f0d;
        public static final int ufo_tab_bar = 0x7f0b0f0e;
    }
}
