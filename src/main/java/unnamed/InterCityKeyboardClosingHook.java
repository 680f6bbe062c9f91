/*
 * Decides whether a touch outside the input should close the keyboard on the intercity add-order
 * page. It returns true only when the point lies on neither the contact fetcher view nor the
 * contact phone field.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.CloseKeyboardOnOutsideFrameLayout;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class InterCityKeyboardClosingHook implements CloseKeyboardOnOutsideFrameLayout.KeyboardClosingHook {
    final InterCityAddOrderPage page;
    
    public InterCityKeyboardClosingHook(InterCityAddOrderPage page) {
        super();
        this.page = page;
    }

    @Override
    public boolean onKeyboardPendingToClose(int pointX, int pointY) {
        View contactFetcherView = page.getActivity().findViewById(R.id.input_contact_view_add_order_fetcher);
        View contactPhoneView = page.getActivity().findViewById(R.id.et_contact_phone);
        
        // Because of this, tapping from one contact input to the other keeps the keyboard open.
        return !InterCityAddOrderPage.checkPointOnView(page, contactFetcherView, pointX, pointY) &&
                !InterCityAddOrderPage.checkPointOnView(page, contactPhoneView, pointX, pointY);
    }

}
