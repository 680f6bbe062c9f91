/*
 * Shows the pickup point row of the intercity order page, kept hidden until an order broadcast
 * brings a non-empty list of pickup points. Both page init and schedule change clear the current
 * choice and store the new list. A click is handled by an external listener that reads the list
 * and the choice through the static accessors. A result with request code 731 sets the chosen
 * point, and the order module reads it back through a synchronous module message, where null means
 * no pickup point was chosen.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.ModuleMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;

import unnamed.InterCitySelectPickupPoiClickListener;

public class InterCitySelectPickupPoiFragment extends BaseFragment {

    private Poi selectedPoi;
    private TextView pickupText;
    private ArrayList<Poi> pickupPoiList;

    // 供外部监听器类访问
    public static Poi getSelectedPoi(InterCitySelectPickupPoiFragment fragment) {
        return fragment.selectedPoi;
    }

    public static ArrayList<Poi> getPickupPoiList(InterCitySelectPickupPoiFragment fragment) {
        return fragment.pickupPoiList;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_city_bus_order_details, null);
        TextView title = (TextView) view.findViewById(R.id.tv_city_bus_order_details_item_title);
        title.setText("接送地点");

        View arrow = view.findViewById(R.id.tv_city_bus_order_details_right_arrow);
        arrow.setVisibility(View.VISIBLE);

        pickupText = (TextView) view.findViewById(R.id.tv_city_bus_order_details_item_content);
        pickupText.setText("不选择接驳点");

        view.setOnClickListener(new InterCitySelectPickupPoiClickListener(this));

        // Starts hidden; showPickupPois makes the row visible once a non-empty list arrives.
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[]{
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_SCHEDULE_CHANGED};
    }

    @Override
    public void onBroadcastReceived(BroadcastID id, Object... params) {
        switch (id) {
            case INTERCITY_ADD_ORDER_PAGE_INIT:
            case INTERCITY_ADD_ORDER_SCHEDULE_CHANGED:
                // The first parameter is read as the AddOrderData of the order page, and its
                // boarding point supplies the pickup list.
                AddOrderData addOrderData = (AddOrderData) params[0];
                ArrayList<Poi> pickupPoiList = addOrderData.getGetOnPoi().getPickupPoiList();
                // Cleared on every new list, so a point picked for the previous schedule is never
                // returned for the new one.
                selectedPoi = null;
                showPickupPois(pickupPoiList);
                break;
        }
    }

    @Override
    protected ModuleMessageID[] registerModuleMessages() {
        return new ModuleMessageID[]{ModuleMessageID.INTERCITY_ADD_ORDER_GET_PICK_UP_POI};
    }

    @Override
    public Object handleModuleSyncMessage(ModuleMessageID id, Object... params) {
        if (id == ModuleMessageID.INTERCITY_ADD_ORDER_GET_PICK_UP_POI) {
            // Null here means the user chose no pickup point.
            return selectedPoi;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && 731 == requestCode) {
            selectedPoi = (Poi) data.getSerializableExtra("SELECTED_POI");
            // A missing extra counts as choosing no pickup point, so the row shows the default
            // text again.
            if (selectedPoi == null) {
                pickupText.setText("不选择接驳点");
            } else {
                pickupText.setText(selectedPoi.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showPickupPois(ArrayList<Poi> list) {
        // Skipped when the fragment is not attached, because getView is needed; in that case the
        // list is not stored either.
        if (isAdded()) {
            // An empty list hides the whole row; the text is reset to match the cleared selection.
            boolean empty = list.isEmpty();
            getView().setVisibility(empty ? View.GONE : View.VISIBLE);
            pickupText.setText("不选择接驳点");
            this.pickupPoiList = list;
        }
    }
}
