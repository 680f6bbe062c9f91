/*
 * Builds a dial intent from the phone number given at construction and starts it from the page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityShowDriverLocationPage;

/**
 * Opens the dialer on the driver's phone number.
 */
public class CallButtonClickListener implements View.OnClickListener {
    final InterCityShowDriverLocationPage page;
    final String phone;

    public CallButtonClickListener(InterCityShowDriverLocationPage page, String phone) {
        this.page = page;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // The number is appended to "tel:" unchanged, and ACTION_DIAL only prefills the dialer
        // without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // setFlags replaces any flags already on the intent with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        page.startActivity(intent);
    }
}
