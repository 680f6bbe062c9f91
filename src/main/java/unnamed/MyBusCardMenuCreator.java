/*
 * Builds the swipe menu for each row of the card list with two items, delete first and rename
 * second. BusCardSwipeMenuListener depends on this order, reading index 0 as delete and 1 as
 * rename.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.nfc.ui.widget.SwipeMenu;
import com.baidu.nfc.ui.widget.SwipeMenuCreator;
import com.baidu.nfc.ui.widget.SwipeMenuItem;
import com.baidu.wallet.core.utils.ResUtils;

public class MyBusCardMenuCreator implements SwipeMenuCreator {
    final MyBusCardActivity activity;

    public MyBusCardMenuCreator(MyBusCardActivity myBusCardActivity) {
        this.activity = myBusCardActivity;
    }

    @Override // com.baidu.nfc.ui.widget.SwipeMenuCreator
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this.activity.getActivity());
        // Delete gets a red background and rename below gets gray; the widths 80 and 100 are
        // converted by the activity's toPx.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(233, 69, 67)));
        deleteItem.setWidth(MyBusCardActivity.toPx(this.activity, 80));
        deleteItem.setTitle(ResUtils.getString(this.activity.getActivity(), "wallet_nfc_buscard_cardlists_delete"));
        deleteItem.setTitleSize(18);
        // -1 is the ARGB int 0xFFFFFFFF, which is white.
        deleteItem.setTitleColor(-1);
        menu.addMenuItem(deleteItem);
        SwipeMenuItem renameItem = new SwipeMenuItem(this.activity.getActivity());
        renameItem.setBackground(new ColorDrawable(Color.rgb(125, 125, 125)));
        renameItem.setWidth(MyBusCardActivity.toPx(this.activity, 100));
        renameItem.setTitleColor(-1);
        renameItem.setTitle(ResUtils.getString(this.activity.getActivity(), "wallet_nfc_buscard_cardlists_rename"));
        renameItem.setTitleSize(18);
        // Swapping the order of the two addMenuItem calls would also swap what the swipe
        // listener's indexes do.
        menu.addMenuItem(renameItem);
    }
}
