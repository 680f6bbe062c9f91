/*
 * Picks a target view from the given input view and its grandparent, measures where that target
 * sits on screen, and scrolls the page's ScrollView up by the amount its bottom falls below the
 * keyboard's top.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

// Scrolls the page so the relevant input area stays above the soft keyboard.
public class ScrollToInputRunnable implements Runnable {
    final BusAddOrderPage page;
    final View view;

    public ScrollToInputRunnable(BusAddOrderPage p, View v) {
        page = p;
        view = v;
    }

    @Override
    public void run() {
        View vContainer;

        // The input's grandparent identifies the input group. If either parent is missing, there
        // is nothing to inspect.
        ViewGroup vParent = (ViewGroup) view.getParent();
        if (vParent != null) {
            vParent = (ViewGroup) vParent.getParent();
        }

        if (vParent == null) {
            return;
        }
        boolean isPhoneX = view.getId() == R.id.et_contact_phone;
        boolean isFetcher = vParent.getId() == R.id.input_contact_view_add_order_fetcher;
        // Fetcher inputs and the phone input both target the phone field, looked up on the
        // activity.
        if (isFetcher || isPhoneX) {
            vContainer = page.getActivity().findViewById(R.id.et_contact_phone);
        } else if (BusAppContext.isLogin()) {
            vContainer = vParent.findViewById(R.id.et_passenger_id);
            if (vContainer == null) {
                return;
            }
        } else {
            vParent = (ViewGroup) vParent.getParent();
            if (vParent == null) {
                return;
            }
            vContainer = vParent.findViewById(R.id.btn_add_unlogin_passenger);
            if (vContainer == null || vContainer.getVisibility() != View.VISIBLE) {
                vContainer = vParent.findViewById(R.id.layout_add_unlogin_passenger_confirm);
                if (vContainer == null || vContainer.getVisibility() != View.VISIBLE) {
                    return;
                }
            }
        }
        int[] x = new int[2];
        vContainer.getLocationOnScreen(x);
        int top = x[1];
        int bottom = top + vContainer.getMeasuredHeight();

        // Example: screen height 1920 and keyboard 800 give visibleBottom 1120. A target bottom at
        // 1300 scrolls by 180, while one at 1000 causes no scroll.
        int visibleBottom = DisplayUtils.getScreenHeight() - InputMethodUtils.getKeyBoardHeight();
        if (bottom > visibleBottom) {
            BusAddOrderPage.getScrollView(page).smoothScrollBy(0, bottom - visibleBottom);
        }
    }
}
