package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

// Stand-in for the wallet SDK's NFC helper: foreground dispatch of tags to the current screen.
public final class NFCUtil {
    private static final NFCUtil sInstance = new NFCUtil();

    public static NFCUtil getInstance() {
        return sInstance;
    }

    public NfcAdapter getNFCAdapter(Context context) {
        return NfcAdapter.getDefaultAdapter(context);
    }

    public void enableForegroundDispatch(Activity activity) {
        NfcAdapter adapter = getNFCAdapter(activity);
        if (adapter == null) return;
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.enableForegroundDispatch(activity,
                PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
    }

    public void disableForegroundDispatch(Activity activity) {
        NfcAdapter adapter = getNFCAdapter(activity);
        if (adapter != null) adapter.disableForegroundDispatch(activity);
    }
}
