package com.baidu.wallet.core.utils.support;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for the wallet SDK's SMS watcher: when a new SMS arrives, its first run of 4 to 8
// digits is put into the code field.
public class SmsContent extends ContentObserver {
    private final Activity activity;
    private final EditText codeInput;
    private final String sender;

    public SmsContent(Activity activity, Handler handler, EditText codeInput, String sender) {
        super(handler);
        this.activity = activity;
        this.codeInput = codeInput;
        this.sender = sender;
    }

    @Override
    public void onChange(boolean selfChange) {
        Cursor c = null;
        try {
            c = activity.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[] {"body", "address"},
                    null, null, "date desc");
            if (c == null || !c.moveToFirst()) return;
            if (sender != null && !sender.isEmpty() && !sender.equals(c.getString(1))) return;
            Matcher m = Pattern.compile("\\d{4,8}").matcher(String.valueOf(c.getString(0)));
            if (m.find()) codeInput.setText(m.group());
        } catch (RuntimeException ignored) {
        } finally {
            if (c != null) c.close();
        }
    }
}
