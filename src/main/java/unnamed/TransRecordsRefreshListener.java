package unnamed;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.base.widget.PullToRefreshBase;
import com.baidu.wallet.base.widget.PullToRefreshBase.OnRefreshListener;
import com.baidu.wallet.core.utils.LogUtil;

/**
 * Pull-down calls setPageIndex(fragment, 0) before the load call, while pull-up makes only the
 * load call. Both pass false, unlike the login and normalize paths, which pass true.
 */
public class TransRecordsRefreshListener implements OnRefreshListener {

    final MyTransRecordsFragment fragment;

    public TransRecordsRefreshListener(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        MyTransRecordsFragment.setPageIndex(fragment, 0);
        LogUtil.d("onActivityCreated. onRefresh. curr page = "
                + MyTransRecordsFragment.getPageIndex(fragment));
        MyTransRecordsFragment.queryRecords(fragment, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        LogUtil.d("onActivityCreated. onRefresh. curr page = "
                + MyTransRecordsFragment.getPageIndex(fragment));
        MyTransRecordsFragment.queryRecords(fragment, false);
    }
}
