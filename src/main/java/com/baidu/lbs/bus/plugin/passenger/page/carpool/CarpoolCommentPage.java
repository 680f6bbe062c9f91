/*
 * Lets a passenger rate and review a carpool driver. The Comment passed in the launching Intent
 * under "data" supplies the driver and trip details shown, and it is filled with the star count
 * and text before UserApi.addComment posts it. onCreateView loads the Comment before binding
 * views, because binding reads it. Submission comes from the commit button or the static
 * callSubmitComment method, and rating and length checks run first.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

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

import unnamed.CommentEditorActionListener;
import unnamed.CommentSubmitCallback;
import unnamed.MinRatingListener;

/**
 * 搭顺风车 - 评价页
 */

public class CarpoolCommentPage extends BasePage {

    /**
     * Filled by loadComment and later given the text and star count before sending.
     */
    private Comment comment;

    private ImageView avatarView;
    private ImageView genderView;
    private TextView nameView;
    private TextView carpoolTimeView;
    private TextView departureRegionView;
    private TextView departurePosView;
    private TextView arrivalRegionView;
    private TextView arrivalPosView;
    private RatingBar ratingBar;

    private EditText commentEdit;

    public static void callSubmitComment(CarpoolCommentPage page) {
        page.submitComment();
    }

    public static void callFinish(CarpoolCommentPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Must run before bindViews, which reads comment to fill the views.
        loadComment();
        View root = inflater.inflate(R.layout.bus_page_comment, null);
        bindViews(root);
        return root;
    }

    private void bindViews(View root) {
        root.findViewById(R.id.btn_commit).setOnClickListener(this);
        avatarView = (ImageView) root.findViewById(R.id.iv_avatar);
        genderView = (ImageView) root.findViewById(R.id.iv_gender);
        nameView = (TextView) root.findViewById(R.id.tv_name);
        carpoolTimeView = (TextView) root.findViewById(R.id.tv_carpool_time);
        departureRegionView = (TextView) root.findViewById(R.id.tv_departure_region);
        departurePosView = (TextView) root.findViewById(R.id.tv_departure_pos);
        arrivalRegionView = (TextView) root.findViewById(R.id.tv_arrival_region);
        arrivalPosView = (TextView) root.findViewById(R.id.tv_arrival_pos);

        // The avatar is loaded only from a non-empty medium URL; otherwise the image view is left
        // as the layout set it.
        String pic = comment.getPicurls().getMedium();
        if (!TextUtils.isEmpty(pic)) {
            ImageLoader.getInstance().displayImage(pic, avatarView);
        }
        Utils.setGenderIcon(genderView, comment.getGender());
        nameView.setText(comment.getName());
        String departureTime = TimeUtil.formatCarpoolTime(comment.getDeparturetime());
        carpoolTimeView.setText(departureTime);
        departureRegionView.setText(comment.getDepartureregion());
        departurePosView.setText(comment.getDeparturepos());
        arrivalRegionView.setText(comment.getArrivalregion());
        arrivalPosView.setText(comment.getArrivalpos());
        ratingBar = (RatingBar) root.findViewById(R.id.rb_rating);
        // Starts at zero so the user has to pick a rating; submitComment rejects anything below 1.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener(new MinRatingListener(this));
        commentEdit = (EditText) root.findViewById(R.id.et_comment);
        commentEdit.setOnEditorActionListener(new CommentEditorActionListener(this));
    }

    private void loadComment() {
        comment = (Comment) getActivity().getIntent().getExtras().getSerializable("data");
    }

    @Override
    public void onClick(View v) {
        // Taps that BtnClickUtils treats as a rapid repeat are ignored, so one quick double press
        // does not send two comments.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_commit:
                submitComment();
                break;
            default:
                break;
        }
    }

    private void submitComment() {
        if (ratingBar.getRating() < 1) {
            PromptUtils.showToast("还没有给车主评星哦~");
            return;
        }
        String commentText = commentEdit.getText().toString().trim();
        // Length is counted after trimming: 14 characters are rejected, 15 to 500 pass, and 501
        // are rejected by the next check.
        if (TextUtils.isEmpty(commentText) || commentText.length() < 15) {
            PromptUtils.showToast(getString(R.string.bus_min_comment_length, 15));
            return;
        }
        if (commentText.length() > 500) {
            PromptUtils.showToast(getString(R.string.bus_max_comment_length, 500));
            return;
        }
        comment.setComment(commentText);
        // The RatingBar returns a float and the cast truncates it; for example, 3.5 becomes 3.
        comment.setStar((int) ratingBar.getRating());
        // Sends the values just stored on comment together with its order id, with a loading
        // dialog shown while posting.
        BusClient<BaseResult> resultBusClient = UserApi.addComment(
                comment.getStar(), comment.getComment(), comment.getOrderid());
        resultBusClient.enableLoadingDialog(mActivity);
        resultBusClient.post(new CommentSubmitCallback(this));
    }
}
