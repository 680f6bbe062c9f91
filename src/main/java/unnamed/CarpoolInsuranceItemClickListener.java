/*
 * Turns a tap on the insurance list into the page's result. The chosen Insurance is added to the
 * host activity's intent as a serializable "insurance" extra, returned with RESULT_OK, and then
 * the page is finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolSelectInsurancePage;

public class CarpoolInsuranceItemClickListener implements AdapterView.OnItemClickListener {
    final CarpoolSelectInsurancePage page;

    public CarpoolInsuranceItemClickListener(CarpoolSelectInsurancePage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at or beyond the size of the insurance list is ignored, so the page stays open and
        // no result is set.
        if (position < CarpoolSelectInsurancePage.getInsuranceInfo(page).getList().size()) {
            Insurance insurance = CarpoolSelectInsurancePage.getInsuranceInfo(page).getList().get(position);
            // The host activity's own intent is reused as the result intent instead of building a
            // new one.
            final Intent resultIntent = CarpoolSelectInsurancePage.getHostActivity(page).getIntent();
            final Bundle bundle = new Bundle();
            bundle.putSerializable("insurance", insurance);
            resultIntent.putExtras(bundle);
            CarpoolSelectInsurancePage.getPageActivity(page).setResult(Activity.RESULT_OK, resultIntent);
            CarpoolSelectInsurancePage.finishPage(page);
        }
    }
}
