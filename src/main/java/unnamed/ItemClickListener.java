package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialogV2;

/**
 * A tapped item closes the dialog and is reported to the caller by its position.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    final StandardDialogV2 dialog;

    public ItemClickListener(StandardDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (StandardDialogV2.getItemClickListener(dialog) != null) {
            StandardDialogV2.getItemClickListener(dialog).onClick(dialog, position);
        }
    }
}
