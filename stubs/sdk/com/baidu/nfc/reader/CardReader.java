package com.baidu.nfc.reader;

import com.baidu.nfc.datamodel.ChipIoReadCardBean;

import java.util.ArrayList;

// Stand-in for the bus card reader's result callback.
public class CardReader {
    public interface ReadCardCallback {
        void onReadCard(ChipIoReadCardBean card, ArrayList stationArray);
    }
}
