/*
 * Opens the carpool insurance picker with the fragment's insurance info and, when one is chosen,
 * the selected insurance as extras. Like the coupon listener, it launches from the parent fragment
 * when one exists, so request code 729 is delivered there. It does not filter clicks by view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.activity.SelectCarpoolInsuranceActivity;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectInsuranceFragment;

public class SelectInsuranceClickListener implements View.OnClickListener {
    final SelectInsuranceFragment fragment;

    public SelectInsuranceClickListener(SelectInsuranceFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                SelectCarpoolInsuranceActivity.class);

        intent.putExtra("data", SelectInsuranceFragment.getInsuranceInfo(fragment));
        if (SelectInsuranceFragment.readSelectedInsurance(fragment) != null) {
            intent.putExtra("insurance", SelectInsuranceFragment.readSelectedInsurance(fragment));
        }

        if (fragment.getParentFragment() != null) {
            fragment.getParentFragment().startActivityForResult(intent, 729);
        } else {
            fragment.startActivityForResult(intent, 729);
        }
    }

}
