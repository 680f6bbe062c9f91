/*
 * Pull-to-refresh hook for the comment list page: each refresh start requests comments with false,
 * the counterpart of the true passed by the load-more listener.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.page.CommentListPage;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;

/**
 * 评论列表刷新监听器<br/>
 */
public class CommentRefreshListener implements OnRefreshStartListener {

    final CommentListPage page;

    public CommentRefreshListener(CommentListPage page) {
        this.page = page;
    }

    @Override
    public void onRefreshStart(PtrView ptrView) {

        CommentListPage.requestComments(page, false);
    }
}
