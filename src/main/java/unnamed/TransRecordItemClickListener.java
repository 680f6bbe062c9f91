/*
 * Opens a TransDetailFragment for a tapped transaction row, started for result with request code 1
 * and the tag "fragment_tag_trans_detail". The bundle carries the token from getBfbToken under
 * "extra_response_token" and the adapter's record at the tapped position under
 * "extra_trans_record".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.personal.ui.TransDetailFragment;

public class TransRecordItemClickListener implements AdapterView.OnItemClickListener {
    final MyTransRecordsFragment fragment;

    public TransRecordItemClickListener(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past getCount is ignored, and so is a tap that arrives after the
        // fragment has lost its activity.
        if (position < MyTransRecordsFragment.getAdapter(fragment).getCount() && fragment.getActivity() != null) {
            TransDetailFragment detailFragment = new TransDetailFragment();
            detailFragment.setActivity(MyTransRecordsFragment.getHostActivity(fragment));
            Bundle b = new Bundle();
            b.putString("extra_response_token",
                    MyTransRecordsFragment.getBfbToken(fragment));
            b.putSerializable("extra_trans_record",
                    MyTransRecordsFragment.getAdapter(fragment).getRecord(position));
            fragment.startFragmentForResult(detailFragment,
                    "fragment_tag_trans_detail", 1, b);
        }
    }
}
