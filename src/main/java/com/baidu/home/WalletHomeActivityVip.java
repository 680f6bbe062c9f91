/*
 * Drives a wallet home screen that shows a user header, three content sections and an action bar,
 * all filled from one home configuration object. The configuration is read first from a cached
 * file and falls back to a bundled asset. When the account is logged in, per-user header and user
 * data are laid over it from a cache. Each onResume then asks the server for a fresh copy and
 * sends fingerprints of the sections already held. Replies arrive in handleResponse, are merged
 * into the shared homeCfg field, are stored when valid and are pushed to the views through
 * applyConfig. Views and sections must be bound in onCreate before any config is applied, because
 * applyConfig and updateTitleView write to them directly.
 */
package com.baidu.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.home.beans.HomeCfgVipBean;
import com.baidu.home.beans.WalletHomeBeanFactory;
import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.storage.PayStorage;
import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginupgrade.PluginUpgradeUtils;
import com.baidu.wallet.core.utils.FileCopyUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.JsonUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.NetworkUtils;
import com.baidu.wallet.core.utils.ResUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

import unnamed.AssetSection;
import unnamed.BannerGridSection;
import unnamed.HomeVipSection;
import unnamed.WalletServiceClickListener;
import unnamed.WalletLoginCallback;

/**
 * Serves as the click handler for the header, cashback text and login button. It also receives
 * bean results, since fetchRemoteConfig registers it as the response callback.
 */
public class WalletHomeActivityVip extends PluginBeanActivity implements View.OnClickListener {
    private static final String TAG = WalletHomeActivityVip.class.getSimpleName();

    //用户信息容器
    private FrameLayout userLayout;
    //用户标题
    private TextView userTitleView;
    //等级
    private TextView userLevelView;
    //户名
    private TextView userNameView;
    //背景图
    private NetImageView userBgImage;
    //cashback
    private TextView cashbackView;
    //cashback 登陆按钮
    private Button loginButton;


    /**
     * Shared configuration state. It is written by loadConfig, applyConfig and handleResponse and
     * read by every render and click path, and it can be null until some config has been read.
     */
    private HomeCfgResponseVip homeCfg;
    /**
     * 首页主内容scroll view
     */
    private ScrollView contentScroll;
    /**
     * 内容整体向下滑动距离占位
     */
    private TextView topGapView;

    /**
     * 首页各模块接入
     */
    private AssetSection assetsModule;
    private BannerGridSection paycodeModule;
    private HomeVipSection serviceModule;

    // color value without alpha, made opaque
    private int parseColor(String color) {
        // Integer.parseInt reads decimal digits, so the text must be the RGB value in base ten.
        // For example "16711680" (0xFF0000) becomes 0xFFFF0000, opaque red. Text such as "#ff0000"
        // throws NumberFormatException, which every caller catches and logs.
        return 0xff000000 | Integer.parseInt(color);
    }

    /**
     * Copies the login state of the wallet singleton into AccountManager: a logged-in state saves
     * the token under its login type, any other state clears the local account.
     */
    private void syncAccountLogin(Context context) {
        if (BaiduWallet.getInstance().isLogin()) {
            AccountManager.getInstance(context)
                    .saveBdussOrToken(BaiduWallet.getInstance().getLoginType(), BaiduWallet.getInstance().getLoginToken());
        } else {
            AccountManager.getInstance(context).logout();
        }
    }

    /**
     * Renders the header from the config's title info and user block, and picks between the
     * cashback text and the login button. The local AccountManager state chooses the branch, not
     * the server data. A null config changes nothing.
     */
    private void updateTitleView(HomeCfgResponseVip homeCfg) {
        if (homeCfg == null) {
            return;
        }
        HomeCfgResponseVip.GroupTitle title = homeCfg.getTitleInfo();
        BdActionBar actionBar = (BdActionBar) findViewById(ResUtils.id(mAct, "bdactionbar"));
        // The safe tip is reset to the default string on every call, so a tip from an earlier
        // config does not stay; a non-empty safe_title overrides it further down.
        actionBar.setTitleCenterSafeTipText(ResUtils.getString(mAct, "wallet_home_title_safe_tip"));

        // In the logged-in branch an empty title field blanks its view. In the logged-out branch
        // below, an empty field falls back to a default string and a yellow color instead.
        if (AccountManager.getInstance(mAct).isLogin()) {
            if (title != null) {
                if (!TextUtils.isEmpty(title.user_title)) {
                    userTitleView.setText(title.user_title);
                    if (!TextUtils.isEmpty(title.user_title_color)) {
                        try {
                            // If the color text does not parse, the exception is only logged and
                            // the view keeps its previous text color.
                            userTitleView.setTextColor(parseColor(title.user_title_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_title_color);
                        }
                    }
                } else {
                    userTitleView.setText("");
                }
                if (!TextUtils.isEmpty(title.user_level)) {
                    userLevelView.setText(title.user_level);
                    if (!TextUtils.isEmpty(title.user_level_color)) {
                        try {
                            userLevelView.setTextColor(parseColor(title.user_level_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_level_color);
                        }
                    }
                } else {
                    userLevelView.setText("");
                }
                if (!TextUtils.isEmpty(title.user_name)) {
                    userNameView.setText(title.user_name);
                    if (!TextUtils.isEmpty(title.user_name_color)) {
                        try {
                            userNameView.setTextColor(parseColor(title.user_name_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_name_color);
                        }
                    }
                } else {
                    userNameView.setText("");
                }

                if (!TextUtils.isEmpty(title.safe_title)) {
                    actionBar.setTitleCenterSafeTipText(title.safe_title);
                }

                // The image URL is android_prefix followed by bkImage, so both must be non-empty.
                // Otherwise this branch keeps whatever background is already shown.
                if (!TextUtils.isEmpty(title.bkImage)) {
                    if (!TextUtils.isEmpty(homeCfg.android_prefix)) {
                        userBgImage.setImageUrl(homeCfg.android_prefix + title.bkImage);
                    }
                }
            }

            // Default for a logged-in account: cashback text visible with the default string and
            // login button hidden. If user is null, or is_login is neither "0" nor "1", this
            // default stays.
            loginButton.setVisibility(View.GONE);
            cashbackView.setVisibility(View.VISIBLE);
            cashbackView.setText(ResUtils.getString(mAct, "wallet_home_login_cashback_default"));

            HomeCfgResponseVip.User user = homeCfg.user;
            // A server is_login of "0" switches back to the login button, even though the local
            // account counts as logged in.
            if (user != null && "0".equals(user.is_login)) {
                loginButton.setVisibility(View.VISIBLE);
                cashbackView.setVisibility(View.GONE);
            }
            if (user != null && "1".equals(user.is_login)) {
                HomeCfgResponseVip.CashBack cashBack = user.cashback;
                if (cashBack != null && !TextUtils.isEmpty(cashBack.cashback_desc)) {
                    String cashback = cashBack.cashback_desc;
                    int startIndex = -1, endIndex = -1;
                    String showString = "";
                    try {
                        // The description is split on ';' and its second part is highlighted. For
                        // example "Back ;12.00; yuan" gives showString "Back 12.00 yuan" with
                        // startIndex 5 and endIndex 10. Parts after the second are joined without
                        // a separator. String.split drops trailing empty parts, and an empty first
                        // part just leaves startIndex at 0.
                        String[] parts = cashback.split(";");
                        if (parts != null) {
                            if (parts.length > 0 && !TextUtils.isEmpty(parts[0])) {
                                showString += parts[0];
                            }
                            if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
                                startIndex = showString.length();
                                showString += parts[1];
                                endIndex = showString.length();
                            }
                            if (parts.length > 2) {
                                for (int i = 2; i < parts.length; ++i) {
                                    showString += parts[i];
                                }
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.logd(TAG, e.getMessage());
                    }
                    SpannableString spanText = new SpannableString(showString);
                    // When the second part is missing or empty, both indices stay at -1, so the
                    // text is shown without any span.
                    if (startIndex >= 0 && startIndex < endIndex) {
                        // With masking on, the highlighted part is replaced by four asterisks and
                        // endIndex moves to match. The example above becomes "Back **** yuan",
                        // with the span covering 5 to 9.
                        if (PayStorage.isMaskEnabled(mAct)) {
                            String s_first = showString.substring(0, startIndex);
                            String s_last = showString.substring(endIndex, showString.length());
                            if (TextUtils.isEmpty(s_first)) {
                                s_first = "";
                            }
                            if (TextUtils.isEmpty(s_last)) {
                                s_last = "";
                            }
                            String maskedText = s_first + "****" + s_last;
                            endIndex = startIndex + "****".length();
                            spanText = new SpannableString(maskedText);
                        }
                        spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(mAct, "bd_wallet_home_cashback_text_color")), startIndex,
                                endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    cashbackView.setText(spanText);
                }

            }


        } else {
            // Logged out: each title field left empty by the server gets the default resource
            // string and its yellow color, so the header is never blank.
            if (title != null) {
                if (!TextUtils.isEmpty(title.user_title)) {
                    userTitleView.setText(title.user_title);
                    if (!TextUtils.isEmpty(title.user_title_color)) {
                        try {
                            userTitleView.setTextColor(parseColor(title.user_title_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_title_color);
                        }
                    }
                } else {
                    userTitleView.setText(ResUtils.getString(mAct, "wallet_home_user_title"));
                    userTitleView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_title_text_yellow"));
                }

                if (!TextUtils.isEmpty(title.user_level)) {
                    userLevelView.setText(title.user_level);
                    if (!TextUtils.isEmpty(title.user_level_color)) {
                        try {
                            userLevelView.setTextColor(parseColor(title.user_level_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_level_color);
                        }
                    }
                } else {
                    userLevelView.setText(ResUtils.getString(mAct, "wallet_home_user_level"));
                    userLevelView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_level_text_yellow"));
                }

                if (!TextUtils.isEmpty(title.user_name)) {
                    userNameView.setText(title.user_name);
                    if (!TextUtils.isEmpty(title.user_name_color)) {
                        try {
                            userNameView.setTextColor(parseColor(title.user_name_color));
                        } catch (Exception e) {
                            LogUtil.d(TAG, "parse color error" + title.user_name_color);
                        }
                    }
                } else {
                    userNameView.setText(ResUtils.getString(mAct, "wallet_home_user_name"));
                    userNameView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_name_text_yellow"));
                }

                if (!TextUtils.isEmpty(title.safe_title)) {
                    actionBar.setTitleCenterSafeTipText(title.safe_title);
                }
                // Unlike the logged-in branch, a missing bkImage here restores the bundled
                // background drawable.
                if (!TextUtils.isEmpty(title.bkImage)) {
                    if (!TextUtils.isEmpty(homeCfg.android_prefix)) {
                        userBgImage.setImageUrl(homeCfg.android_prefix + title.bkImage);
                    }
                } else {
                    userBgImage.setImageResource(ResUtils.drawable(mAct, "wallet_home_title_bg"));
                }
            } else {
                // With no title info at all, every header view, the safe tip and the background
                // take their defaults.
                userTitleView.setText(ResUtils.getString(mAct, "wallet_home_user_title"));
                userTitleView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_title_text_yellow"));
                userLevelView.setText(ResUtils.getString(mAct, "wallet_home_user_level"));
                userLevelView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_level_text_yellow"));
                userNameView.setText(ResUtils.getString(mAct, "wallet_home_user_name"));
                userNameView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_home_user_name_text_yellow"));
                actionBar.setTitleCenterSafeTipText(ResUtils.getString(mAct, "wallet_home_title_safe_tip"));
                userBgImage.setImageResource(ResUtils.drawable(mAct, "wallet_home_title_bg"));

            }
            // Logged out always ends with the login button visible and the cashback text hidden,
            // whatever the user block says.
            loginButton.setVisibility(View.VISIBLE);
            cashbackView.setVisibility(View.GONE);

        }
    }


    /**
     * Parses text in the pattern yyyy-MM-dd HH:mm:ss, in the device's default time zone, into
     * epoch milliseconds. Empty or unparseable text yields 0.
     */
    private long parseDateTime(String dateText) {
        long timeStamp = 0;
        if (!TextUtils.isEmpty(dateText)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date date = sdf.parse(dateText);
                if (date != null) {
                    timeStamp = date.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timeStamp;
    }

    /**
     * Reads and parses the bundled service.cfg asset. It returns null when the content is empty or
     * when opening, reading or JSON parsing fails, and the finally block closes both the reader
     * and the stream.
     */
    private HomeCfgResponseVip loadFromAssets(Context context) {
        InputStream inputStream = null;
        Reader reader = null;
        String configData;
        try {
            inputStream = context.getAssets().open("service.cfg");
            reader = new InputStreamReader(inputStream);
            configData = FileCopyUtils.copyToString(reader);
            HomeCfgResponseVip config = null;
            if (!TextUtils.isEmpty(configData)) {
                config = JsonUtils.fromJson(configData, HomeCfgResponseVip.class);
            }
            return config;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return null;
    }

    /**
     * Adds the notify text and a service click listener to the action bar's second right-hand
     * zone; it needs the layout already set, since it looks up the bar by id.
     */
    private void initActionBar() {
        initHomeActionBar("ebpay_bd_wallet");
        BdActionBar actionBar = (BdActionBar) findViewById(ResUtils.id(mAct, "bdactionbar"));
        actionBar.setRightImgZone2NotifyText(ResUtils.getString(mAct, "wallet_home_safe_pay"));
        actionBar.setRightImgZone2OnClickListener(new WalletServiceClickListener(this));
    }

    /**
     * Each section gets this activity, mAct and its own container. The sections must exist before
     * applyConfig runs, because applyConfig binds homeCfg into all three.
     */
    private void initModules() {
        ViewGroup paycodeGroup = (ViewGroup)findViewById(ResUtils.id(mAct, "wallet_home_paycode_layout"));
        ViewGroup serviceGroup = (ViewGroup)findViewById(ResUtils.id(mAct, "wallet_home_service_layout"));
        ViewGroup assetsGroup = (ViewGroup)findViewById(ResUtils.id(mAct, "wallet_home_asset_layout"));

        assetsModule = new AssetSection(this, mAct, assetsGroup);
        paycodeModule = new BannerGridSection(this, mAct, paycodeGroup);
        serviceModule = new HomeVipSection(this, mAct, serviceGroup);

        // bindViews runs here so the header views and their listeners are ready before onCreate
        // calls loadConfig, which renders into them.
        bindViews();
        contentScroll = (ScrollView)findViewById(ResUtils.id(mAct, "wallet_home_content"));
        topGapView = (TextView)findViewById(ResUtils.id(mAct, "wallet_home_topgap"));
    }

    private void bindViews() {
        userLayout = (FrameLayout) findViewById(ResUtils.id(mAct, "wallet_home_user_layout"));
        userTitleView = (TextView) findViewById(ResUtils.id(mAct, "wallet_home_user_title"));
        userLevelView = (TextView) findViewById(ResUtils.id(mAct, "wallet_home_user_level"));
        userNameView =  (TextView) findViewById(ResUtils.id(mAct, "wallet_home_user_name"));
        userBgImage = (NetImageView)findViewById(ResUtils.id(mAct, "wallet_home_user_bg"));
        cashbackView = (TextView)findViewById(ResUtils.id(mAct, "wallet_home_user_cashback"));
        loginButton = (Button)findViewById(ResUtils.id(mAct, "wallet_home_login"));
        // All three clickable views route to this activity's onClick, which tells them apart by
        // reference.
        cashbackView.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * Builds homeCfg from local sources in a fixed order: the cached file in the cache directory,
     * then the bundled asset when the cache is missing or unusable, then the per-user overlay when
     * logged in. The result is rendered at the end.
     */
    private void loadConfig() {
        File configFile = new File(mAct.getCacheDir() + "/service.cfg");
        boolean needDefault = true;
        InputStream inputStream = null;
        Reader reader = null;
        try {
            String configData = null;
            if (configFile.exists() && configFile.isFile()) {
                reader = new FileReader(configFile);
                configData = FileCopyUtils.copyToString(reader);
                if (!TextUtils.isEmpty(configData)) {
                    try {
                        homeCfg = JsonUtils.fromJson(configData, HomeCfgResponseVip.class);
                        // title_info3 from the shared file is cleared, so header data comes only
                        // from the per-user cache below, and only when logged in.
                        homeCfg.title_info3 = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        homeCfg = null;
                    }
                }

                // A null or invalid parse deletes the cached file and falls through to the asset.
                // If the file held empty text, this check uses whatever homeCfg held before the
                // call.
                needDefault = homeCfg == null || !homeCfg.doCheckValidity();
                if (needDefault) {
                    configFile.delete();
                }
            }

            if (needDefault) {
                inputStream = mAct.getAssets().open("service.cfg");
                reader = new InputStreamReader(inputStream);
                configData = FileCopyUtils.copyToString(reader);
                if (!TextUtils.isEmpty(configData)) {
                    homeCfg = JsonUtils.fromJson(configData, HomeCfgResponseVip.class);
                    homeCfg.title_info3 = null;
                }
            }

            // For a logged-in account the title_info3 and user blocks come from HomeCache under
            // the current user key, so each account sees its own header. Nothing is laid over when
            // either config is null.
            if (AccountManager.getInstance(mAct).isLogin()) {
                String userInfo = HomeCache.getString(mAct, PayStorage.getUserKey(mAct));
                if (!TextUtils.isEmpty(userInfo)) {
                    HomeCfgResponseVip localCfg = JsonUtils.fromJson(userInfo, HomeCfgResponseVip.class);
                    if (localCfg != null && homeCfg != null) {
                        homeCfg.title_info3 = localCfg.title_info3;
                        homeCfg.user = localCfg.user;
                    }
                }

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        // combineResponse gets homeCfg as both target and source here. A config that is still null
        // after every fallback skips rendering.
        if (homeCfg != null) {
            homeCfg.combineResponse(mAct, homeCfg);
            applyConfig();
        }

    }

    /**
     * Requests the home config from the server through a bean with id 49156, tagged with TAG,
     * which is the tag onDestroy passes to removeAllBeans.
     */
    private void fetchRemoteConfig() {
        HomeCfgVipBean bean = (HomeCfgVipBean) WalletHomeBeanFactory.getInstance().getBean(mAct, 49156, TAG);
        if (homeCfg != null) {
            // A section's fingerprint is sent only when that section holds at least one data item;
            // otherwise it is set to null. When homeCfg is null, no fingerprint is set at all.
            if (homeCfg.paycode3 != null && homeCfg.paycode3.data != null && homeCfg.paycode3.data.length > 0) {
                bean.setPaycodeFingerprint(homeCfg.paycode3.fingerprint);
            } else {
                bean.setPaycodeFingerprint((String) null);
            }

            if (homeCfg.title_info3 != null && homeCfg.title_info3.data != null && homeCfg.title_info3.data.length > 0) {
                bean.setTitleFingerprint(homeCfg.title_info3.fingerprint);
            } else {
                bean.setTitleFingerprint((String) null);
            }

            if (homeCfg.banner3 != null && homeCfg.banner3.data != null && homeCfg.banner3.data.length > 0) {
                bean.setBannerFingerprint(homeCfg.banner3.fingerprint);
            } else {
                bean.setBannerFingerprint((String) null);
            }

            if (homeCfg.assets3 != null && homeCfg.assets3.data != null && homeCfg.assets3.data.length > 0) {
                bean.setAssetsFingerprint(homeCfg.assets3.fingerprint);
            } else {
                bean.setAssetsFingerprint((String) null);
            }

            if (homeCfg.sdk_life3 != null && homeCfg.sdk_life3.data != null && homeCfg.sdk_life3.data.length > 0) {
                bean.setSdkLifeFingerprint(homeCfg.sdk_life3.fingerprint);
            } else {
                bean.setSdkLifeFingerprint((String) null);
            }
        }
        // The result comes back to handleResponse or handleFailure on this activity.
        bean.setResponseCallback(this);
        bean.execBean();
    }

    /**
     * Renders homeCfg into the header and the three sections. An invalid or null config is first
     * replaced by the bundled asset.
     */
    private void applyConfig() {
        if (homeCfg == null || !homeCfg.doCheckValidity()) {
            homeCfg = loadFromAssets(mAct);
        }

        // A config whose assets section is missing or empty takes assets3 from the bundled asset,
        // if that asset loads.
        if (homeCfg != null && (homeCfg.assets3 == null || homeCfg.assets3.data == null || homeCfg.assets3.data.length == 0)) {
            HomeCfgResponseVip assetsCfg = loadFromAssets(mAct);
            if (assetsCfg != null) {
                homeCfg.assets3 = assetsCfg.assets3;
            }
        }

        // Every view gets the same config. updateTitleView returns early on null, while the three
        // sections receive it as is.
        updateTitleView(homeCfg);
        // 更新各模块
        assetsModule.bindAssets(homeCfg);
        paycodeModule.bindView(homeCfg);
        serviceModule.render(homeCfg);

        // shading tip text, computed but not shown
        String tipText = ResUtils.getString(mAct, "wallet_home_shading_tip_default");
        if (homeCfg != null && homeCfg.user != null && homeCfg.user.alive != null
                && !TextUtils.isEmpty(homeCfg.user.alive.days) && !TextUtils.isEmpty(homeCfg.user.alive.unit)) {
            tipText = String.format(ResUtils.getString(mAct, "wallet_home_shading_tip_days"), homeCfg.user.alive.days);
            tipText = tipText + homeCfg.user.alive.unit;
        }

    }

    /**
     * Only error code 5003 is acted on: the local account is logged out, the local config is
     * reloaded if the current one is unusable, and the page is rendered again so the header shows
     * the logged-out state. Any other failure leaves the screen unchanged.
     */
    @Override
    public void handleFailure(int bizCode, int errorCode, String errorDesc) {
        if (errorCode == 5003) {
            AccountManager.getInstance(getActivity()).logout();
            if (homeCfg == null || !homeCfg.doCheckValidity()) {
                loadConfig();
            }
            applyConfig();
        }
    }

    /**
     * A reply is merged into the existing config, or adopted as is when none exists yet.
     */
    @Override
    public void handleResponse(int bizCode, Object result, String errorDesc) {
        if (homeCfg != null) {
            homeCfg.combineResponse(mAct, (HomeCfgResponseVip) result);
        } else {
            homeCfg = (HomeCfgResponseVip) result;
        }

        // A valid merged config is persisted through doStoreResponse and rendered. Otherwise the
        // page rebuilds from the cached file or asset through loadConfig.
        if (homeCfg != null && homeCfg.doCheckValidity()) {
            homeCfg.doStoreResponse(mAct);
            applyConfig();
        } else {
            LogUtil.d(TAG, "handleResponse. return.");
            loadConfig();
        }
    }

    /**
     * Sets the home flag in PayDataCache before the default back handling runs.
     */
    @Override
    public boolean onBackPressed() {
        PayDataCache.getInstance().setmPpHome(true);
        return super.onBackPressed();
    }

    /**
     * Without a network, every click only shows a toast. A header click opens title.link_addr
     * according to title.type: "3" goes to gotoWalletService, "1" to the light-app browser through
     * the jump_url extra, and "2" to startPage. Any other type, or an empty link, does nothing.
     */
    @Override
    public void onClick(View view) {

        if (!NetworkUtils.isNetworkAvailable(mAct)) {
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "ebpay_no_network"));
        } else if (view == loginButton) {
            PayStatisticsUtil.onEvent(mAct, "newHome3ClickLogin");
            BaiduWallet.getInstance().login(new WalletLoginCallback(WalletHomeActivityVip.this));
        } else if (view == userLayout) {
            PayStatisticsUtil.onEvent(mAct, "newHome3ClickTitle");
            if (homeCfg == null) {
                return;
            }
            HomeCfgResponseVip.GroupTitle title = homeCfg.getTitleInfo();
            if (title == null) {
                return;
            }
            if ("3".equals(title.type) && !TextUtils.isEmpty(title.link_addr)) {
                BaiduWallet.getInstance().gotoWalletService(mAct, title.link_addr, "");
            } else if ("1".equals(title.type) && !TextUtils.isEmpty(title.link_addr)) {
                Intent intent = new Intent(mAct, LightappBrowseActivity.class);
                intent.putExtra("jump_url", title.link_addr);
                mAct.startActivity(intent);
            } else if ("2".equals(title.type) && !TextUtils.isEmpty(title.link_addr)) {
                BaiduWallet.getInstance().startPage(mAct, title.link_addr);
            }
        } else if (view == cashbackView) {
            PayStatisticsUtil.onEvent(mAct, "newHome3ClickCashBack");
            // The cashback text always opens the fixed service "8192", whatever the config holds.
            BaiduWallet.getInstance().gotoWalletService(mAct, "8192", "");
        }
    }


    /**
     * The order matters: the layout must be set before the action bar and modules look up their
     * views, and those views must exist before loadConfig renders into them. The plugin config
     * request runs only when the wallet is a plugin, and its exceptions are only printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate.");

        setContentView(ResUtils.layout(mAct, "wallet_home_main_vip"));

        initActionBar();
        initModules();
        if(BeanConstants.IS_WALLET_PLUGIN){
            try{
                PluginUpgradeUtils.getInstance().getPluginConfigFromServer(mAct, null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        loadConfig();
    }


    /**
     * Removes the beans registered under TAG, including the config request from fetchRemoteConfig,
     * before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        BeanManager.getInstance().removeAllBeans(TAG);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        PayStatisticsUtil.onPageEnd(mAct, TAG);
    }

    /**
     * Each resume copies the current login state into AccountManager and then requests the config
     * again. Because the sync runs first, the header rendered from the reply reflects a login or
     * logout made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        PayStatisticsUtil.onPageStart(mAct, TAG);
        syncAccountLogin(mAct);
        BeanConstants.mHasHomePage = false;
        fetchRemoteConfig();
    }

    /**
     * Static accessors expose the private TAG, homeCfg, parseDateTime and mAct to other classes;
     * getHomeCfg returns null until a config has been read.
     */
    public static String getTag() { return TAG; }

    public static HomeCfgResponseVip getHomeCfg(WalletHomeActivityVip a) { return a.homeCfg; }

    public static long parseDateTimeOf(WalletHomeActivityVip a, String dateText) { return a.parseDateTime(dateText); }

    /** After a login: the account is taken over and the home config fetched again. */
    public static void refreshHomeConfig(WalletHomeActivityVip a) {
        // Same two steps as onResume, in the same order, without the statistics call or the
        // home-page flag.
        a.syncAccountLogin(a.mAct);
        a.fetchRemoteConfig();
    }

    public static Context getHostActivityForCashBack(WalletHomeActivityVip a) { return a.mAct; }
}
