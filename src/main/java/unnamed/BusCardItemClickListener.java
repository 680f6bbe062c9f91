/*
 * Opens the transaction history screen for the tapped card and passes the card's account name,
 * account number and zone as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.nfc.BusCardTransactionHostoryActivity;
import com.baidu.nfc.MyBusCardActivity;
import com.baidu.nfc.datamodel.GetBusCardsResponse;

public class BusCardItemClickListener implements AdapterView.OnItemClickListener {
    final MyBusCardActivity activity;

    public BusCardItemClickListener(MyBusCardActivity myBusCardActivity) {
        this.activity = myBusCardActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the list from getCards directly, so the adapter must show the cards in
        // that same order.
        GetBusCardsResponse.BusCard busCard = (GetBusCardsResponse.BusCard) MyBusCardActivity.getCards(this.activity).get(position);
        // Entries that are null or have an empty account number are ignored, so tapping them opens
        // nothing.
        if (busCard != null && !TextUtils.isEmpty(busCard.accountNo)) {
            Intent intent = new Intent();
            intent.putExtra("buscard_card_accountname_key", busCard.accountName);
            intent.putExtra("buscard_card_accountno_key", busCard.accountNo);
            intent.putExtra("buscard_card_address_key", busCard.zone);
            intent.setClass(this.activity, BusCardTransactionHostoryActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
