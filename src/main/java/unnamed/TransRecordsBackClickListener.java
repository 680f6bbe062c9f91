package unnamed;

import android.view.View;

import com.baidu.personal.ui.MyTransRecordsFragment;

/**
 * Back handling depends on the value from a. Values 2 and 1 each make a different call with true.
 * Any other value finishes the activity, and only when b is non-null.
 */
public class TransRecordsBackClickListener implements View.OnClickListener {
    final MyTransRecordsFragment fragment;

    public TransRecordsBackClickListener(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public void onClick(View v) {
        if (MyTransRecordsFragment.a(fragment) == 2) {
            MyTransRecordsFragment.a(fragment, true);
        } else if (MyTransRecordsFragment.a(fragment) == 1) {
            MyTransRecordsFragment.b(fragment, true);
        } else {
            if (MyTransRecordsFragment.b(fragment) != null) {
                MyTransRecordsFragment.b(fragment).finish();
            }
        }
    }
}
