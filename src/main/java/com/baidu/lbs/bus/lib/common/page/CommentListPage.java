/*
 * Shows the comments a user has received: a header with that user's avatar, gender, name, star
 * score and comment total, above a pull-to-refresh list that loads more pages. The user id comes
 * from the activity's extras; without one, the empty-state hint is worded for the viewer.
 * initViews attaches refresh and load-more listeners, then starts a refresh at once. loadComments
 * keeps the page counter and hands isLoadMore to the result callback, which works through the
 * static accessors to fill the header and the adapter.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CommentListResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentAdapterPhotoClickListener;
import unnamed.CommentLoadMoreListener;
import unnamed.CommentListResultCallback;
import unnamed.CommentPhotoClickListener;
import unnamed.CommentRefreshListener;
import unnamed.ItemViewHolder;

public class CommentListPage extends BasePage {
    private ListView listView;
    private CommentAdapter adapter;
    private PtrBusListView ptrListView;

    private ImageView avatarView;
    private ImageView genderView;
    private TextView nameText;
    private TextView descText;
    private RatingBar ratingBar;
    private View profileHeader;

    /**
     * Page of the most recent request, counted from 1. A refresh sets it to 1 and each load-more
     * pre-increments it: after a refresh, two load-mores request pages 2 and 3. It advances before
     * the response arrives, whether or not that request succeeds.
     */
    private int pageNumber;
    /**
     * Stays null when the activity has no extras or no "USER_ID" key; it is passed to
     * getCommentList unchanged either way.
     */
    private String userId;

    // Accessors used by the listener and callback classes
    public static CommentAdapter getAdapter(CommentListPage page) {
        return page.adapter;
    }

    public static void showResult(CommentListPage page, CommentListResult result) {
        page.bindResult(result);
    }

    public static void requestComments(CommentListPage page, boolean isLoadMore) {
        page.loadComments(isLoadMore);
    }

    public static int getPageNumber(CommentListPage page) {
        return page.pageNumber;
    }

    public static PtrBusListView getPtrListView(CommentListPage page) {
        return page.ptrListView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        readUserId();
        View view = inflater.inflate(R.layout.bus_page_comment_list, null);
        initViews(view);
        return view;
    }

    private void readUserId() {
        // Called from onCreateView, when the fragment is attached, so getActivity() returns the
        // hosting activity.
        Bundle bundle = this.getActivity().getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
        }
    }

    private void initViews(View view) {
        profileHeader = view.findViewById(R.id.rl_profile);
        ptrListView = (PtrBusListView) view.findViewById(R.id.ptr_comment_list);
        if (StringUtils.isEmpty(userId)) {
            ptrListView.getEmptyStateView().setNoDataHint("您还没有收到评价");
        } else {
            ptrListView.getEmptyStateView().setNoDataHint("TA还没有收到评价");
        }
        ptrListView.getEmptyStateView().setNoDataDrawableResource(R.drawable.ic_comment_list_empty);

        avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
        genderView = (ImageView) view.findViewById(R.id.iv_gender);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
        descText = (TextView) view.findViewById(R.id.tv_desc);

        listView = ptrListView.getListView();
        // The adapter starts with an empty list; addData appends to that same list object, and
        // updateData swaps in the caller's list.
        adapter = new CommentAdapter(this, new ArrayList<Comment>(0), mActivity);


        listView.setAdapter(adapter);
        listView.setDivider(getResources().getDrawable(R.drawable.comment_list_divider));

        ptrListView.setOnRefreshStartListener(new CommentRefreshListener(this));
        ptrListView.setOnLoadMoreListener(new CommentLoadMoreListener(this));

        // The refresh is triggered only after both listeners are set, so any listener it invokes
        // is already in place.
        ptrListView.performRefresh();
    }

    private void loadComments(boolean isLoadMore) {
        BusClient<CommentListResult> client;
        if (isLoadMore) {
            client = UserApi.getCommentList(++pageNumber, userId);
        } else {
            // The assignment resets the counter and passes 1 in a single expression.
            client = UserApi.getCommentList(pageNumber = 1, userId);
        }
        client.get(new CommentListResultCallback(this, isLoadMore));
    }

    /**
     * Fills only the header; the list rows are not touched here. Each call installs a new avatar
     * listener that captures this result, replacing the previous one.
     */
    private void bindResult(final CommentListResult result) {

        String url = result.getData().getPicurls().getMedium();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url,
                    avatarView);
        }
        Utils.setGenderIcon(genderView, result.getData().getGender());

        nameText.setText(result.getData().getName());

        String desc = getString(R.string.bus_comment_desc_comment_list,
                result.getData().getStar(), result.getData().getTotalcomments());
        descText.setText(desc);

        ratingBar.setRating(result.getData().getStar());

        avatarView.setOnClickListener(new CommentPhotoClickListener(this, result));
    }

    /**
     * Static nested adapter; the page is held in an explicit public field rather than through an
     * implicit outer reference.
     */
    public static class CommentAdapter extends BaseAdapter {

        public final CommentListPage page;
        private List<Comment> list;
        private Activity activity;
    
        public CommentAdapter(CommentListPage page, List<Comment> list, Activity activity) {
            super();
            this.page = page;
            this.list = list;
            this.activity = activity;
        }
    
        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
                return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag; a row is inflated and its views
            // looked up only when nothing is recycled. The iv_gender view goes into the holder's
            // avatar slot, and that slot is what later gets the gender icon.
            if (convertView == null) {
                convertView = View.inflate(this.activity, R.layout.item_comment, null);
                viewHolder = new ItemViewHolder(null);
                ItemViewHolder.setPicView(viewHolder, (ImageView)convertView.findViewById(R.id.iv_avatar));
                ItemViewHolder.setAvatarView(viewHolder, (ImageView)convertView.findViewById(R.id.iv_gender));
                ItemViewHolder.setNameView(viewHolder, (TextView)convertView.findViewById(R.id.tv_name));
                ItemViewHolder.setTimeView(viewHolder, (TextView)convertView.findViewById(R.id.tv_desc));
                ItemViewHolder.setContentView(viewHolder, (TextView)convertView.findViewById(R.id.tv_comment));
                ItemViewHolder.setRatingBar(viewHolder, (RatingBar)convertView.findViewById(R.id.rb_rating));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder)convertView.getTag();
            }
            Comment data = this.list.get(position);
            ImageUtils.displayImage(ItemViewHolder.getPicView(viewHolder), data.getPicurls().getSmall());
            ItemViewHolder.getNameView(viewHolder).setText(data.getName());
            ItemViewHolder.getContentView(viewHolder).setText(data.getComment());
            // The result reads "<date>  <departure>-<arrival>", with two spaces after the date;
            // for departure A and arrival B the tail is "A-B". String.valueOf renders a null date
            // as "null".
            String desc = String.valueOf(TimeUtil.formatTime(data.getCreatetime(), TimeUtil.DateFormat.YYYY_MM_DD)) + "  " + data.getDepartureregion() + "-" + data.getArrivalregion();
            ItemViewHolder.getTimeView(viewHolder).setText(desc);
            ItemViewHolder.getRatingBar(viewHolder).setRating(data.getStar());
            Utils.setGenderIcon(ItemViewHolder.getAvatarView(viewHolder), data.getGender());
            // A new listener is bound on every getView, so a recycled row opens the comment it
            // currently shows.
            ItemViewHolder.getPicView(viewHolder).setOnClickListener(new CommentAdapterPhotoClickListener(this, data));
            return convertView;
        }

        /**
         * Replaces the list reference without copying it, so later addData calls append into the
         * caller's list.
         */
        public void updateData(List<Comment> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        public void addData(List<Comment> list) {
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }
}
