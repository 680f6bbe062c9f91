/*
 * Opens the comment screen for a combined order when tapped. Driver and route fields from the
 * order are copied into a new Comment, which is passed as the "data" extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Picurls;
import com.baidu.lbs.bus.plugin.passenger.activity.CommentActivity;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionCommentClickListener implements View.OnClickListener {
  final FusionOrderAdapter adapter;
  final CombineOrder order;
  
  public FusionCommentClickListener(FusionOrderAdapter fusionOrderAdapter, CombineOrder order) {
    adapter = fusionOrderAdapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(FusionOrderAdapter.getActivity(adapter), CommentActivity.class);
    Bundle bundle = new Bundle();
    Comment data = new Comment();

    // The driver must not be null; it is read here for the name, the pictures and the gender.
    data.setName(order.getDriver().getRealname());
    // The driver's picture data is wrapped in a new Picurls before it is stored on the Comment.
    Picurls picurls = new Picurls(order.getDriver().getPicurls());
    data.setPicurls(picurls);
    data.setDeparturetime(order.getDepartureTime());
    // Both the region and the position fields take region names: departure ones here, and arrival
    // ones just below.
    data.setDepartureregion(order.getDepartureRegionName());
    data.setDeparturepos(order.getDepartureRegionName());
    data.setArrivalregion(order.getArrivalRegionName());
    data.setArrivalpos(order.getArrivalRegionName());
    data.setOrderid(order.getOrderId());
    data.setGender(order.getDriver().getGender());
    bundle.putSerializable("data", data);
    intent.putExtras(bundle);
    // The adapter's activity is both the Intent's context and the component that starts
    // CommentActivity.
    FusionOrderAdapter.getActivity(adapter).startActivity(intent);
  }
}
