/*
 * Opens the comment screen for a carpool order when the user taps its comment control. The order's
 * driver and route fields are copied into a new Comment, which is passed as the "data" extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.plugin.passenger.activity.CommentActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

public class CarpoolCommentClickListener implements View.OnClickListener {
  final CarpoolOrderAdapter adapter;
  final CarpoolOrder order;
  
  public CarpoolCommentClickListener(CarpoolOrderAdapter carpoolOrderAdapter, CarpoolOrder order) {
    adapter = carpoolOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    // The adapter's activity is both the Intent's context and the component that starts
    // CommentActivity.
    Intent intent = new Intent(CarpoolOrderAdapter.getActivity(adapter), CommentActivity.class);
    Bundle bundle = new Bundle();
    Comment data = new Comment();

    data.setName(order.getDriverName());
    // The driver's picture URLs object is reused directly here, without wrapping it in a new
    // Picurls.
    data.setPicurls(order.getDriver().getPicurls());
    data.setDeparturetime(order.getDepartureTime());
    // City names become the Comment's regions and region names become its positions.
    data.setDepartureregion(order.getDepartureCityName());
    data.setDeparturepos(order.getDepartureRegionName());
    data.setArrivalregion(order.getArrivalCityName());
    data.setArrivalpos(order.getArrivalRegionName());
    data.setOrderid(order.getOrderId());
    data.setGender(order.getDriver().getGender());
    // "data" is the extra key that carries the serialized Comment.
    bundle.putSerializable("data", data);
    intent.putExtras(bundle);
    CarpoolOrderAdapter.getActivity(adapter).startActivity(intent);
  }
}
