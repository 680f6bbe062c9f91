/*
 * Pull-up load-more hook for the comment list page: when the container starts loading, it requests
 * comments from the page with true, where the refresh listener passes false.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.page.CommentListPage;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;

/**
 * 评论列表加载更多监听器<br/>
 */
public class CommentLoadMoreListener implements OnLoadMoreStartListener {

    final CommentListPage page;

    public CommentLoadMoreListener(CommentListPage page) {
        this.page = page;
    }

    @Override
    public void onLoadMoreStart(LoadMoreContainer container) {

        CommentListPage.requestComments(page, true);
    }
}
