/*
 * Dialog item handler that closes the dialog and launches the fragment's image picker with the
 * index of the chosen item.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthFragment;

/**
 * Type For [DriverAuthFragment]
 * Dialog Item Click Listener
 */
public class DriverAuthDialogClickListener implements DialogInterface.OnClickListener {

    // Fragment
    final DriverAuthFragment fragment;

    public DriverAuthDialogClickListener(DriverAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is passed through unchanged, so the order of the dialog items fixes what each
        // index means to launchImagePicker.
        DriverAuthFragment.launchImagePicker(fragment, which);
    }
}
