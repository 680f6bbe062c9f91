package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.base.widget.NetImageView;

/**
 * Holds a row's child views so that getView looks them up only once per inflated row.
 */
public class ViewHolder2 {
    NetImageView spIcon;
    TextView goodsName;
    TextView transStatus;
    TextView transAmount;
    TextView transTime;
    TextView groupName;
    View innerDivider;
    View itemDivider;
    final MyTransRecordsFragment fragment;

    ViewHolder2(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }
}
