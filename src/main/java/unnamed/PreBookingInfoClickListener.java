/*
 * Opens a full-screen dialog that explains pre-booking. The dialog has a fixed title and holds the
 * PreBooking description rendered from HTML.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.PreBooking;
import com.baidu.lbs.bus.lib.common.widget.dialog.FullScreenDialog;
import com.baidu.lbs.bus.plugin.passenger.page.ScheduleFragment;

public class PreBookingInfoClickListener implements View.OnClickListener {

    final ScheduleFragment fragment;
    /**
     * Its description is read when the view is clicked, not when the listener is built.
     */
    final PreBooking booking;

    public PreBookingInfoClickListener(ScheduleFragment fragment, PreBooking booking) {
        this.fragment = fragment;
        this.booking = booking;
    }

    /**
     * 点击后显示预约购票说明的dialog.
     * 
     * @param view 被点击的view
     */
    @Override
    public void onClick(View view) {
        FullScreenDialog dialog = new FullScreenDialog(fragment.getActivity());
        dialog.setTitleText("预约购票说明");
        dialog.setContentText(Html.fromHtml(booking.getDesc()));
        dialog.show();
    }
}
