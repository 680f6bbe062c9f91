/*
 * One click handler shared by the order details page's views, dispatching on the clicked view's
 * id. The pay and toggle ids are read from the page's bottom pay layout at click time; the other
 * ids are fixed resource ids. The pickup, call-driver and location branches read the page's loaded
 * order details and do nothing while those are null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.ShowDriverLocationActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ShowPoiActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;

public class InterCityOrderDetailsClickListener implements View.OnClickListener {

    final InterCityOrderDetailsPage page;

    public InterCityOrderDetailsClickListener(InterCityOrderDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The pay layout ids are tested first, so if one of them equalled a resource id below,
        // this earlier branch would win.
        if (InterCityOrderDetailsPage.getBottomPayLayout(page).getPayButtonId() == id) {
            InterCityOrderDetailsPage.callRequestPayment(page);
        } else if (InterCityOrderDetailsPage.getBottomPayLayout(page).getToggleHandleId() == id) {
            InterCityOrderDetailsPage.callTogglePriceDetails(page);
        } else if (R.id.layout_city_bus_order_details_confirm_take == id) {
            InterCityOrderDetailsPage.callTogglePriceDetails(page);
        } else if (R.id.btn_city_bus_order_details_confirm_take == id) {
            InterCityOrderDetailsPage.callShowConfirmTakeDialog(page);
        } else if (R.id.item_city_bus_order_details_pickup == id) {
            if (InterCityOrderDetailsPage.getOrderDetails(page) != null) {
                // getPickupPoi() is used without a null check. An empty POI means there is no
                // pickup point to show, so nothing opens.
                if (!InterCityOrderDetailsPage.getOrderDetails(page).getPickupPoi().isEmpty()) {
                    Intent intentPOI = new Intent(page.getActivity(), ShowPoiActivity.class);
                    intentPOI.putExtra("TITLE", "接送地点");
                    intentPOI.putExtra("SELECTED_POI",
                            InterCityOrderDetailsPage.getOrderDetails(page).getPickupPoi());
                    // Passes a drawable resource id to ShowPoiActivity under the key "id".
                    intentPOI.putExtra("id", R.drawable.ic_station_get_on_selected);
                    page.startActivity(intentPOI);
                }
            }

        } else if (R.id.btn_city_bus_order_details_call_driver == id) {
            if (InterCityOrderDetailsPage.getOrderDetails(page) != null) {
                // getDriver() must be non-null here; only the phone number itself is checked.
                String phone = InterCityOrderDetailsPage.getOrderDetails(page).getDriver()
                        .getPhone();
                if (!StringUtils.isEmpty(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    final Intent call =
                            new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                    + phone));
                    // NEW_TASK is set on the dial intent before it is started.
                    call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    page.startActivity(call);
                }
            }
        } else if (R.id.layout_inter_city_order_details_loc == id) {
            if (InterCityOrderDetailsPage.getOrderDetails(page) != null) {
                Intent intent = new Intent(page.getActivity(), ShowDriverLocationActivity.class);
                intent.putExtra("phone", InterCityOrderDetailsPage.getOrderDetails(page)
                        .getDriver().getPhone());
                intent.putExtra("car", InterCityOrderDetailsPage.getOrderDetails(page).getCar());
                intent.putExtra("order_id", InterCityOrderDetailsPage.getOrderDetails(page)
                        .getOrderId());
                Poi pickupPoi = InterCityOrderDetailsPage.getOrderDetails(page).getPickupPoi();
                // Falls back to the departure region when the pickup POI is empty. For example, an
                // order with no pickup point sends getDepartureRegion() as the "poi" extra.
                intent.putExtra("poi", pickupPoi.isEmpty() ? InterCityOrderDetailsPage
                        .getOrderDetails(page).getDepartureRegion() : pickupPoi);
                page.startActivity(intent);
            }
        }
    }
}
