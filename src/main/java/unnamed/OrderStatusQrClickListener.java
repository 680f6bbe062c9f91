/*
 * On click, shows a QrCodeDialog built from the fragment's activity and the "orderid" string extra
 * of the intent that started that activity.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderStatusFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.QrCodeDialog;

public class OrderStatusQrClickListener implements View.OnClickListener {
    final BusOrderStatusFragment fragment;

    public OrderStatusQrClickListener(BusOrderStatusFragment fragment) {
        this.fragment = fragment;
    }

	@Override
public void onClick(View v) {
			// The fragment must be attached to an activity when the click happens.
			new QrCodeDialog(
				fragment.getActivity(),
				fragment.getActivity().getIntent().getStringExtra("orderid")
			).show();
		}
}
