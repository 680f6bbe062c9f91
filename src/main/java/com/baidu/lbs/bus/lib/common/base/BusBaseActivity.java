/*
 * Base activity that keeps the screen in portrait, reports create, pause, resume and destroy to
 * ActivityManager, and reports pause and resume to a statistics service. Subclasses switch
 * behaviour by overriding observerNetChange, observerUpgrade and
 * isShowTipWhenNetworkIsNotConnected. The network receiver is created in onCreate, registered in
 * onResume and unregistered in onPause. Upgrade watching subscribes to APP_CONFIG_CHANGED and
 * shows an upgrade dialog. The empty-state view and the ID-card keyboard each move the current
 * content view into a new container, and getContentView returns the newest container, so a second
 * wrapping encloses the first. Intents whose target class is in the H5 page mapping open a web
 * view instead.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.NetworkChangeReceiver;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Upgrade;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;
import com.baidu.lbs.bus.lib.common.widget.dialog.LoadingDialog;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyStateView;
import com.baidu.mobstat.StatService;

import java.util.Date;

import unnamed.DownloadUpgradeClickListener;

/**
 * activity基类
 */
public class BusBaseActivity extends FragmentActivity implements OnEventListener {
    /**
     * Replaced in onCreate by the runtime class's simple name, so log lines name the concrete
     * subclass.
     */
    public String TAG = "BusBaseActivity";
    /**
     * Stays null until buildEmptyStateView succeeds; the update, hint and retry setters do nothing
     * while it is null.
     */
    private EmptyStateView emptyStateView;
    /**
     * Outermost wrapper added by buildEmptyStateView or useIdCardSoftKeyboard; once set,
     * getContentView returns it instead of android.R.id.content.
     */
    private ViewGroup contentContainer;
    /**
     * Remembers the request so onPostCreate can build the view if setShowEmptyStateView ran before
     * wrapping could succeed.
     */
    private boolean showEmptyStateView;
    /**
     * Gets the first chance to consume back presses and is told before the activity finishes.
     */
    public BasePage mCurrentPage;
    /**
     * Non-null from showLoadingDialog until dismissLoadingDialog, so repeated show calls create
     * only one dialog.
     */
    private LoadingDialog loadingDialog;
    private IdCardKeyboardView idCardKeyboardView;

    /**
     * Created only when observerNetChange returns true; onResume and onPause test the same hook,
     * so an override must return the same value for the whole lifecycle.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private Upgrade upgrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // ActivityManager gets the matching callback in onPause, onResume and onDestroy as well.
        ActivityManager.instance().onCreate(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The receiver is built once here, but registered again on each resume.
        if (observerNetChange()) {
            networkChangeReceiver = new NetworkChangeReceiver(isShowTipWhenNetworkIsNotConnected());
        }
        // Registration comes before reading the upgrade data, so later config changes reach
        // onEvent; the dialog is also tried at once for the data already loaded.
        if (observerUpgrade()) {
            EventNotification.getInstance().register(Event.APP_CONFIG_CHANGED, this);
            upgrade = BusAppContext.getInitApp().getUpgrade();
            showUpgradeDialog(upgrade, this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Retries wrapping when an earlier setShowEmptyStateView(true) left emptyStateView null.
        if (showEmptyStateView && emptyStateView == null) {
            buildEmptyStateView();
        }
    }

    /**
     * Moves the content view into the inflated empty-state layout. It records the view's layout
     * params and index, removes it, adds it as the container's first child, then puts the
     * container back at the same index with the old params. If the content view or its parent is
     * missing, nothing changes and emptyStateView stays null. Returns null on every path.
     */
    protected View buildEmptyStateView() {
        View contentView = getContentView();
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                int index = parent.indexOfChild(contentView);
                parent.removeView(contentView);
                contentContainer = (ViewGroup) View.inflate(this, R.layout.bus_activity_empty_state, null);
                emptyStateView = (EmptyStateView) contentContainer.findViewById(R.id.activity_empty_state_view);
                // The view starts in its loading state until updateEmptyState changes it.
                emptyStateView.setShowLoadingView(true);
                // The content is inserted at index 0 and sized to fill the container.
                contentContainer.addView(contentView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                parent.addView(contentContainer, index, layoutParams);
            }
        }
        return null;
    }

    /**
     * Hook passed to the network receiver, whose use of it is not shown here; the default is true.
     */
    protected boolean isShowTipWhenNetworkIsNotConnected() {
        return true;
    }

    /**
     * Hook deciding whether a network receiver exists at all; the default is true.
     */
    protected boolean observerNetChange() {
        return true;
    }

    /**
     * Hook for upgrade prompts; the default is false, so only subclasses that opt in see the
     * dialog.
     */
    protected boolean observerUpgrade() {
        return false;
    }

    public View getContentView() {
        if (contentContainer != null) {
            return contentContainer;
        }
        return findViewById(android.R.id.content);
    }

    /**
     * Passing false only clears the flag; an empty-state view that was already built stays in
     * place.
     */
    public void setShowEmptyStateView(boolean showEmptyStateView) {
        this.showEmptyStateView = showEmptyStateView;
        if (showEmptyStateView && emptyStateView == null) {
            buildEmptyStateView();
        }
    }

    /**
     * Does nothing until the empty-state view exists, so call setShowEmptyStateView(true) first.
     */
    public void updateEmptyState(EmptyState emptyState) {
        if (emptyStateView != null) {
            emptyStateView.updateState(emptyState);
        }
    }

    public void setRequestFailedHint(String hint) {
        if (emptyStateView != null) {
            emptyStateView.setRequestFailedHint(hint);
        }
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        if (emptyStateView != null) {
            emptyStateView.setOnRetryListener(onRetryListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.instance().onPause(this);
        // Pairs with the registration in onResume.
        if (observerNetChange()) {
            unregisterReceiver(networkChangeReceiver);
        }
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.instance().onResume(this);
        if (observerNetChange()) {
            registerReceiver(networkChangeReceiver, networkChangeReceiver.getFilter());
        }
        StatService.onResume(this);
    }

    /**
     * The page is notified before super.finish runs.
     */
    @Override
    public void finish() {
        if (mCurrentPage != null) {
            mCurrentPage.onActivityFinish();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Hiding the keyboard does not consume the press; the page and default back handling still
        // run.
        if (idCardKeyboardView != null && idCardKeyboardView.isShowing()) {
            idCardKeyboardView.hide();
        }
        // The page consumes the press by returning true; otherwise the default handling runs.
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            // Any exception from the default back handling is logged and swallowed.
            try {
                super.onBackPressed();
            } catch (Exception e) {
                LogUtils.e(TAG, "onBackPressed", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.instance().onDestroy(this);
        // Unregisters only under the same hook that registered in onCreate.
        if (observerUpgrade()) {
            EventNotification.getInstance().unregister(this);
        }
    }

    public void showLoadingDialog() {
        // Skipped while finishing or while a dialog is already held. A failed show is only logged
        // and the field stays set, so no new dialog appears until dismissLoadingDialog clears it.
        if (loadingDialog == null && !isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            try {
                loadingDialog.show();
            } catch (Exception e) {
                LogUtils.e(TAG, "mLoadingDialog.show()", e);
            }
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Dismisses only if the activity is not finishing and the dialog is visible; the field
            // is cleared either way.
            if (!isFinishing() && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingDialog = null;
        }
    }

    public BasePage getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void startActivity(final Intent intent) {
        // Null intents are dropped silently.
        if (intent == null) {
            return;
        }
        // Implicit intents have no component, get an empty name, and take the native path.
        String activityName = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        // A mapped class name is replaced by a web view. The URL is built from the mapped value
        // and the intent's extras.
        if (!StringUtils.isEmpty(activityName) && BusAppContext.getH5PageMapping().containsKey(activityName)) {
            String url = StringUtils.buildUrl(ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(activityName)), intent.getExtras());
            // The "showHeader" extra defaults to true when absent.
            boolean showHeader = intent.getBooleanExtra("showHeader", true);
            Intent toNative = WebUtils.getWebViewIntent(this, url, showHeader, "");
            toNative.setFlags(intent.getFlags());
            super.startActivity(toNative);
        } else {
            // Caller flags are kept as given; only an intent with no flags gets
            // FLAG_ACTIVITY_SINGLE_TOP, so the activity already on top is reused instead of
            // stacked.
            if (intent.getFlags() == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            super.startActivity(intent);
        }
    }

    /**
     * Same routing and flag rules as startActivity, with requestCode passed through on both paths.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent == null) {
            return;
        }
        String activityName = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        if (!StringUtils.isEmpty(activityName) && BusAppContext.getH5PageMapping().containsKey(activityName)) {
            String url = StringUtils.buildUrl(ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(activityName)), intent.getExtras());
            boolean showHeader = intent.getBooleanExtra("showHeader", true);
            Intent toNative = WebUtils.getWebViewIntent(this, url, showHeader, "");
            toNative.setFlags(intent.getFlags());
            super.startActivityForResult(toNative, requestCode);
        } else {
            if (intent.getFlags() == 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onEvent(Event event, Object... args) {
        // Only APP_CONFIG_CHANGED is handled. The upgrade data is re-read and the dialog may
        // appear again.
        if (Event.APP_CONFIG_CHANGED.equals(event)) {
            upgrade = BusAppContext.getInitApp().getUpgrade();
            showUpgradeDialog(upgrade, this);
            LogUtils.d(TAG, "APP_CONFIG_CHANGED");
        }
    }

    /**
     * A null upgrade counts as status 0, and only status 1 shows anything. With forced 0 the
     * dialog appears at most once per day, judged from the saved last-shown time. With forced 1 it
     * has no negative button. Any other forced value gets neither the daily limit nor the hidden
     * button, so it shows on every call with a "稍后" button.
     */
    private void showUpgradeDialog(Upgrade upgrade, final Activity activity) {
        int status = upgrade == null ? 0 : upgrade.getStatus();
        if (status == 1) {
            if (upgrade.getForced() == 0) { //一天一次
                long lastTime = UserLocalConfig.getLastShowUpgradeDialogTime();
                if (TimeUtil.dateIsEqual(new Date(lastTime), new Date())) {
                    LogUtils.d(TAG, "showUpgradeDialog the same day do nothing");
                    return;
                }
            }
            StandardDialog modifyWalkDialog = new StandardDialog(activity, true);
            modifyWalkDialog.setTitleText(upgrade.getTitle());
            modifyWalkDialog.setContentText(upgrade.getDescription());
            // The positive button starts the download.
            modifyWalkDialog.setPositiveButtonClickListener(new DownloadUpgradeClickListener(this, upgrade, activity));
            // Every upgrade dialog is made non-cancelable.
            modifyWalkDialog.setCancelable(false);
            if (upgrade.getForced() == 1) {   //强制升级，不显示取消按钮
                modifyWalkDialog.setCancelable(false);
                modifyWalkDialog.hideNegativeButton();
            } else {
                modifyWalkDialog.setNegativeButtonText("稍后");
            }
            modifyWalkDialog.show();
            // The time is saved for every shown dialog, but only forced 0 reads it back.
            UserLocalConfig.setLastShowUpgradeDialogTime(System.currentTimeMillis());
        }
    }

    /**
     * enable this page use id card keyboard.
     */
    public void useIdCardSoftKeyboard() {
        // Only the first successful call wraps anything. The keyboard layout takes the content's
        // place at the same index with the original params. The content gets height 0 and weight 1
        // so it fills whatever space the keyboard leaves. If the content view or its parent is
        // missing, the inflated layout is dropped and the field stays null, so a later call tries
        // again.
        if (idCardKeyboardView == null) {
            ViewGroup container = (ViewGroup) View.inflate(this, R.layout.layout_soft_keyboard,
                    null);
            View contentView = getContentView();
            if (contentView != null) {
                ViewGroup parent = (ViewGroup) contentView.getParent();
                if (parent != null) {
                    ViewGroup.LayoutParams originalParams = contentView.getLayoutParams();
                    int index = parent.indexOfChild(contentView);
                    parent.removeViewAt(index);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1;
                    container.addView(contentView, 0, layoutParams);
                    idCardKeyboardView = (IdCardKeyboardView) container.findViewById(R.id.keyboard_view);
                    parent.addView(container, index, originalParams);
                    contentContainer = container;
                }
            }
        }
    }

    /**
     * Null until useIdCardSoftKeyboard has wrapped the content.
     */
    public IdCardKeyboardView getIdCardKeyboardView() {
        return idCardKeyboardView;
    }

    public void hideIdCardKeyboard() {
        if (idCardKeyboardView != null) {
            idCardKeyboardView.hide();
        }
    }

    /**
     * Does nothing before useIdCardSoftKeyboard has succeeded.
     */
    public void attachIdCardKeyboardToEditText(EditText editText) {
        if (idCardKeyboardView != null) {
            idCardKeyboardView.attachEditText(editText);
        }
    }
}
