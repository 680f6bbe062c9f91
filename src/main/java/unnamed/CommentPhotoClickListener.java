/*
 * Opens the large picture of a comment-list result in the gallery when tapped. Unlike the
 * per-comment adapter listener, it reads the URL from the result data captured at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CommentListResult;
import com.baidu.lbs.bus.lib.common.page.CommentListPage;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.ArrayList;

public class CommentPhotoClickListener implements View.OnClickListener {
    final CommentListPage page;
    final CommentListResult result;

    public CommentPhotoClickListener(CommentListPage page, CommentListResult result) {
        this.page = page;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // An empty URL starts nothing; otherwise exactly one URL goes to the gallery under "urls".
        String url = result.getData().getPicurls().getBig();
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(page.getActivity(), GalleryActivity.class);
            ArrayList<String> urls = new ArrayList<String>(1);
            urls.add(url);
            intent.putExtra("urls", urls);
            page.startActivity(intent);
        }
    }
}
