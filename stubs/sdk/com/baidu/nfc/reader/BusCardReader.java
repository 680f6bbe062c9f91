package com.baidu.nfc.reader;

import android.app.Activity;
import android.os.Parcelable;

// Stand-in for the bus card reader. No card format is built in, so a tag reads as no card (null).
public class BusCardReader extends CardReader {
    public void readCard(Parcelable tag, Activity activity, final ReadCardCallback callback) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (callback != null) callback.onReadCard(null, null);
            }
        });
    }
}
