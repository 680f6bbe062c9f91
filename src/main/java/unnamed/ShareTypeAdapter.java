/*
 * Adapter for the share dialog's grid. The static name array sets the cell count and each cell's
 * text. The icon array at the same position sets the drawable, so the two arrays must line up
 * index for index. ShareItemClickListener maps the same position to a share type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;

/**
 * One grid cell per share target: its name with its icon above.
 */
public class ShareTypeAdapter extends BaseAdapter {
    final AbstractShareDialog dialog;
    final Context context;

    public ShareTypeAdapter(AbstractShareDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public int getCount() {
        return AbstractShareDialog.getShareNames().length;
    }

    @Override
    public Object getItem(int position) {
        return AbstractShareDialog.getShareNames()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. Text and icon are set again below on every call, so
        // a reused cell never keeps an old target.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bus_list_item_share_type, null);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_share_type);
        nameView.setText(AbstractShareDialog.getShareNames()[position]);
        // The icon id goes in the top slot, which puts it above the text. A 0 in the other slots
        // means no drawable there.
        nameView.setCompoundDrawablesWithIntrinsicBounds(0, AbstractShareDialog.getShareIcons()[position], 0, 0);
        return convertView;
    }
}
