package unnamed;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.nfc.datamodel.GetBusCardsResponse;
import com.baidu.nfc.ui.widget.SwipeMenu;
import com.baidu.nfc.ui.widget.SwipeMenuListView;

public class BusCardSwipeMenuListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MyBusCardActivity activity;

    public BusCardSwipeMenuListener(MyBusCardActivity myBusCardActivity) {
        this.activity = myBusCardActivity;
    }

    @Override // com.baidu.nfc.ui.widget.SwipeMenuListView.OnMenuItemClickListener
    public void onMenuItemClick(int i, SwipeMenu menu, int i2) {
        GetBusCardsResponse.BusCard busCard = (GetBusCardsResponse.BusCard) MyBusCardActivity.getCards(this.activity).get(i);
        // i2 is the item index in the order MyBusCardMenuCreator adds items: 0 deletes, 1 renames.
        // Any other index is ignored.
        switch (i2) {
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
