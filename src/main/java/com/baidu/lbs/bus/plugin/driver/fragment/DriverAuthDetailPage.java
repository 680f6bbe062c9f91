/*
 * Shows a driver's profile header and the verification state of the ID card, driving licence,
 * vehicle licence and permitted vehicle class, and sends taps to the matching follow-up screen.
 * onCreateView resolves the state colours, inflates the layout and binds the cached profile
 * through initViews and bindDriver. bindIdAuth and bindAuthInfo then set each row's text, colour
 * and click listener from its AuthInfo. The page re-binds when a USER_PROFILE_CHANGED event
 * delivers a new Driver, and re-fetches from the server after DRIVER_AUTH_COMMIT_SUCCESS. Public
 * static helpers forward to private members so the listener and callback classes built with this
 * page can reach them.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthState;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthType;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthStateActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AuthIndexClickListener;
import unnamed.AuthInfoClickListener;
import unnamed.AuthInfoDetailClickListener;
import unnamed.DriverAuthDetailCallback;
import unnamed.IdAuthTypeClickListener;

/**
 * 认证信息显示页面
 */
public class DriverAuthDetailPage extends BasePage implements OnEventListener {

    private ImageView avatarView;
    private TextView nameView;
    private TextView phoneView;
    private ImageView genderView;

    private TextView idAuthView;
    private TextView idAuthStateView;

    // 身份证通过显示认证时间
    private TextView idAuthTimeView;

    // 驾驶证、行驶证、准驾车型
    private TextView jiaShiAuthView;
    private TextView xingShiAuthView;
    private TextView zhunJiaAuthView;

    // 认证通过的文字颜色
    private ColorStateList greenTextColor;

    // 认证未通过的文字颜色
    private int secondaryColor;

    /**
     * Profile now shown: filled from Cache in initViews, replaced by profile events or setDriver,
     * and read by onClick for the large avatar and the profile screen.
     */
    private Driver driver;

    // 供外部回调类访问
    public static Driver setDriver(DriverAuthDetailPage page, Driver driver) {
        // Stores and returns the same driver, so a caller can assign it and use it in one
        // expression.
        page.driver = driver;
        return driver;
    }

    public static void closePage(DriverAuthDetailPage page) {
        page.finish();
    }

    /**
     * Called through the static startAuthActivity above.
     */
    public static void startAuthActivity(DriverAuthDetailPage page, int authIndex) {
        page.startAuthActivity(authIndex);
    }

    public static void showAuthState(DriverAuthDetailPage page, AuthInfo authInfo) {
        page.showAuthState(authInfo);
    }

    public static void bindDriver(DriverAuthDetailPage page, Driver driver) {
        page.bindDriver(driver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both registrations stay in place for the page's whole life and are paired with the
        // unregister in onDestroy.
        super.onCreate(savedInstanceState);

        // 监听认证成功
        EventNotification.getInstance().register(Event.DRIVER_AUTH_COMMIT_SUCCESS, this);

        // 监听用户信息改变
        EventNotification.getInstance().register(Event.USER_PROFILE_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this page as a listener so events stop reaching it after its views are gone.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.DRIVER_AUTH_COMMIT_SUCCESS.equals(event)) {
            requestDriverInfo();

        } else if (Event.USER_PROFILE_CHANGED.equals(event)) {
            // The profile event must carry the new Driver as its first argument. It is stored
            // before binding so that later avatar and profile taps use the fresh data.
            driver = (Driver) args[0];
            bindDriver(driver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colours are resolved before initViews because initViews binds the driver, and the bind
        // methods use greenTextColor and secondaryColor.
        Resources resources = getResources();
        greenTextColor = resources.getColorStateList(R.color.bus_green_white_text);
        secondaryColor = resources.getColor(R.color.secondary_color_5);

        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_driver_certificate, null);

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        avatarView =  (ImageView) view.findViewById(R.id.civ_avatar);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        phoneView = (TextView) view.findViewById(R.id.tv_phone);
        genderView = (ImageView) view.findViewById(R.id.iv_gender);


        idAuthView = (TextView) view.findViewById(R.id.tv_auth_0);
        idAuthStateView = (TextView) view.findViewById(R.id.tv_auth_to_0);
        idAuthTimeView = (TextView) view.findViewById(R.id.tv_auth_time);

        // The avatar and the more link both send taps to this page's onClick, which tells them
        // apart by view id.
        avatarView.setOnClickListener(this);


        // 驾驶证、行驶证、准驾车型
        jiaShiAuthView = (TextView) view.findViewById(R.id.tv_auth_to_1);
        xingShiAuthView = (TextView) view.findViewById(R.id.tv_auth_to_2);
        zhunJiaAuthView = (TextView) view.findViewById(R.id.tv_auth_to_3);
        view.findViewById(R.id.tv_more).setOnClickListener(this);

        // Initial content comes from the cached profile. It is refreshed only by the two events
        // registered in onCreate.
        driver = Cache.getUserProfile();
        bindDriver(driver);
    }

    /**
     * 请求司机信息（认证后调用）
     */
    private void requestDriverInfo() {
        BusClient<DriverUserInfoResult> client = DriverApi.getDriverUserInfo();
        // The loading dialog is tied to the host activity while the request runs. The result goes
        // to a callback built with this page, which can use the static helpers above.
        client.enableLoadingDialog(mActivity);
        client.get(new DriverAuthDetailCallback(this));
    }

    private void bindDriver(Driver value) {
        // Only the medium picture is loaded here. When its URL is empty, the image view keeps
        // whatever it already shows.
        String url = value.getPicurls().getMedium();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, avatarView);
        }
        nameView.setText(value.getUserShowName());
        phoneView.setText(value.getPhone());

        bindIdAuth(value);
        // 绑定驾驶证
        int jiaShiId = AuthType.JIA_SHI_ID.getValue();
        // Each certificate row is looked up by its AuthType integer value. A null AuthInfo means
        // nothing was submitted, which bindAuthInfo shows as the 去认证 prompt.
        bindAuthInfo(value.getAuthInfo(jiaShiId), jiaShiAuthView, jiaShiId);

        // 绑定行驶证
        int xingShiId = AuthType.XING_SHI_ID.getValue();
        bindAuthInfo(value.getAuthInfo(xingShiId), xingShiAuthView, xingShiId);

        // 绑定准驾车型
        int zhunJiaId = AuthType.ZHUN_JIA_ID.getValue();
        bindAuthInfo(value.getAuthInfo(zhunJiaId), zhunJiaAuthView, zhunJiaId);

    }

    private void bindIdAuth(Driver value) {
        // The ID row mirrors bindAuthInfo but also shows the ID number and, on success, the
        // approval date. A missing AuthInfo gets an IdAuthTypeClickListener rather than a state
        // listener.
        AuthInfo idAuthInfo = value.getIdAuthInfo();
        if (idAuthInfo != null) {
            idAuthView.setText(idAuthInfo.getIds());
            if (idAuthInfo.getState().equals(AuthState.SUCCESS)) {
                idAuthStateView.setText("已通过");

                Calendar now = Calendar.getInstance();
                // The update time is read as epoch milliseconds in the device's default time zone.
                now.setTimeInMillis(idAuthInfo.getUpdateTime());
                int year = now.get(Calendar.YEAR);
                // Calendar months are zero-based, so a March timestamp yields 2 and is shown as 3.
                int month = now.get(Calendar.MONTH) + 1;
                int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);

                String text = getString(R.string.driver_auth_time, year, month, dayOfMonth);
                idAuthTimeView.setText(text);

                idAuthStateView.setTextColor(greenTextColor);
                // The approved row loses its compound drawables, and it gets no click listener
                // below.
                idAuthStateView.setCompoundDrawables(null, null, null, null);

            } else if (idAuthInfo.getState().equals(AuthState.AUTHING)) {
                idAuthStateView.setText("审核中");
                idAuthStateView.setTextColor(greenTextColor);

            } else if (idAuthInfo.getState().equals(AuthState.FAIL)) {
                idAuthStateView.setText("认证未通过");
                idAuthStateView.setTextColor(secondaryColor);
            }

            // States other than SUCCESS stay clickable through a listener that holds this
            // AuthInfo. A state matching none of the three branches keeps its previous text and
            // colour but still gets the listener.
            if (!idAuthInfo.getState().equals(AuthState.SUCCESS)) {
                idAuthStateView.setOnClickListener(new AuthInfoClickListener(DriverAuthDetailPage.this, idAuthInfo));
            }
        } else {
            idAuthStateView.setText("去认证");
            idAuthStateView.setTextColor(greenTextColor);
            idAuthStateView.setOnClickListener(new IdAuthTypeClickListener(DriverAuthDetailPage.this));
        }
    }

    // 绑定认证信息
    private void bindAuthInfo(AuthInfo authInfo, TextView view, int authType) {
        // Uses the same three-state mapping as the ID row, without the number and date: green for
        // approved or under review, the secondary colour for rejected.
        if (authInfo != null) {
            if (authInfo.getState().equals(AuthState.SUCCESS)) {// 认证成功
                view.setText("已通过");
                view.setTextColor(greenTextColor);
                view.setCompoundDrawables(null, null, null, null);

            } else if (authInfo.getState().equals(AuthState.AUTHING)) { // 认证中
                view.setText("审核中");
                view.setTextColor(greenTextColor);

            } else if (authInfo.getState().equals(AuthState.FAIL)) { // 认证失败
                view.setText("认证未通过");
                view.setTextColor(secondaryColor);
            }

            if (!authInfo.getState().equals(AuthState.SUCCESS)) {
                view.setOnClickListener(new AuthInfoDetailClickListener(DriverAuthDetailPage.this, authInfo));
            }
        } else {
            view.setText("去认证");
            view.setTextColor(greenTextColor);
            // The listener is built with the row's AuthType value, the same kind of index that
            // startAuthActivity puts into its intent.
            view.setOnClickListener(new AuthIndexClickListener(DriverAuthDetailPage.this, authType));
        }
    }

    // 显示认证信息
    private void showAuthState(AuthInfo authInfo) {
        // The AuthInfo travels to DriverAuthStateActivity under the DRIVER_AUTH_INFO key, so it
        // must be Serializable or Parcelable for this putExtra overload.
        Intent intent = new Intent(getActivity(), DriverAuthStateActivity.class);
        intent.putExtra("DRIVER_AUTH_INFO", authInfo);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // Taps that BtnClickUtils reports as too fast are logged and ignored.
        if (BtnClickUtils.isFastDoubleClick()) {
            LogUtils.e(TAG, "点击太快");
            return;
        }

        int id = v.getId();
        if (id == R.id.civ_avatar) {
            // The avatar opens the big picture in GalleryActivity as a one-element urls list. An
            // empty URL does nothing.
            String url = driver.getPicurls().getBig();
            if (!StringUtils.isEmpty(url)){
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                ArrayList<String> urls = new ArrayList<>(1);
                urls.add(url);
                intent.putExtra("urls", urls);
                startActivity(intent);
            }
        } else if (id == R.id.tv_more) {
            Intent intent = PluginHelper.getUserProfileIntent();
            Bundle bundle = new Bundle();
            // The whole Driver is passed as a Serializable under the data key to the profile
            // intent supplied by PluginHelper.
            bundle.putSerializable("data", driver);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    private void startAuthActivity(int authIndex) {
        // The auth index goes into the DRIVER_AUTH_TYPE extra of the DriverAuthActivity intent.
        Intent intent = new Intent(getActivity(), DriverAuthActivity.class);
        intent.putExtra("DRIVER_AUTH_TYPE", authIndex);
        startActivity(intent);
    }
}
