package com.baidu.wallet.core.utils.contacts;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the wallet SDK's contacts lookup: reads the phone's contacts (numbers without spaces)
// on a worker thread and reports to the listener on the main thread.
public final class PhoneContactsMananger {
    public interface LoadAddressInfoListener {
        void onLoadContractsComplited(ArrayList contacts);

        void onLoadFastPayPhoneInfo(String phoneNum, ContractInfo info);

        void onFixPhoneList(String phoneNo, List fixPhoneInfos);
    }

    private static PhoneContactsMananger sInstance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> names = new HashMap<String, String>();
    private LoadAddressInfoListener listener;

    private PhoneContactsMananger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneContactsMananger getInstance(Context context) {
        if (sInstance == null) sInstance = new PhoneContactsMananger(context);
        return sInstance;
    }

    public void setLoadAddressInfoListener(LoadAddressInfoListener l) { listener = l; }

    public void removeListener() { listener = null; }

    public synchronized void reset() { names.clear(); }

    public synchronized String getPayphoneInfo(String phone) {
        return names.get(phone == null ? "" : phone.replace(" ", ""));
    }

    private ArrayList<ContractInfo> readAll() {
        ArrayList<ContractInfo> all = new ArrayList<ContractInfo>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                    null, null, null);
            while (c != null && c.moveToNext()) {
                String number = String.valueOf(c.getString(0)).replaceAll("[\\s-]", "");
                all.add(new ContractInfo(number, c.getString(1)));
            }
        } catch (RuntimeException ignored) {
        } finally {
            if (c != null) c.close();
        }
        synchronized (this) {
            for (ContractInfo i : all) names.put(i.getPhone(), i.getName());
        }
        return all;
    }

    public void loadPhoneContacts() {
        new Thread(new Runnable() {
            public void run() {
                final ArrayList<ContractInfo> all = readAll();
                main.post(new Runnable() {
                    public void run() {
                        if (listener != null) listener.onLoadContractsComplited(all);
                    }
                });
            }
        }).start();
    }

    /** Reports the contact of a number and the contacts whose numbers start with it. */
    public void loadPayphoneInfo(final String phone) {
        new Thread(new Runnable() {
            public void run() {
                final String key = phone == null ? "" : phone.replace(" ", "");
                final List<ContractInfo> matches = new ArrayList<ContractInfo>();
                ContractInfo found = null;
                for (ContractInfo i : readAll()) {
                    if (i.getPhone().equals(key)) found = i;
                    else if (!key.isEmpty() && i.getPhone().startsWith(key)) matches.add(i);
                }
                final ContractInfo info = found;
                main.post(new Runnable() {
                    public void run() {
                        if (listener == null) return;
                        listener.onLoadFastPayPhoneInfo(phone, info);
                        listener.onFixPhoneList(phone, matches);
                    }
                });
            }
        }).start();
    }

    /** Reports the contacts whose numbers differ from the given one in a single digit (likely typos). */
    public void loadFixPhoneList(final String phone, final int type) {
        new Thread(new Runnable() {
            public void run() {
                final String key = phone == null ? "" : phone.replace(" ", "");
                final List<ContractInfo> near = new ArrayList<ContractInfo>();
                for (ContractInfo i : readAll()) {
                    String n = i.getPhone();
                    if (n.length() != key.length()) continue;
                    int diff = 0;
                    for (int k = 0; k < n.length(); k++) if (n.charAt(k) != key.charAt(k)) diff++;
                    if (diff == 1) near.add(i);
                }
                main.post(new Runnable() {
                    public void run() {
                        if (listener != null) listener.onFixPhoneList(phone, near);
                    }
                });
            }
        }).start();
    }
}
