/*
 * On click, shows a standard dialog on the fragment's activity with a fixed title, the order's
 * popup message rendered from HTML, and a fixed positive button label.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderStatusFragment;

public class TicketTipClickListener implements View.OnClickListener {
    final BusOrderStatusFragment fragment;

    final BusOrderDetails details;

    public TicketTipClickListener(BusOrderStatusFragment fragment, BusOrderDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

	@Override
public void onClick(View view) {
			StandardDialog dialog = new StandardDialog(fragment.getActivity());
			dialog.setTitleText("取票提示");
			// Html.fromHtml turns markup in the popup message into styled text, so its tags are
			// not shown literally.
			dialog.setContentText(Html.fromHtml(details.getPopupmsg()));
			dialog.setPositiveButtonText("知道了");
			// With the negative button hidden, the dialog offers a single button.
			dialog.hideNegativeButton();
			dialog.show();
		}
}
