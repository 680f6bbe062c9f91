/*
 * Shows the driver and route of a finished trip and lets the passenger submit a star rating with a
 * text review. The trip comes in as a serialized Comment under the intent extra "data".
 * loadComment has to run before initViews, because initViews fills every view from that object.
 * submitComment checks the rating and the text, writes both into the shared comment, and posts
 * them with the order id through UserApi.addComment. The commit button reaches submitComment
 * through onClick, and the static commitComment lets other classes start the same checked path.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.CommentPostCallback;
import unnamed.EditorActionListener;
import unnamed.RatingChangeListener;

public class CommentPage extends BasePage {

    private ImageView avatarView;
    private ImageView genderView;
    private TextView nameView;

    private TextView carpoolTimeView;
    private TextView departureRegionView;
    private TextView departurePosView;
    private TextView arrivalRegionView;
    private TextView arrivalPosView;
    private RatingBar ratingBar;
    private EditText commentInput;

    /**
     * Filled by loadComment and read by initViews for display; submitComment later writes the
     * chosen star and text into this same object before posting its order id.
     */
    private Comment comment;

    // Accessors used by the page's listener classes
    public static void commitComment(CommentPage page) {
        // Goes through the private submitComment, so a caller from outside still gets the rating
        // and length checks.
        page.submitComment();
    }

    public static void finishPage(CommentPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Must come before initViews, which reads comment fields at once; a missing "data" extra
        // leaves comment null and view setup fails.
        loadComment();
        View view = inflater.inflate(R.layout.bus_page_comment, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        view.findViewById(R.id.btn_commit).setOnClickListener(this);

        avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
        genderView = (ImageView) view.findViewById(R.id.iv_gender);
        nameView = (TextView) view.findViewById(R.id.tv_name);

        carpoolTimeView = (TextView) view.findViewById(R.id.tv_carpool_time);
        departureRegionView = (TextView) view.findViewById(R.id.tv_departure_region);
        departurePosView = (TextView) view.findViewById(R.id.tv_departure_pos);
        arrivalRegionView = (TextView) view.findViewById(R.id.tv_arrival_region);
        arrivalPosView = (TextView) view.findViewById(R.id.tv_arrival_pos);

        // The avatar request is made only for a non-empty medium URL; otherwise the avatar view
        // keeps whatever the layout gives it.
        String avatarUrl = comment.getPicurls().getMedium();
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
        }
        Utils.setGenderIcon(genderView, comment.getGender());
        nameView.setText(comment.getName());

        String carpoolTime = TimeUtil.formatCarpoolTime(comment.getDeparturetime());
        carpoolTimeView.setText(carpoolTime);
        departureRegionView.setText(comment.getDepartureregion());
        departurePosView.setText(comment.getDeparturepos());
        arrivalRegionView.setText(comment.getArrivalregion());
        arrivalPosView.setText(comment.getArrivalpos());

        ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
        // Starting at 0 makes the user pick a rating, since submitComment rejects anything below
        // one star.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        commentInput = (EditText) view.findViewById(R.id.et_comment);
        commentInput.setOnEditorActionListener(new EditorActionListener(this));
    }

    private void loadComment() {
        Bundle bundle = getActivity().getIntent().getExtras();
        comment = (Comment) bundle.getSerializable("data");
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped here, so one quick double tap cannot post the comment
        // twice.
        if(BtnClickUtils.isFastDoubleClick()){
            return ;
        }
        switch (view.getId()) {
            case R.id.btn_commit:
                submitComment();
                break;
        }
    }

    private void submitComment() {
        if (ratingBar.getRating() < 1) {
            PromptUtils.showToast("还没有给车主评星哦~");
            return;
        }

        // Length is counted after trimming, and the accepted range is 15 to 500 characters
        // inclusive: 14 is rejected, 15 passes, and 501 is rejected. The empty check is also
        // covered by the length test.
        String commentText = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(commentText) || commentText.length() < 15) {
            PromptUtils.showToast(getString(R.string.bus_min_comment_length, 15));
            return;
        }
        if (commentText.length() > 500) {
            PromptUtils.showToast(getString(R.string.bus_max_comment_length, 500));
            return;
        }

        comment.setComment(commentText);
        // The cast drops any fraction, so a rating of 3.5 would be stored as 3.
        comment.setStar((int) ratingBar.getRating());

        BusClient<BaseResult> client = UserApi.addComment(comment.getStar(), comment.getComment(),
                comment.getOrderid());
        // A loading dialog stays on the host activity while the post runs; the result goes to
        // CommentPostCallback, which holds this page.
        client.enableLoadingDialog(mActivity);
        client.post(new CommentPostCallback(this));
    }
}
