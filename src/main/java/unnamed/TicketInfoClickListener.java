/*
 * Routes clicks on the ticket-details fragment by view id. The address row opens the map at the
 * departure station, and the note and pre-booking rows show their HTML text in a full-screen
 * dialog. The two booking buttons reopen the schedule list with either a re-order or a return-trip
 * booking. Each action that reads schedule details does nothing until those details exist.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.lbs.bus.lib.common.widget.dialog.FullScreenDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.StationsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketInfoFragment;

/**
 * 
 * 车票详情项按钮点击监听
 * 
 */
public class TicketInfoClickListener implements OnClickListener {
	private final BusTicketInfoFragment fragment;

	public TicketInfoClickListener(BusTicketInfoFragment busTicketInfoFragment) {
		fragment = busTicketInfoFragment;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.layout_ticket_address == id) {
			// 如果查询到出发站信息则跳转地图显示出发站
			if (BusTicketInfoFragment.getScheduleDetails(fragment) != null) {
				// 请求成功后再进行跳转
				Intent intent = new Intent(fragment.getActivity(), StationsMapActivity.class);
				Bundle extras = new Bundle();
				// The departure station id fills both station_ids and select_station_id, so the
				// list passed holds one id, and that id is also the selection.
				extras.putString("station_ids",
						BusTicketInfoFragment.getScheduleDetails(fragment).getDeparturestationId());
				extras.putString("select_station_id",
						BusTicketInfoFragment.getScheduleDetails(fragment).getDeparturestationId());
				extras.putInt("stations_map_page_from", 1);
				intent.putExtras(extras);
				fragment.startActivity(intent);
			}
		} else if (R.id.layout_ticket_note == id) {
			if (BusTicketInfoFragment.getScheduleDetails(fragment) != null) {
				FullScreenDialog dialog = new FullScreenDialog(fragment.getActivity());
				dialog.setTitleText(R.string.bus_fillin_order_ticket_hint);
				// Html.fromHtml turns the hint markup into styled text before it is shown.
				dialog.setContentText(Html.fromHtml(BusTicketInfoFragment
						.getScheduleDetails(fragment).getTicketHint()));
				dialog.show();
			}
		} else if (R.id.tv_pre_book_note == id) {
			// Both the details and their pre-booking part must exist, since the description is
			// read from the pre-booking part.
			if (BusTicketInfoFragment.getScheduleDetails(fragment) != null
					&& BusTicketInfoFragment.getScheduleDetails(fragment).getPrebooking() != null) {
				FullScreenDialog dialog = new FullScreenDialog(fragment.getActivity());
				dialog.setTitleText("预约购票说明");
				dialog.setContentText(Html.fromHtml(BusTicketInfoFragment
						.getScheduleDetails(fragment).getPrebooking().getDesc()));
				dialog.show();
			}
		} else if (id == R.id.tv_bus_order_agian) {// 再次预约
			BusTicketInfoFragment.openScheduleList(fragment, BusTicketInfoFragment
					.getReOrderBook(fragment));
		} else if (id == R.id.tv_bus_order_return) {// 查询返回票
			BusTicketInfoFragment.openScheduleList(fragment, BusTicketInfoFragment
					.getBookReturnBook(fragment));
		}
	}
}
