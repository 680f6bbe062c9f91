/*
 * Shows the signed-in user's avatar, name, gender, rating and order summary on the "me" page, lets
 * the user change the avatar, and switches the app between driver and passenger mode. onCreateView
 * binds the views, labels the switch row from the stored mode, applies login-dependent visibility
 * and asks for fresh user info when logged in. onCreate registers for three events and onDestroy
 * unregisters; each event repaints the header from Cache.getUserProfile. A tapped avatar opens
 * PickPhotoPage's picker, and the processed image path comes back through onImageProcessed and is
 * posted as a multipart upload.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.PickPhotoPage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.CircleImageView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.AvatarUploadCallback;

/**
 * One instance serves as the click listener for every bound view and as the listener for all of
 * its event registrations, so onClick and onEvent dispatch on view id and event type.
 */
public class AvatarFragment extends PickPhotoPage implements View.OnClickListener, OnEventListener {
    private CircleImageView avatarView;
    private ImageView genderIcon;
    private Button loginButton;
    private View profileLayout;
    private Button switchButton;
    private TextView summaryText;
    private RatingBar ratingBar;
    private TextView commentListText;
    private TextView userNameText;
    private TextView profileRatioText;
    private TextView switchHintText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.inc_me_avatar, null);
        userNameText = (TextView) view.findViewById(R.id.tv_username);
        loginButton = (Button) view.findViewById(R.id.btn_login);
        avatarView = (CircleImageView) view.findViewById(R.id.civ_avatar);
        avatarView.setOnClickListener(this);
        genderIcon = (ImageView) view.findViewById(R.id.iv_gender);
        profileLayout = view.findViewById(R.id.ll_profile);
        switchButton = (Button) view.findViewById(R.id.btn_switch);
        switchButton.setOnClickListener(this);
        summaryText = (TextView) view.findViewById(R.id.tv_summary);
        ratingBar = (RatingBar) view.findViewById(R.id.rb_rating);
        commentListText = (TextView) view.findViewById(R.id.tv_comment_list);
        switchHintText = (TextView)view.findViewById(R.id.tv_switch_hint);
        profileRatioText = (TextView)view.findViewById(R.id.tv_profile_ratio);
        profileRatioText.setOnClickListener(this);

        // mode 2 is the driver mode
        if(HistoryPreference.getCurrentMode() == HistoryPreference.MODE_DRIVER){
            switchButton.setText("切换为乘客");
            switchHintText.setText(R.string.bus_switch_to_passenger_hint);
        }else{
            switchButton.setText("切换为车主");
            switchHintText.setText(R.string.bus_switch_to_driver_hint);
        }

        view.findViewById(R.id.btn_login).setOnClickListener(this);
        commentListText.setOnClickListener(this);
        // This paints whatever profile is already cached; fetchUserInfo takes no callback, so
        // fetched data reaches the view only through onEvent repaints.
        updateLoginViews();

        if (BusAppContext.isLogin()) {
            fetchUserInfo();
        }

        // A listener on the root makes the whole header clickable, so it consumes taps; those taps
        // reach onClick and fall through to the final branch, which only logs.
        view.setOnClickListener(this);

        // The switch row shows only when the host package equals this literal; INVISIBLE still
        // reserves its space, whereas GONE would collapse it.
        if ("com.baidu.lbs.bus".equals(BusAppContext
                .getAppPackageName())) {
            view.findViewById(R.id.ll_switch).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ll_switch).setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Static accessors give other classes in the program the private avatar view and the user-info
     * request without widening member visibility.
     */
    public static CircleImageView getAvatarView(AvatarFragment fragment) {
        return fragment.avatarView;
    }

    public static void requestUserInfo(AvatarFragment fragment) {
        fragment.fetchUserInfo();
    }

    @Override
    public void onClick(View v) {
        // The debounce is shared by every view routed here, so a second tap on any of them inside
        // the window is dropped.
        if (BtnClickUtils.isFastDoubleClick()) {
            LogUtils.e("AvatarFragment", "点击太快");
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_switch) {
            int role = HistoryPreference.getCurrentMode();

            Intent intent = new Intent(); //用做标记，是否在进入首页时先跳转到“我”页面
            intent.putExtra("is_show_me", true);

            // The stored mode is flipped to match the plugin just started.
            // overridePendingTransition has to follow startActivity directly for the animation to
            // apply to that launch.
            if (role == HistoryPreference.MODE_DRIVER) {
                PluginHelper.startActivity(getActivity(),
                        PluginHelper.getPluginPassengerName(),
                        PluginHelper.getPassengerHomeActivityName(),intent);

                HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.half_exit_from_left);
            } else {
                StatConfig.onEvent(StatConfig.INDEX_ME_SWITCH_TO_DRIVER);

                PluginHelper.startActivity(getActivity(),
                        PluginHelper.getPluginDriverName(),
                        PluginHelper.getDriverHomeActivityName(),intent);

                HistoryPreference.setCurrentMode(HistoryPreference.MODE_DRIVER);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.half_exit_from_left);
            }
            finish();
        } else if (id == R.id.civ_avatar) {
            StatConfig.onEvent(StatConfig.INDEX_ME_MODIFY_AVATAR);
            // A logged-out user is sent to login with the same request code that the login button
            // uses.
            if (BusAppContext.isLogin()) {
                showPickPhotoDialog(mActivity, "修改头像");
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 714);
            }
        } else if (id == R.id.btn_login) {
            StatConfig.onEvent(StatConfig.INDEX_ME_UNLOGIN_TO_LOGIN);
            startActivityForResult(PluginHelper.getLoginIntent(), 714);
        } else if (id == R.id.tv_comment_list) {
            startActivity(PluginHelper.getCommentListIntent());
        }  else if (id == R.id.tv_profile_ratio) {
            Intent intent = PluginHelper.getUserProfileIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", Cache.getUserProfile());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            LogUtils.d("AvatarFragment", "do nothing");
        }
    }

    /**
     * Overrides the PickPhotoPage hook and passes the processed path straight to the upload.
     */
    @Override
    protected void onImageProcessed(String path) {
        uploadAvatar(path);
    }

    /**
     * Sends the file as the "image" part with a loading dialog bound to mActivity; the callback
     * receives this fragment and the path. If the file is not found, the exception is ignored and
     * the request is still posted, without the image part.
     */
    private void uploadAvatar(String path) {
        BusClient<UserIconResult> client = UserApi.uploadUserIcon();
        File file = new File(path);
        RequestParams params = client.getRequestParam();
        try {
            params.put("image", file);
        } catch (FileNotFoundException e) {
        }
        client.enableLoadingDialog(mActivity);
        client.post(new AvatarUploadCallback(this, path), params);
    }

    private void fetchUserInfo() {
        WebUtils.getUserInfo();
    }

    /**
     * When logged in, this expects Cache.getUserProfile and its picurls to be non-null. The avatar
     * is replaced only when the medium URL is non-empty, so otherwise the previous image stays.
     * When logged out, only the name, gender and avatar are reset; the summary stays hidden
     * through updateLoginViews.
     */
    private void updateProfileUi() {
        if (BusAppContext.isLogin()) {
            Driver user = Cache.getUserProfile();

            userNameText.setText(user.getUserShowName());

            String url = user.getPicurls().getMedium();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().displayImage(url, avatarView);
            }

            // Gender has three outcomes: female icon, male icon, or cleared for any other value.
            if (user.getGender() == Config.GENDER.FEMALE) {
                genderIcon.setImageResource(R.drawable.ic_female);
            } else if (user.getGender() == Config.GENDER.MALE) {
                genderIcon.setImageResource(R.drawable.ic_male);
            } else {
                genderIcon.setImageBitmap(null);
            }

            // Driver mode fills the summary with the in-order count and shows the
            // profile-completion line. Passenger mode uses the out-order count and hides that
            // line; for example, a count of 12 fills the format placeholder of
            // carpool_passenger_descp.
            if(HistoryPreference.getCurrentMode() == HistoryPreference.MODE_DRIVER){
                summaryText.setText(getString(R.string.carpool_driver_descp, user.getInordercount()));
                profileRatioText.setText(getString(R.string.bus_profile_ratio, user.getInfopersent()));
                profileRatioText.setVisibility(View.VISIBLE);
            }else {
                summaryText.setText(getString(R.string.carpool_passenger_descp, user.getOutordercount()));
                profileRatioText.setVisibility(View.GONE);
            }
            ratingBar.setRating(user.getStar());
            commentListText.setText(getString(R.string.bus_comment_desc_me, user.getStar()));
        } else {
            userNameText.setText("");
            genderIcon.setImageBitmap(null);
            avatarView.setImageResource(R.drawable.ic_avatar);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscriptions to the fragment's
        // whole lifetime, not to the lifetime of its view.
        EventNotification.getInstance()
                .register(Event.LOGIN_STATUS_CHANGED, this);
        EventNotification.getInstance()
                .register(Event.USER_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.USER_PROFILE_CHANGED, this);
    }

    /**
     * Visibility is set first, then the content is repainted, so a login change updates both in
     * one call.
     */
    private void updateLoginViews() {
        if (BusAppContext.isLogin()) {
            loginButton.setVisibility(View.GONE);
            summaryText.setVisibility(View.VISIBLE);
            genderIcon.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            summaryText.setVisibility(View.GONE);
            genderIcon.setVisibility(View.GONE);
            profileLayout.setVisibility(View.GONE);
        }

        updateProfileUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister(this) drops all three subscriptions at once.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event notification, Object... args) {
        // Only a login change alters which views are visible; the other two events change profile
        // data and need only a repaint.
        if (Event.LOGIN_STATUS_CHANGED.equals(notification)) {
            updateLoginViews();
            updateProfileUi();
        } else if (Event.USER_STATUS_CHANGED.equals(notification)) {
            updateProfileUi();
        }  else if (Event.USER_PROFILE_CHANGED.equals(notification)) {
            updateProfileUi();
        }
    }
}
