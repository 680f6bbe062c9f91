/*
 * Scrolls the intercity add-order page so the contact phone field sits above the soft keyboard. It
 * acts when the view is the phone field itself or when the view's grandparent is the contact
 * fetcher. It then measures the phone field on screen and scrolls by however far its bottom
 * extends below the top of the keyboard.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class InterCityScrollIntoViewRunnable implements Runnable {
    final InterCityAddOrderPage page;
    final View view;
    
    public InterCityScrollIntoViewRunnable(InterCityAddOrderPage page, View view) {
        super();
        this.page = page;
        this.view = view;
    }

    @Override
    public void run() {
        // The grandparent is checked because the fetcher id is compared against the container two
        // levels above the view.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent = (ViewGroup) parent.getParent();
        }
        if (parent != null) {
            boolean isPhoneView = view.getId() == R.id.et_contact_phone;
            boolean isFetcher = parent.getId() == R.id.input_contact_view_add_order_fetcher;
            if (isPhoneView || isFetcher) {
                View phoneView = page.getActivity().findViewById(R.id.et_contact_phone);
                if (phoneView == null) {
                    return;
                }
                
                int[] location = new int[2];
                phoneView.getLocationOnScreen(location);
                int top = location[1];
                int bottom = phoneView.getMeasuredHeight() + top;
                int screenHeight = DisplayUtils.getScreenHeight();
                int keyboardHeight = InputMethodUtils.getKeyBoardHeight();
                // For example, with a screen height of 1920 and a keyboard height of 800, the
                // visible limit is 1120. A field bottom at 1200 scrolls by 80, and one at 1100
                // does not scroll.
                if (bottom > screenHeight - keyboardHeight) {
                    InterCityAddOrderPage.getScrollView(page).smoothScrollBy(0, (bottom - (screenHeight - keyboardHeight)));
                }
            }
        }
    }
}
