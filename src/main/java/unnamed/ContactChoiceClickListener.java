package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.plugin.passenger.page.addorder.PickContactFragment;

public class ContactChoiceClickListener implements DialogInterface.OnClickListener {
    final PickContactFragment fragment;
    final String[] items;

    public ContactChoiceClickListener(PickContactFragment f, String[] phones) {
        fragment = f;
        items = phones;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the index picked in the dialog, so items must be the same array the dialog lists.
        // The pick overwrites the phone input.
        PickContactFragment.getPhoneInput(fragment).setText(items[which]);
    }
}
