package unnamed;

import com.baidu.wallet.base.widget.SelectBalanceDialog;

/**
 * Tag of a balance or score row in SelectBalanceDialog: whether the row can be chosen, whether it is
 * chosen, and the tip shown when it cannot be.
 */
public class SelectionState {
    public boolean enabled;
    public boolean selected;
    public String tip;

    public SelectionState(SelectBalanceDialog dialog) {
    }
}
