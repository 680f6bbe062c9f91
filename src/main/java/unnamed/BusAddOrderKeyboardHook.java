/*
 * Decides whether the soft keyboard may close for a touch at screen point (x, y). It looks up five
 * input-related views on the page's activity and returns true only when the point lies inside none
 * of them.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.CloseKeyboardOnOutsideFrameLayout;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

public class BusAddOrderKeyboardHook implements CloseKeyboardOnOutsideFrameLayout.KeyboardClosingHook {
    final BusAddOrderPage page;

    public BusAddOrderKeyboardHook(BusAddOrderPage p) {
        page = p;
    }

    @Override
    public boolean onKeyboardPendingToClose(int x, int y) {
        final Activity activity = page.getActivity();
        final View contactInputView = activity.findViewById(R.id.input_contact_view_add_order_passenger);
        final View addUnloginPassengerBtn = activity.findViewById(R.id.btn_add_unlogin_passenger);
        final View addUnloginPassengerLayout = activity.findViewById(R.id.layout_add_unlogin_passenger_confirm);
        final View fetcherInputView = activity.findViewById(R.id.input_contact_view_add_order_fetcher);
        final View phoneXView = page.getActivity().findViewById(R.id.et_contact_phone);
        // Each test goes through BusAddOrderPage.isTouchInsideView. The && chain stops at the
        // first view that contains the point and returns false, so the keyboard stays open.
        return !BusAddOrderPage.isTouchInsideView(page, contactInputView, x, y) &&
                !BusAddOrderPage.isTouchInsideView(page, addUnloginPassengerBtn, x, y) &&
                !BusAddOrderPage.isTouchInsideView(page, addUnloginPassengerLayout, x, y) &&
                !BusAddOrderPage.isTouchInsideView(page, fetcherInputView, x, y) &&
                !BusAddOrderPage.isTouchInsideView(page, phoneXView, x, y);
    }
}
