/*
 * Opens the large picture of one comment in the gallery when that comment's photo is tapped. The
 * hosting page, reached through the adapter's page field, builds and starts the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.page.CommentListPage.CommentAdapter;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.ArrayList;

public class CommentAdapterPhotoClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Comment comment;

    public CommentAdapterPhotoClickListener(CommentAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // Only the big image URL is used, and when it is empty the tap does nothing.
        String url = comment.getPicurls().getBig();
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(adapter.page.getActivity(), GalleryActivity.class);
            // The gallery receives a one-element list under the "urls" extra.
            ArrayList<String> urls = new ArrayList<String>(1);
            urls.add(url);
            intent.putExtra("urls", urls);
            adapter.page.startActivity(intent);
        }
    }
}
