/*
 * Shows a dialog with a fixed title and a single confirm button. Its body is the popup message of
 * the order details captured at construction, rendered from HTML.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.page.OrderStatusFragment;

public class TicketHintClickListener implements View.OnClickListener {

	final OrderStatusFragment fragment;
	final BusOrderDetails details;

	public TicketHintClickListener(OrderStatusFragment fragment, BusOrderDetails details) {
		this.fragment = fragment;
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		StandardDialog ticketHintDialog = new StandardDialog(fragment.getActivity());
		ticketHintDialog.setTitleText("取票提示");
		// Html.fromHtml turns the message's markup into styled text, so tags in it show as
		// formatting rather than raw text.
		ticketHintDialog.setContentText(Html.fromHtml(details.getPopupmsg()));
		ticketHintDialog.setPositiveButtonText("知道了");
		ticketHintDialog.hideNegativeButton();
		ticketHintDialog.show();
	}

}
