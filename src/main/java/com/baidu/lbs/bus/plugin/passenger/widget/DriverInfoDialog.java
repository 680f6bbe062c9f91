/*
 * Dialog, 90% of the screen wide, that shows a driver's profile. It includes the large head photo
 * with a default head drawable passed in, name, age, city, industry, vocation, signature and
 * registration date. It also shows a rounded tag for each authentication whose state is SUCCESS,
 * placed in a FlowLayout. The constructor does all the binding, and the dialog keeps no fields of
 * its own.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.Iterator;
import java.util.List;

/**
 * 某个车主的信息对话框.
 */
public class DriverInfoDialog extends BusBaseDialog {

    public DriverInfoDialog(Context context, Driver driver) {
        super(context,
                R.layout.bus_dialog_driver_info,
                (int) ((float) DisplayUtils.getScreenWidth() * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ImageUtils.displayImage(
                (ImageView) findViewById(R.id.iv_driver_dialog_head),
                driver.getPicurls().getBig(),
                R.drawable.ic_default_head);

        ((TextView) findViewById(R.id.tv_driver_dialog_name)).setText(driver.getOfficialName());
        ((TextView) findViewById(R.id.tv_driver_dialog_age)).setText(driver.getAge() + "岁");
        ((TextView) findViewById(R.id.tv_driver_dialog_city)).setText(driver.getCity());
        ((TextView) findViewById(R.id.tv_driver_dialog_industry)).setText(driver.getIndustry());
        ((TextView) findViewById(R.id.tv_driver_dialog_profession)).setText(driver.getVocation());
        ((TextView) findViewById(R.id.tv_driver_dialog_sign)).setText(driver.getStatemassage());
        ((TextView) findViewById(R.id.tv_driver_dialog_register_date)).setText(TimeUtil.formatTime(driver.getRegTime(), TimeUtil.DateFormat.YYYY_MM_DD) + "注册");
        addAuthTags(driver, (FlowLayout) findViewById(R.id.layout_driver_dialog_certification_tags));
    }

    /**
     * Filters through the iterator because removing inside a for-each loop would throw
     * ConcurrentModificationException. The non-SUCCESS entries are removed from the list
     * getAuthinfos returned, not from a local copy.
     */
    private void addAuthTags(Driver driver, FlowLayout authTagsContainer) {
        List<Driver.AuthInfo> authInfos = driver.getAuthinfos();
        for (Iterator<Driver.AuthInfo> iterator = authInfos.iterator(); iterator.hasNext(); ) {
            Driver.AuthInfo authInfo = iterator.next();
            if (authInfo.getState() != Driver.AuthState.SUCCESS) {
                iterator.remove();
            }
        }

        // With no successful entries the container is left as the layout built it. Otherwise its
        // existing children are cleared before the tags are added.
        if (0 != authInfos.size()) {
            authTagsContainer.removeAllViews();

            for (Driver.AuthInfo authInfo : authInfos) {
                TextView authTagText = new TextView(authTagsContainer.getContext());
                // For example, an entry named "实名" becomes the tag "实名√".
                authTagText.setText(authInfo.getName() + "√");
                authTagText.setTextSize(11);
                authTagText.setTextColor(Color.WHITE);
                int paddingLeftAndRight = DisplayUtils.dp2px(7);
                int paddingTopAndBottom = DisplayUtils.dp2px(0);
                authTagText.setPadding(paddingLeftAndRight, paddingTopAndBottom,
                        paddingLeftAndRight, paddingTopAndBottom);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(authTagsContainer.getResources().getColor(R.color.main_color_1));
                // A 999 px radius exceeds half the height of any small tag, so the background is
                // drawn as a pill with fully round ends.
                gradientDrawable.setCornerRadius(999);
                authTagText.setBackgroundDrawable(gradientDrawable);

                authTagsContainer.addView(authTagText);
                // Margins are set after addView because the container assigns the layout params
                // only when the view is added; before that getLayoutParams would return null.
                FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) authTagText.getLayoutParams();
                if (null != layoutParams) {
                    layoutParams.rightMargin = DisplayUtils.dp2px(5);
                    layoutParams.topMargin = DisplayUtils.dp2px(3);
                    layoutParams.bottomMargin = DisplayUtils.dp2px(3);
                }
            }
        }
    }
}
