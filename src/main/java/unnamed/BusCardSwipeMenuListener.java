/*
 * Sends a tap on a swiped row's menu to MyBusCardActivity. It looks up the card by row position in
 * the activity's card list and passes it to the delete or rename request.
 */
package unnamed;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.nfc.datamodel.GetBusCardsResponse;
import com.baidu.nfc.ui.widget.SwipeMenu;
import com.baidu.nfc.ui.widget.SwipeMenuListView;

public class BusCardSwipeMenuListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MyBusCardActivity activity;

    public BusCardSwipeMenuListener(MyBusCardActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.nfc.ui.widget.SwipeMenuListView.OnMenuItemClickListener
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The card is read before the index is checked, so position must be valid even when the
        // index is ignored.
        GetBusCardsResponse.BusCard busCard = (GetBusCardsResponse.BusCard) MyBusCardActivity.getCards(this.activity).get(position);
        // index is the item index in the order MyBusCardMenuCreator adds items: 0 deletes, 1 renames.
        // Any other index is ignored.
        switch (index) {
            case 0:
                MyBusCardActivity.requestDelete(this.activity, busCard);
                return;
            case 1:
                MyBusCardActivity.requestRename(this.activity, busCard);
                return;
            default:
                return;
        }
    }
}
