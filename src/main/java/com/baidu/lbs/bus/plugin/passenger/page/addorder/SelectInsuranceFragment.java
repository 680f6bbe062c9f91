/*
 * Shows an insurance row on the order form, kept hidden until a schedule brings a non-empty list
 * of insurance options. A page-init broadcast passes the schedule's InsuranceInfo to
 * initWithInsuranceInfo, and refreshUI shows the row, sets its title and preselects the first
 * option. The selection is posted as ADD_ORDER_SELECT_INSURANCE both after init and when the
 * selection page returns a pick through onActivityResult, and the latter also calls the
 * OnSelectInsuranceListener. updateHint shows the chosen option's instruction, or a "not used"
 * text when nothing is chosen.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.AddOrderClickItemView;

import unnamed.SelectInsuranceClickListener;

public class SelectInsuranceFragment extends BaseFragment {

    private View containerView;
    private AddOrderClickItemView insuranceItemView;

    private InsuranceInfo insuranceInfo;
    private SelectInsuranceFragment.OnSelectInsuranceListener insuranceListener;

    private Insurance selectedInsurance;

    // Accessors used by the click listener class
    public static InsuranceInfo getInsuranceInfo(SelectInsuranceFragment fragment) {
        return fragment.insuranceInfo;
    }

    public static Insurance readSelectedInsurance(SelectInsuranceFragment fragment) {
        return fragment.selectedInsurance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the layout root becomes the fragment's view, and clicks are
        // handled on the whole root rather than on the inner item.
        View rootView = inflater.inflate(R.layout.item_add_order_clickable_with_divider, null);
        insuranceItemView = (AddOrderClickItemView) rootView.findViewById(R.id.item_add_order_clickable);

        containerView = rootView;
        // Stays hidden until refreshUI finds at least one option.
        containerView.setVisibility(View.GONE);
        containerView.setOnClickListener(new SelectInsuranceClickListener(this));

        return containerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 729: request code of the insurance selection page
        if (resultCode == Activity.RESULT_OK && requestCode == 729) {
            // If the "insurance" extra is missing the selection becomes null, and the hint then
            // shows the fixed prefix joined with the info title.
            selectedInsurance = (Insurance) data.getExtras().getSerializable("insurance");
            if (insuranceListener != null) {
                insuranceListener.onInsuranceSelected(selectedInsurance);
            }
            com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager.fromUI().sendMessage(
                    UIMessageID.ADD_ORDER_SELECT_INSURANCE,
                    selectedInsurance);
            updateHint();
        }
    }

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[]{
                BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT
        };
    }

    @Override
    public void onBroadcastReceived(BroadcastID boradcastID, Object... data) {
        switch (boradcastID) {
            case BUS_ADD_ORDER_PAGE_INIT:
            case INTERCITY_ADD_ORDER_PAGE_INIT:
                // data[0] must be an AddOrderData. refreshUI resets the selection to the first
                // option, so each init replaces any earlier user pick.
                initWithInsuranceInfo(((AddOrderData) data[0]).getSchedule().getInsuranceInfo());
                // When the new list is empty, refreshUI leaves selectedInsurance unchanged, so an
                // earlier selection, if there was one, is posted again.
                if(selectedInsurance != null) {
                    com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager.fromUI().sendMessage(
                            UIMessageID.ADD_ORDER_SELECT_INSURANCE,
                            selectedInsurance);
                }
                break;
        }
    }

    public void refreshUI() {
        // A null info or an empty list hides the row and skips both the title and the
        // preselection.
        boolean invisible = insuranceInfo == null || insuranceInfo.getList().size() == 0;
        containerView.setVisibility(invisible ? View.GONE : View.VISIBLE);

        if (!invisible) {
            insuranceItemView.setTitle(insuranceInfo.getTitle());
            selectedInsurance = insuranceInfo.getList().get(0);
            updateHint();
        }
    }

    public void initWithInsuranceInfo(InsuranceInfo insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
        refreshUI();
    }

    public void setOnSelectInsuranceListener(SelectInsuranceFragment.OnSelectInsuranceListener insuranceListener) {
        this.insuranceListener = insuranceListener;
    }

    public Insurance getSelectedInsurance() {
        return selectedInsurance;
    }

    private void updateHint() {
        // Guards calls made before onCreateView or before any info arrives; insuranceItemView is
        // assigned together with containerView, so it is usable once this check passes.
        if(containerView == null || insuranceInfo == null) {
            return;
        }
        insuranceItemView.setHint(selectedInsurance == null ? "\u6682\u4e0d\u4f7f\u7528" + insuranceInfo.getTitle() : selectedInsurance.getInstruction());
    }

    public interface OnSelectInsuranceListener {
        void onInsuranceSelected(Insurance selectedInsurance);
    }
}
