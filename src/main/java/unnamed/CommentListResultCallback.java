/*
 * Applies a comment-list request result to the page. The constructor flag picks the path: a
 * refresh shows the result, ends pull-to-refresh and replaces the adapter's comments, while a
 * load-more appends them. Either way, the load-more footer stays enabled only while more pages
 * remain.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CommentListResult;
import com.baidu.lbs.bus.lib.common.page.CommentListPage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public class CommentListResultCallback implements RequestCallback {
    final CommentListPage page;
    final boolean isLoadMore;

    public CommentListResultCallback(CommentListPage page, boolean isLoadMore) {
        this.page = page;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onFailure(BaseResult result) {
        // Both overrides cast straight to CommentListResult, so this callback fits only the
        // comment-list request; another result type throws ClassCastException.
        handleFailure((CommentListResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {
        handleSuccess((CommentListResult) result);
    }

    public void handleSuccess(CommentListResult result) {
        // A response can arrive after the page has left its activity, and touching its views is
        // then skipped.
        if (page.isDetached() || !page.isAdded()) {
            return;
        }
        if (isLoadMore) {
            CommentListPage.getAdapter(page).addData(result.getData().getComments());
            // Example: totalpage 3 with page number 3 turns load-more off, while page number 2
            // keeps it on.
            if (result.getData().getTotalpage() <= CommentListPage.getPageNumber(page)) {
                CommentListPage.getPtrListView(page).loadMoreFinish(false);
            } else {
                CommentListPage.getPtrListView(page).loadMoreFinish(true);
            }
        } else {
            CommentListPage.showResult(page, result);
            CommentListPage.getPtrListView(page).setRefreshFinish(true);
            CommentListPage.getAdapter(page).updateData(result.getData().getComments());
            if (result.getData().getTotalpage() <= CommentListPage.getPageNumber(page)) {
                CommentListPage.getPtrListView(page).loadMoreFinish(false);
            } else {
                CommentListPage.getPtrListView(page).loadMoreFinish(true);
            }
        }
    }

    public void handleFailure(CommentListResult result) {
        if (page.isDetached() || !page.isAdded()) {
            return;
        }
        // A failed load-more only marks the footer as errored and keeps the items already shown; a
        // failed refresh ends pull-to-refresh with false.
        if (isLoadMore) {
            CommentListPage.getPtrListView(page).loadMoreError();
        } else {
            CommentListPage.getPtrListView(page).setRefreshFinish(false);
        }
    }
}
