/*
 * Click handler that opens the system contact picker on behalf of a PickContactFragment.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.addorder.PickContactFragment;

public class PickContactClickListener implements View.OnClickListener {
    final PickContactFragment fragment;

    public PickContactClickListener(PickContactFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        // Any exception, such as no app handling ACTION_PICK, is printed and the click then does
        // nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Starting from the fragment rather than its activity delivers the result, with
            // request code 1024, to the fragment.
            fragment.startActivityForResult(intent, 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
