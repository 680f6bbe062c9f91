/*
 * Reads a transit card over ISO 7816 and builds its card info from the replies. readCard hands off
 * to readCardData, which selects the application by name, reads binary file 4, then the assistant
 * and control blocks, returning null at the first reply that is missing or rejected. On success it
 * returns a new reader whose cardInfo holds the fixed city values set in the constructor, a
 * balance from setOldBalance and an account number from setCardAsn. The instance that sent the
 * commands is not filled in itself.
 */
package unnamed;

import android.content.Context;

import com.baidu.nfc.reader.buscard.BusCardReader;
import com.baidu.nfc.reader.iso.Iso7816;
import com.baidu.nfc.util.NfcUtils;
import com.baidu.wallet.core.utils.ResUtils;

public final class BeijingBusCardReader extends BusCardReader {
    private Iso7816.Tag reader;
    private Context context;

    /**
     * Both the tag and the context are kept so that readCardData can build its result reader over
     * the same connection.
     */
    public BeijingBusCardReader(Iso7816.Tag reader, Context context) {
        super(reader);
        this.reader = reader;
        this.context = context;
        // Display strings come from resources, while the flag, model id and city code are fixed
        // for every card this reader returns.
        this.cardInfo.cardAddress = ResUtils.getString(context, "wallet_nfc_card_address_bj");
        this.cardInfo.cardName = ResUtils.getString(context, "wallet_nfc_card_addname_bj");
        this.cardInfo.cardAddressFlag = "1";
        this.cardInfo.cardModelId = "35";
        this.cardInfo.cityCode = "1000";
    }

    private void setCardAsn(Iso7816.Response block1, Iso7816.Response block2) {
        // A rejected reply, or one shorter than 8 bytes, discards the whole cardInfo instead of
        // leaving only the number blank; the second block is not read.
        if (!block1.isOkay() || block1.size() < 8) {
            this.cardInfo = null;
            return;
        }
        this.cardInfo.cardAsn = NfcUtils.toHexString(block1.getBytes(), 0, 8);
    }

    @Override // com.baidu.nfc.reader.buscard.BusCardReader
    public BusCardReader readCard() {
        return readCardData();
    }

    // Runs the card commands in order and only builds a result when every step answered acceptably.
    public BeijingBusCardReader readCardData() {
        if (this.reader == null) {
            return null;
        }
        Iso7816.Response selectResponse = this.reader.selectByName(applicationId);
        if (selectResponse == null) {
            return null;
        }
        // A status that is not plain success is still accepted when its SW1 is 97 (0x61), which
        // ISO 7816-4 uses to say more response bytes are waiting.
        if (!selectResponse.isOkay() && this.reader.getSw1(selectResponse.getStatus()) != 97) {
            return null;
        }
        // Binary file 4 must answer with full success; here, unlike the other steps, SW1 97 is not
        // accepted.
        Iso7816.Response asnResponse = this.reader.readBinary(4);
        if (asnResponse != null && asnResponse.isOkay()) {
            Iso7816.Response assistantResponse = this.reader.readAssistantBlock();
            if (assistantResponse == null) {
                return null;
            }
            if (!assistantResponse.isOkay() && this.reader.getSw1(assistantResponse.getStatus()) != 97) {
                return null;
            }
            Iso7816.Response controlResponse = this.reader.readControlBlock();
            if (controlResponse == null) {
                return null;
            }
            if (!controlResponse.isOkay() && this.reader.getSw1(controlResponse.getStatus()) != 97) {
                return null;
            }
            // The results go into a new instance, so callers must use the returned reader and not
            // this one.
            BeijingBusCardReader cardReader = new BeijingBusCardReader(this.reader, this.context);
            cardReader.setOldBalance(this.reader.getBalance(true), assistantResponse);
            cardReader.setCardAsn(asnResponse, null);
            return cardReader;
        }
        return null;
    }

    protected void setOldBalance(Iso7816.Response primaryBlock, Iso7816.Response assistantBlock) {
        int n;
        int n1;
        // If either block is shorter than 4 bytes the balance is left as an empty string, not
        // zero.
        if (primaryBlock.size() < 4 || assistantBlock.size() < 4) {
            this.cardInfo.oldBalance = "";
            return;
        }
        n1 = NfcUtils.toInt(assistantBlock.getBytes(), 0, 4);
        if (n1 < 0) {
            this.cardInfo.oldBalance = "";
        } else {
            n = NfcUtils.toInt(primaryBlock.getBytes(), 0, 4);
            // Worked cases: primary 1500 with assistant 0 gives (1500 - 0) / 100 = 15.0 before
            // formatting; primary 0 with assistant 200 gives -2.0; a negative primary, or both
            // values above zero, gives an empty balance.
            if (n < 0 || (n1 > 0 && n > 0)) {
                this.cardInfo.oldBalance = "";
            } else {
                this.cardInfo.oldBalance = NfcUtils.formatAmount(((float) (n - n1)) / 100.0f);
            }
        }
    }
}
