/*
 * Passes the bean from each card read to the activity's handleReadCard, so the activity works only
 * from the ChipIoReadCardBean; the list that comes with the callback is not passed on.
 */
package unnamed;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.nfc.datamodel.ChipIoReadCardBean;
import com.baidu.nfc.reader.NfcCardReader;

import java.util.ArrayList;

public class NfcReadCardCallback implements NfcCardReader.ReadCardCallback {
    final NFCWriteCardActivity activity;

    public NfcReadCardCallback(NFCWriteCardActivity nFCWriteCardActivity) {
        this.activity = nFCWriteCardActivity;
    }

    @Override // com.baidu.nfc.reader.NfcCardReader.ReadCardCallback
    public void onReadCard(ChipIoReadCardBean chipIoReadCardBean, ArrayList arrayList) {
        NFCWriteCardActivity.handleReadCard(this.activity, chipIoReadCardBean);
    }
}
