package unnamed;

import android.view.View;

import com.baidu.personal.ui.MyTransRecordsFragment;

/**
 * Back handling depends on the value from getErrorState. Values 2 and 1 each make a different call
 * with true. Any other value finishes the activity, and only when getHostActivity is non-null.
 */
public class TransRecordsBackClickListener implements View.OnClickListener {
    final MyTransRecordsFragment fragment;

    public TransRecordsBackClickListener(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public void onClick(View v) {
        if (MyTransRecordsFragment.getErrorState(fragment) == 2) {
            MyTransRecordsFragment.queryRecords(fragment, true);
        } else if (MyTransRecordsFragment.getErrorState(fragment) == 1) {
            MyTransRecordsFragment.login(fragment, true);
        } else {
            if (MyTransRecordsFragment.getHostActivity(fragment) != null) {
                MyTransRecordsFragment.getHostActivity(fragment).finish();
            }
        }
    }
}
