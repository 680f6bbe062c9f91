/*
 * Shows the user's personal center: login state with nickname and avatar, a coupon count, a coupon
 * red-dot hint, an optional driver entry and, in debug builds, an API environment switcher.
 * onCreateView binds the views and fills them from the account session, locally stored profile
 * data, BusApp state and a coupon request. onClick routes each entry and sends logged-out users to
 * the login screen under a distinct request code. onActivityResult uses that code after login to
 * resume the action the user first chose. Events registered in onCreate keep the views current
 * until onDestroy unregisters them.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.LoginActivity;
import com.baidu.lbs.bus.activity.SelectPassengerActivity;
import com.baidu.lbs.bus.cloudapi.UserApi;
import com.baidu.lbs.bus.cloudapi.data.Coupon;
import com.baidu.lbs.bus.cloudapi.data.Driver;
import com.baidu.lbs.bus.cloudapi.data.RedDot;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.config.AppConfig;
import com.baidu.lbs.bus.config.Config;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.config.UserLocalConfig;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.lbs.bus.widget.CircleImageView;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.wallet.api.BaiduWallet;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PersonalCenterPage extends BasePage implements OnEventListener {

    /**
     * Static, so it is shared by every instance: once any instance has been un-hidden, later
     * instances skip the driver refresh in onHiddenChanged.
     */
    private static boolean initialized = false;

    private Button mLoginButton;
    private View mAvatarWrapper;
    private CircleImageView mAvatarView;
    private View mDriverWrapper;
    private TextView mDriverTitle;
    private TextView mCouponCount;
    private TextView mNickName;
    private TextView mRedDotHint;
    private TextView mEnvText;

    /**
     * Driver entry from the app init data; while null, the driver row keeps its layout state and
     * clicking it does nothing.
     */
    private Driver mDriver;

    /**
     * Coupon red dot read from BusApp at view creation and replaced on each ME_REDDOT_CHANGED
     * event; it is also cleared locally when the coupon page is opened.
     */
    private RedDot mCouponRD;

    public PersonalCenterPage() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A signed-in session triggers autoLogin, whose success callback refreshes the login
        // views.
        if (SapiAccountManager.getInstance().isLogin()) {
            autoLogin();
        }

        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_personal_center, null);
        mNickName = (TextView) mainView.findViewById(R.id.user_nickname);
        mLoginButton = (Button) mainView.findViewById(R.id.login_button);

        mAvatarWrapper = mainView.findViewById(R.id.logout);
        mAvatarView = (CircleImageView) mainView.findViewById(R.id.center_avatar);

        int[] listIds = {R.id.login_button, R.id.logout, R.id.mycenter_contact,
                R.id.mycenter_coupon, R.id.mycenter_ticket, R.id.mycenter_driver, R.id.about, R.id.feedback,
                R.id.et_env_switch};
        // Every id here must exist in the inflated layout, since the lookup result is used without
        // a null check; onClick then tells the views apart by id.
        for (int id : listIds) {
            View view = mainView.findViewById(id);
            view.setOnClickListener(this);
        }

        mDriverWrapper = mainView.findViewById(R.id.mycenter_driver);
        mDriverTitle = (TextView) mainView.findViewById(R.id.driver_title);

        mCouponCount = (TextView) mainView.findViewById(R.id.coupon);
        mRedDotHint = (TextView) mainView.findViewById(R.id.tv_reddot_hint);

        mEnvText = (TextView) mainView.findViewById(R.id.et_env_switch);
        // Debug builds only: types 2, 1 and 3 each get their own label, any other value falls back
        // to the fourth label, and the build time string is appended.
        if (AppConfig.DEBUG) {
            StringBuilder et_name = new StringBuilder(16);
            int etType = ApiConfig.getApiType();
            if (etType == 2) {
                et_name.append("RD环境 ");
            } else if (etType == 1) {
                et_name.append("QA环境 ");
            } else if (etType == 3) {
                et_name.append("临时环境 ");
            } else {
                et_name.append("线上环境 ");
            }
            et_name.append(getString(R.string.build_time));
            mEnvText.setText(et_name);

            mEnvText.setVisibility(View.VISIBLE);
        }

        // Runs after all views are bound, since refreshDriver and updateLoginView both write to
        // them.
        refreshDriver();

        updateLoginView();
        loadCoupons(mActivity);

        // When BusApp has no red dot yet, the hint keeps its layout state until a
        // ME_REDDOT_CHANGED event arrives.
        if (BusApp.getMeRedDot() != null) {
            mCouponRD = BusApp.getMeRedDot().getCouponRedDot();
            updateRedDot(mCouponRD);
        }
        return mainView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_button) {
            // Request codes 714 to 718 tell onActivityResult which action to resume; this one only
            // refreshes the login state.
            startActivityForResult(new Intent(mActivity, LoginActivity.class), 714);
        } else if (id == R.id.logout) {
            BusApp.logout();
        } else if (id == R.id.mycenter_ticket) {
            if (SapiAccountManager.getInstance().isLogin()) {
                BaiduWallet.getInstance().startWallet(mActivity);
            } else {
                startActivityForResult(new Intent(mActivity, LoginActivity.class), 716);
            }
        } else if (id == R.id.feedback) {
            UfoSDK.setTextColor(Color.WHITE);
            Intent intent = UfoSDK.getStartFaqIntent(mActivity);
            intent.putExtra("feedback_channel", 1528);
            startActivity(intent);
        } else if (id == R.id.mycenter_contact) {
            if (SapiAccountManager.getInstance().isLogin()) {
                openPassengerPage();
            } else {
                startActivityForResult(new Intent(mActivity, LoginActivity.class), 715);
            }
        } else if (id == R.id.mycenter_coupon) {
            if (SapiAccountManager.getInstance().isLogin()) {
                startActivityForResult(WebUtils.getWebViewIntent(mActivity,
                                ApiConfig.getWebViewUrl("/bus/ecoupon.html?")),
                        718);

                // Opening the coupon page clears the red dot at once: the local flag is zeroed,
                // WebUtils is told to remove that id, and updateRedDot then makes the hint
                // INVISIBLE.
                if (mCouponRD != null && mCouponRD.getShowreddot() == 1) {
                    mCouponRD.setShowreddot(0);
                    WebUtils.removeRedDot(mCouponRD.getId());
                    updateRedDot(mCouponRD);
                }
            } else {
                startActivityForResult(new Intent(mActivity, LoginActivity.class), 717);
            }
        } else if (id == R.id.about) {
            startActivity(WebUtils.getWebViewIntent(mActivity,
                    ApiConfig.getWebViewUrl("/bus/about.html?")));
        } else if (id == R.id.mycenter_driver) {
            if (mDriver != null) {
                startActivity(WebUtils.getWebViewIntent(mActivity, mDriver.getUrl()));
            }
        } else if (id == R.id.et_env_switch) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            StringBuilder title = new StringBuilder(16);
            title.append("版本号：").append(getString(R.string.version_name)).append("\n");
            title.append("渠道号：").append(BusApp.sUS).append("\n");
            builder.setTitle(title);
            // The item position is used directly as the API type, so the list order must match the
            // type values. Picking the second item gives which = 1, the same value onCreateView
            // labels with the QA string. Type 3 has no entry here, so any pick differs from it and
            // triggers a switch.
            builder.setItems(new String[]{"线上环境", "QA环境", "RD环境"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Picking the current type does nothing; otherwise the new type is stored and
                    // a non-cancelable dialog asks whether to exit now.
                    if (which != ApiConfig.getApiType()) {
                        ApiConfig.setApiType(which);
                        new AlertDialog.Builder(getActivity())
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog says the switch only takes effect after a
                                        // restart, so confirming applies it through AppConfig and
                                        // finishes the host activity.
                                        AppConfig.updateApiType();
                                        getActivity().finish();
                                    }
                                })
                                .setTitle("切换环境")
                                .setMessage("切换成功，需要重新启动应用才能生效。是否立即退出应用？")
                                .setCancelable(false)
                                .show();
                    }
                }
            });
            builder.create().show();
        }
    }

    /**
     * 打开常用联系人页面
     */
    private void openPassengerPage() {
        Intent intent = new Intent(mActivity, SelectPassengerActivity.class);
        intent.putExtra("user_type", Config.UserType.CONTACT);
        startActivity(intent);
        // Every opening of the contacts list is recorded with StatConfig, whether it comes from a
        // click or from a completed login.
        StatConfig.onEvent(122);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to the four events handled in onEvent; they stay registered until onDestroy.
        EventNotification.getInstance().register(Event.LOGIN_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.USER_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.ORDER_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.ME_REDDOT_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this page from all its subscriptions so no callbacks reach it after destruction.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login-related codes act only when the login activity returns RESULT_OK. Each refreshes
        // the views, and 714, 716 and 717 re-run autoLogin. Codes 715, 716 and 717 then continue
        // to the contacts list, the wallet or the coupon page.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 714) {
                updateLoginView();
                autoLogin();
            }
            if (requestCode == 715) {
                updateLoginView();
                openPassengerPage();
            }
            if (requestCode == 716) {
                updateLoginView();
                autoLogin();
                BaiduWallet.getInstance().startWallet(mActivity);
            }
            if (requestCode == 717) {
                updateLoginView();
                autoLogin();
                startActivity(WebUtils.getWebViewIntent(mActivity,
                        ApiConfig.getWebViewUrl("/bus/ecoupon.html?")));
            }
        }

        // 718 is checked regardless of the result code, so the coupon count reloads however the
        // coupon page was closed.
        if (requestCode == 718) {
            // update coupon count
            loadCoupons(mActivity);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the first un-hide of any instance re-reads the driver, because the flag is
            // static.
            if (!initialized) {
                refreshDriver();
                initialized = true;
            }
        }
    }

    private void refreshDriver() {
        // If the init data is missing, mDriver keeps whatever value it held before.
        if (BusApp.getInitApp() != null) {
            mDriver = BusApp.getInitApp().getDriver();
        }
        if (mDriver != null) {
            // Status 0 hides the row; any other status shows it with the driver title.
            if (mDriver.getStatus() == 0) {
                // hide
                mDriverWrapper.setVisibility(View.GONE);
            } else {
                mDriverWrapper.setVisibility(View.VISIBLE);
                mDriverTitle.setText(mDriver.getTitle());
            }
        }
    }

    private void autoLogin() {
        WebUtils.userLogin(mActivity, new WebUtils.LoginCallback() {
            @Override
            public void callback(boolean isSucess) {
                // A failed login leaves the views as they are.
                if (isSucess) {
                    updateLoginView();
                }
            }
        });
    }

    /**
     * update ui status dynamic by the login/logout
     */
    private void updateLoginView() {
        if (SapiAccountManager.getInstance().isLogin()) {
            mLoginButton.setVisibility(View.GONE);
            mAvatarWrapper.setVisibility(View.VISIBLE);
            mAvatarView.setVisibility(View.VISIBLE);
        } else {
            mLoginButton.setVisibility(View.VISIBLE);
            mAvatarWrapper.setVisibility(View.GONE);
            mAvatarView.setVisibility(View.GONE);
            // loadCoupons skips logged-out users, so the count is reset here and does not keep an
            // old value.
            mCouponCount.setText("0");
        }
        updateUserInfo();
    }

    private void updateUserInfo() {
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        // The profile fields are filled whenever a session exists, a separate check from isLogin
        // above; the values come from local config.
        if (session != null) {
            String nickName = UserLocalConfig.getNickname(mActivity);
            mNickName.setText(nickName);

            String avatar = UserLocalConfig.getAvatar(mActivity);
            // An empty avatar URL skips loading and leaves the image the view already shows;
            // loaded avatars are cached neither in memory nor on disc.
            if (!TextUtils.isEmpty(avatar)) {
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheOnDisc(false)
                        .showImageForEmptyUri(R.drawable.account_empty)
                        .cacheInMemory(false)
                        .build();
                ImageLoader.getInstance().displayImage(avatar, mAvatarView, options);
            }
        } else {
            mNickName.setText("");
        }
    }

    private void loadCoupons(final Context context) {
        // No context or no network means no request, and the shown count stays unchanged.
        if (context == null || !WebUtils.isNetworkConnected(context)) {
            return;
        }
        if (SapiAccountManager.getInstance().isLogin()) {
            UserApi.getCoupons(1, 0).get(new UserApi.ICallback<List<Coupon>>() {
                @Override
                public void onSuccess(List<Coupon> coupons) {
                    // The count shown is the size of the returned list; onFail leaves the last
                    // count in place.
                    mCouponCount.setText(String.valueOf(coupons.size()));
                }

                @Override
                public void onFail(int code, String message) {
                }
            });
        }
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.LOGIN_STASUS_CHANGED.equals(event)) {
            updateLoginView();
            loadCoupons(mActivity);
        } else if (Event.USER_STASUS_CHANGED.equals(event)) {
            updateUserInfo();
        } else if (Event.ORDER_STASUS_CHANGED.equals(event)) {
            loadCoupons(mActivity);
        } else if (Event.ME_REDDOT_CHANGED.equals(event)) {
            // The event's first argument must be a RedDot; its coupon part replaces mCouponRD
            // before the hint is redrawn.
            mCouponRD = ((RedDot) args[0]).getCouponRedDot();
            updateRedDot(mCouponRD);
        }
    }

    /**
     * A null red dot changes nothing. Otherwise the hint text is always set, and the hint is shown
     * only when showreddot is 1. INVISIBLE is used so the row keeps its space.
     */
    private void updateRedDot(RedDot reddot) {
        if (reddot != null) {
            mRedDotHint.setText(reddot.getHint());
            if (reddot.getShowreddot() == 1) {
                mRedDotHint.setVisibility(View.VISIBLE);
            } else {
                mRedDotHint.setVisibility(View.INVISIBLE);
            }
        }
    }
}
