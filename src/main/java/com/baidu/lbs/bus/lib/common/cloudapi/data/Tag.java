/*
 * Serializable tag with an id, display text, a color and a checked flag. The color is stored as
 * hex without a leading hash and is turned into an Android color int on each getColor call,
 * falling back to a resource color when parsing fails.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.graphics.Color;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Tag implements Serializable {

    private static final long serialVersionUID = -3686870028368439034L;

    private String tagid;

    private String text;

    // 十六进制颜色值，不含#
    private String color;

    private boolean checked;

    public String getTagid() {
        return Utils.notNullInstance(tagid);
    }

    public String getText() {
        return Utils.notNullInstance(text);
    }

    /**
     * Parses on each call; for example color "FF0000" becomes "#FF0000" and parses to opaque red.
     */
    public int getColor() {
        int c = 0;
        try {
            // A null color concatenates to "#null", which Color.parseColor rejects, so both
            // missing and malformed values end in the catch block.
            c = Color.parseColor("#" + color);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback needs BusAppContext to hold an application context at call time; the
            // resources lookup runs inside the catch block.
            c = BusAppContext.getAppContext().getResources().getColor(R.color.main_color_1);
        }

        return c;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
