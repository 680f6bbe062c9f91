/*
 * On a long press, copies the order's outer order id to the system clipboard and shows a toast
 * that contains it.
 */
package unnamed;

import android.content.ClipboardManager;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OuterOrderIdLongClickListener implements View.OnLongClickListener {
    final BusOrderDetailsPage page;

    final BusOrderDetails details;

    public OuterOrderIdLongClickListener(BusOrderDetailsPage page, BusOrderDetails details) {
        this.page = page;
        this.details = details;
    }

	@Override
public boolean onLongClick(View v) {
			// The clipboard service is looked up by the string "clipboard", the value of
			// Context.CLIPBOARD_SERVICE.
			ClipboardManager clipboardManager = (ClipboardManager) page.getActivity().getSystemService("clipboard");
			clipboardManager.setText(details.getOuterOrderid());
			PromptUtils.showToast("已复制订单号: " + details.getOuterOrderid());
			// Returning true consumes the long press, so no ordinary click follows it.
			return true;
		}
}
