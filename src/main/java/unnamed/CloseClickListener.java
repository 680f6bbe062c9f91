/*
 * Click handler that dismisses the dialog it was given at construction; the tapped view is
 * ignored, so any view of that dialog can share it.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.widget.InterCityBusConfirmTakeDialog;

/**
 * Closes the intercity confirm-take dialog.
 */
public class CloseClickListener implements View.OnClickListener {
    final InterCityBusConfirmTakeDialog dialog;

    public CloseClickListener(InterCityBusConfirmTakeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
