/*
 * One click handler for several views of the schedule and order-details area, chosen by view id.
 * It covers ticket notes, the alternative-schedule toggle, the reorder and return-booking jumps,
 * login and the order QR code. Each branch reads the values it needs from the fragment at click
 * time.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.FullScreenDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.ScheduleFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.QrCodeDialog;

public class ScheduleFragmentClickListener implements View.OnClickListener {

    final ScheduleFragment fragment;

    public ScheduleFragmentClickListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件处理方法.
     *
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_schedule_note) {// 车票说明.
            // An empty ticket hint opens nothing, so no blank dialog appears. A hint that is
            // present is rendered as HTML.
            if (!StringUtils.isEmpty(ScheduleFragment.getTicketHint(fragment))) {
                FullScreenDialog titleDialog = new FullScreenDialog(fragment.getActivity());
                titleDialog.setTitleText(R.string.bus_fillin_order_ticket_hint);
                titleDialog.setContentText(Html.fromHtml(ScheduleFragment.getTicketHint(fragment)));
                titleDialog.show();
            }
        } else if (R.id.layout_add_order_alternative_schedule == id) {// 替代班次.
            // A tap anywhere on the row flips the checkbox, so the box itself does not need to be
            // hit.
            ScheduleFragment.getAlternativeCheckBox(fragment).setChecked(!ScheduleFragment.getAlternativeCheckBox(fragment).isChecked());
        } else if (id == R.id.tv_order_details_order_agian) {// 再订一单.
            // Both jumps use the same method and differ only in the fragment value they pass: the
            // reorder data or the return-booking data.
            ScheduleFragment.jumpToInterCitySchedule(fragment, ScheduleFragment.getReOrder(fragment));
        } else if (id == R.id.tv_order_details_order_return) {// 预约返程票.
            ScheduleFragment.jumpToInterCitySchedule(fragment, ScheduleFragment.getBookReturn(fragment));
        } else if (R.id.btn_add_order_login == id) {// 登录.
            // Login is requested through the UI message bus, with the fragment as the payload, and
            // is not started here.
            MessageManager.fromUI().sendMessage(UIMessageID.USER_REQUEST_LOGIN_FROM_FRAGMENT, fragment);
        } else if (R.id.btn_bus_order_details_qr_code == id) {// 二维码.
            // The QR dialog is only built when an order id exists, and it receives that id.
            if (!StringUtils.isEmpty(ScheduleFragment.getOrderId(fragment))) {
                QrCodeDialog qrCodeDialog = new QrCodeDialog(fragment.getActivity(), ScheduleFragment.getOrderId(fragment));
                qrCodeDialog.show();
            }
        }
    }
}
