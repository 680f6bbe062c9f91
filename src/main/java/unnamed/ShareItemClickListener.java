package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;

/**
 * Shares to the tapped target: at once when the content is at hand, else after it is fetched.
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final AbstractShareDialog dialog;

    public ShareItemClickListener(AbstractShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = AbstractShareDialog.getShareTypes()[position];
        Share share = AbstractShareDialog.getShare(dialog);
        if (share != null) {
            share.setType(type);
            AbstractShareDialog.startShare(dialog, share);
        } else {
            dialog.getShareContentAsync(type, true, dialog);
        }
    }
}
