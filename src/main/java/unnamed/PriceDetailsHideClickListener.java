/*
 * Hides the price details popup fragment on any click of the attached view, delegating entirely to
 * the fragment's hide method.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsPopupFragment;

public class PriceDetailsHideClickListener implements View.OnClickListener {
    final BusPriceDetailsPopupFragment fragment;

    public PriceDetailsHideClickListener(BusPriceDetailsPopupFragment fragment) {
        this.fragment = fragment;
    }

	@Override
public void onClick(View v) {
			fragment.hide();
		}
}
