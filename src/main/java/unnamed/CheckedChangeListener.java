package unnamed;

import android.widget.CompoundButton;

import com.baidu.scancode.ui.OpenScanCodeActivity;

/**
 * Protocol check box of the scan-code entry: Next is enabled only while the protocol is accepted.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final OpenScanCodeActivity activity;

    public CheckedChangeListener(OpenScanCodeActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        OpenScanCodeActivity.getNextButton(activity).setEnabled(isChecked);
    }
}
