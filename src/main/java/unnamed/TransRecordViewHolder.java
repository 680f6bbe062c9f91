/*
 * Caches the row views that TransRecordsAdapter looks up once per inflated row and stores in the
 * row's tag. A recycled row can then reuse them without another findViewById lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.base.widget.NetImageView;

public class TransRecordViewHolder {
    NetImageView spIcon;
    TextView goodsName;
    TextView transStatus;
    TextView transAmount;
    TextView transTime;
    TextView groupName;
    View innerDivider;
    View itemDivider;
    final MyTransRecordsFragment fragment;

    TransRecordViewHolder(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }
}
