package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

/**
 * A tapped item closes the dialog and is reported to the caller by its position.
 */
public class StandardItemClickListener implements AdapterView.OnItemClickListener {
    final StandardDialog dialog;

    public StandardItemClickListener(StandardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (StandardDialog.getItemClickListener(dialog) != null) {
            StandardDialog.getItemClickListener(dialog).onClick(dialog, position);
        }
    }
}
