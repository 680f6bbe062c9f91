/*
 * Dispatches clicks on the order-details page by view id. The actions are dialing the driver,
 * folding the remark, purchase, share, confirm-take, the share guide, opening the round-trip
 * order, comments, driver info, and ordering again or a return trip. Most branches call a static
 * helper on the page. Several need the loaded order details and do nothing while those are null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.DriverInfoDialog;

public class CarpoolOrderDetailsClickListener
	implements android.view.View.OnClickListener
{

	final CarpoolOrderDetailsPage page;

	public CarpoolOrderDetailsClickListener(CarpoolOrderDetailsPage page)
	{
		this.page = page;
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		// The call branch does not return, so its id falls through the later checks; none of them
		// match it, so only the dial happens.
		if (id == R.id.iv_carpool_order_details_call && CarpoolOrderDetailsPage.getOrderDetails(page) != null)
		{
			String phone = CarpoolOrderDetailsPage.getOrderDetails(page).getDriver().getPhone();
			// An empty phone number dials nothing. Otherwise the number follows "tel:" in an
			// ACTION_DIAL intent, which opens the dialer instead of placing the call.
			if (!StringUtils.isEmpty(phone))
			{
				Intent intent = new Intent("android.intent.action.DIAL", Uri.parse((new StringBuilder("tel:")).append(phone).toString()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				page.startActivity(intent);
			}
		}
		if (id == R.id.layout_carpool_order_details_remark_folder)
		{
			// The folder's selected state follows the remark's visibility.
			if (CarpoolOrderDetailsPage.getRemarkView(page).getVisibility() == View.GONE)
			{
				CarpoolOrderDetailsPage.getRemarkFolder(page).setSelected(true);
				CarpoolOrderDetailsPage.getRemarkView(page).setVisibility(View.VISIBLE);
				return;
			} else
			{
				CarpoolOrderDetailsPage.getRemarkFolder(page).setSelected(false);
				CarpoolOrderDetailsPage.getRemarkView(page).setVisibility(View.GONE);
				return;
			}
		}
		if (id == R.id.btn_carpool_order_details_go_purchase)
		{
			CarpoolOrderDetailsPage.goPurchase(page);
			return;
		}
		if (id == R.id.layout_carpool_order_details_share)
		{
			CarpoolOrderDetailsPage.shareOrder(page);
			return;
		}
		if (id == R.id.tv_carpool_order_details_confirm_take)
		{
			CarpoolOrderDetailsPage.confirmTake(page);
			return;
		}
		if (id == R.id.tv_carpool_order_details_share_guide)
		{
			CarpoolOrderDetailsPage.getShareGuide(page).toggle();
			return;
		}
		// A round-trip click with no details or no round trip falls out of the method without
		// reaching the else branch below.
		if (id == R.id.layout_carpool_order_details_round_trip)
		{
			if (CarpoolOrderDetailsPage.getOrderDetails(page) != null && CarpoolOrderDetailsPage.getOrderDetails(page).getRoundTrip() != null)
			{
				Intent intent = new Intent(page.getActivity(), CarpoolOrderDetailsActivity.class);
				intent.putExtra("orderid", CarpoolOrderDetailsPage.getOrderDetails(page).getRoundTrip().getOrderId());
				// Started from the hosting activity rather than the page, and the page is then
				// told through onRoundTripOpened.
				page.getActivity().startActivity(intent);
				CarpoolOrderDetailsPage.onRoundTripOpened(page);
				return;
			}
		} else
		{
			// Reached for any id other than the round-trip layout; each id is distinct, so this
			// nesting acts as a flat chain of checks.
			if (id == R.id.iv_carpool_order_details_comment)
			{
				CarpoolOrderDetailsPage.openCommentPage(page);
				return;
			}
			// The driver dialog needs loaded details; without them the click is ignored.
			if (id == R.id.layout_carpool_order_details_driver)
			{
				if (CarpoolOrderDetailsPage.getOrderDetails(page) != null)
				{
					(new DriverInfoDialog(page.getActivity(), CarpoolOrderDetailsPage.getOrderDetails(page).getDriver())).show();
					return;
				}
			} else
			{
				// Both reorder ids go through orderCarpool and differ only in whether the page's
				// again-info or return-info is passed.
				if (id == R.id.tv_carpool_order_agian)
				{
					CarpoolOrderDetailsPage.orderCarpool(page, CarpoolOrderDetailsPage.getOrderAgainInfo(page));
					return;
				}
				if (id == R.id.tv_carpool_order_return)
				{
					CarpoolOrderDetailsPage.orderCarpool(page, CarpoolOrderDetailsPage.getReturnInfo(page));
					return;
				}
			}
		}
	}
}
