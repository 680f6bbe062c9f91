package com.baidu.wallet.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

// Stand-in for the wallet SDK's contact helper: a picked contact as [name, number, number...].
public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static ArrayList getPhoneContacts(Uri contactUri, Context context) {
        ArrayList result = new ArrayList();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(contactUri, null, null, null, null);
            if (c == null || !c.moveToFirst()) return result;
            result.add(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor p = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] {id}, null);
            if (p != null) {
                while (p.moveToNext()) {
                    result.add(p.getString(p.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }
                p.close();
            }
        } catch (RuntimeException ignored) {
        } finally {
            if (c != null) c.close();
        }
        return result;
    }
}
