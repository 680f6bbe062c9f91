/*
 * Click handler for the confirm action: it calls the dialog's confirm-take listener if one is set,
 * then dismisses the dialog either way.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.widget.InterCityBusConfirmTakeDialog;

/**
 * Hands the confirm tap to the dialog's listener, then closes the dialog.
 */
public class ConfirmClickListener implements View.OnClickListener {
    final InterCityBusConfirmTakeDialog dialog;

    public ConfirmClickListener(InterCityBusConfirmTakeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no listener set the callback is skipped, but the dialog still closes below.
        if (InterCityBusConfirmTakeDialog.getConfirmTakeListener(dialog) != null) {
            InterCityBusConfirmTakeDialog.getConfirmTakeListener(dialog).onConfirmTake();
        }
        dialog.dismiss();
    }
}
