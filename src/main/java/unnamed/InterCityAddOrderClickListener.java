/*
 * Handles clicks on the intercity add-order page by view id. The pay button submits the order, the
 * toggle handle shows or hides the price details, and the invoice row flips the invoice checkbox.
 * Fast repeat clicks are dropped before any of this.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityAddOrderPage;

public class InterCityAddOrderClickListener implements View.OnClickListener {
    final InterCityAddOrderPage page;

    public InterCityAddOrderClickListener(InterCityAddOrderPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // This check comes before every branch, so a quick second tap reaches none of them,
        // including the order request.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        
        final int id = v.getId();
        if (id == InterCityAddOrderPage.getPayLayout(page).getPayButtonId()) { // pay button
            // Without a network connection, the user sees a hint toast and no order request is
            // made.
            if (!WebUtils.isNetworkConnected(InterCityAddOrderPage.hostActivityOf(page))) {
                PromptUtils.showToast(R.string.bus_no_network_hint);
                return;
            }
            InterCityAddOrderPage.requestAddOrder(page);
        } else if (id == InterCityAddOrderPage.getPayLayout(page).getToggleHandleId()) {
            // arrow for details
            AddOrderData addOrderData = (AddOrderData) MessageManager.fromUI().sendMessage(UIMessageID.ADD_ORDER_GET_DATA);
            // Details are toggled only when the add-order data exists and has at least one ticket.
            // With 0 tickets, the arrow and the popup stay as they are.
            if (addOrderData == null || addOrderData.getTicketCount() <= 0) {
                return;
            }

            // The arrow and the popup are toggled together so that their states stay matched.
            InterCityAddOrderPage.getPayLayout(page).toggleArrow();
            InterCityAddOrderPage.getPriceDetailsPopup(page).toggle();
        } else if (R.id.item_inter_city_add_order_invoice == id) {
            InterCityAddOrderPage.getInvoiceCheckBox(page).setChecked(!InterCityAddOrderPage.getInvoiceCheckBox(page).isChecked());
        }
    }
}
