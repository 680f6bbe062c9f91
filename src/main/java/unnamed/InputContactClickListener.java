/*
 * Routes taps in the contact-input fragment. The fetch bar and the carpool-contact bar both open
 * the contact selector. The passenger bar opens either an add-passenger screen or a
 * select-passenger screen for a result. On that path it logs a stat event, stops with a toast when
 * there is no network, and fills a bundle with the user type, schedule details and seat limit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.config.Config.UserType;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.AddPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

public class InputContactClickListener implements View.OnClickListener {

	final InputContactFragment fragment;

	public InputContactClickListener(InputContactFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.ll_fetch_bar) {
			InputContactFragment.launchSelector(fragment);

		} else if (R.id.ll_carpool_contact_bar == id) {
			InputContactFragment.launchSelector(fragment);

		} else if (id == R.id.ll_passenger_bar) {
			StatConfig.onEvent(StatConfig.ACTION_FILLIN_PASSENGER);

			// The network check comes before any bundle or intent is built, so an offline tap only
			// shows the message.
			if (!EnvironmentUtils.Network.isNetWorkAvailable()) {
				PromptUtils.showToast("\u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
				return;
			}

			Bundle bundle = new Bundle();
			// The fill-in order mode maps to PASSENGER; every other mode maps to CARPOOL_PASSENGER.
			bundle.putSerializable(
					"user_type",
					InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_FILLIN_ORDER ? UserType.PASSENGER : UserType.CARPOOL_PASSENGER);

			// Schedule details are put only when present and the seat limit only when positive, so
			// the target screen sees absent keys rather than null or zero.
			if (InputContactFragment.getScheduleDetails(fragment) != null)
				bundle.putSerializable("schedule_details", InputContactFragment.getScheduleDetails(fragment));

			if (InputContactFragment.getCarpoolLeftSeats(fragment) > 0)
				bundle.putInt("max_ticket_count", InputContactFragment.getCarpoolLeftSeats(fragment));

			// With no saved contacts, the add screen opens; otherwise the select screen opens with
			// the current passengers.
			if (InputContactFragment.getContacts(fragment) == null || InputContactFragment.getContacts(fragment).size() == 0) {
				Intent intent = new Intent(fragment.getActivity(), AddPassengerActivity.class);
				intent.putExtras(bundle);
				// ticket mode and carpool mode use different request codes
				int requestCode = InputContactFragment.getUserMode(fragment) == InputContactFragment.PAGE_FILLIN_ORDER ? 716 : 719;
				// The result is requested through the parent fragment when there is one, so that
				// fragment receives the request code in its result callback.
				if (fragment.getParentFragment() != null) {
					fragment.getParentFragment().startActivityForResult(
							intent,
							requestCode);
				} else {
					fragment.startActivityForResult(
							intent,
							requestCode);
				}

			} else {
				Intent intent = new Intent(fragment.getActivity(), SelectPassengerActivity.class);

				if (InputContactFragment.getPassengerList(fragment) != null && InputContactFragment.getPassengerList(fragment).size() != 0)
					bundle.putParcelableArrayList("passengers", InputContactFragment.getPassengerList(fragment));

				intent.putExtras(bundle);

				// The select screen uses 720 in every mode, unlike the add screen, which uses 716
				// or 719 by mode.
				int requestCode = 720;

				if (fragment.getParentFragment() != null) {
					fragment.getParentFragment().startActivityForResult(
							intent,
							requestCode);
				} else {
					fragment.startActivityForResult(
							intent,
							requestCode);
				}
			}
		}

	}

}
