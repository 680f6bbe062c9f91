/*
 * Opens the dialer with a "tel:" URI built from service_tel of what TransDetailFragment.a returns.
 * ACTION_DIAL only fills in the number and leaves placing the call to the user.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.personal.ui.TransDetailFragment;

public class TransDetailCallClickListener implements View.OnClickListener {

    final TransDetailFragment fragment;

    public TransDetailCallClickListener(TransDetailFragment transDetailFragment) {
        fragment = transDetailFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + TransDetailFragment.a(fragment).service_tel));
        fragment.startActivity(intent);
    }

}
