/*
 * Shows the driver's authentication state and routes the user from it: not authenticated, in
 * review, failed or passed, each with its own button text, icon, label and hint. The state comes
 * from the newInstance arguments, or, when there are none, from the saved instance state followed
 * by a server reload through DriverApi.getDriverUserInfo. A pull-to-refresh or a
 * DRIVER_AUTH_COMMIT_SUCCESS event also triggers a reload. updateViewByState turns authState into
 * views on every onResume and whenever refreshView is called. The static accessors let other
 * classes write authState and failReason, read authType and the PtrView, and redraw the page.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.lib.common.widget.ptr.header.bus.BusHeaderView;
import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthDetailActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPublishCarpoolActivity;

import unnamed.DriverAuthStatePullRefreshHandler;
import unnamed.DriverAuthStateUserInfoCallback;

public class DriverAuthStateFragment extends BasePage implements OnEventListener, OnRefreshStartListener {

    /**
     * Argument key for the initial auth state; it is read only in onCreate.
     */
    public static final String KEY = "AUTH_STATE_KEY";

    /**
     * Argument key for the failure text shown in the fail hint when the state is AUTH_FAIL.
     */
    public static final String FAIL_REASON_KEY = "AUTH_STATE_FAIL_REASON";


    private Button actionButton;

    private ImageView statusIcon;

    private TextView statusLabel;

    private TextView ingHint, failHint, successHint;

    /**
     * Holds one of the AUTH_STATE_* values. Any other value leaves the views as they are in
     * updateViewByState, and the button does nothing in onClick.
     */
    private int authState;

    private String failReason;

    private PtrView ptrView;

    /**
     * Only changes the label in the passed state. It is replaced in onCreate from the hosting
     * activity's intent.
     */
    private Driver.AuthType authType = Driver.AuthType.ID;

    /**
     * A null failReason is stored as null, but onCreate reads it back with a default, so the field
     * ends up as "".
     */
    public static DriverAuthStateFragment newInstance(int authState, String failReason) {
        DriverAuthStateFragment fragment = new DriverAuthStateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, authState);
        bundle.putString(FAIL_REASON_KEY, failReason);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The auth info comes from the activity's intent, not from the fragment arguments, so it
        // is shared by every fragment in that activity. If the extra is absent, the type falls
        // back to ID.
        Intent intent = getActivity().getIntent();
        Driver.AuthInfo info = (Driver.AuthInfo) intent.getSerializableExtra("DRIVER_AUTH_INFO");
        if (info != null) {
            authType = info.getType();
        } else {
            authType = Driver.AuthType.ID;
        }

        // Fragment arguments survive recreation, so a fragment built by newInstance always takes
        // this branch and never reads the saved values.
        if (getArguments() != null) {
            // state is passed in as arguments
            authState = getArguments().getInt(KEY);
            failReason = getArguments().getString(FAIL_REASON_KEY, "");
        } else {
            // no arguments: restore the saved state and reload it from the server
            if (savedInstanceState != null) {
                authState = savedInstanceState.getInt("save_state");
                failReason = savedInstanceState.getString("save_fail_result", "");
            }

            // This reload runs whenever there are no arguments, even with no saved state. In that
            // case authState keeps its int default until the callback answers.
            loadDriverInfo(false);
        }
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the fragment, even while its view is gone.
        EventNotification.getInstance().register(Event.DRIVER_AUTH_COMMIT_SUCCESS, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onCreate only on the no-arguments path.
        outState.putInt("save_state", authState);
        outState.putString("save_fail_result", failReason);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_driver_auth_state, container, false);
        ptrView = (PtrView) root.findViewById(R.id.id_fragment_auth_ptr_list);
        BusHeaderView headerView = new BusHeaderView(getActivity());
        // The header is installed both as the header view and as a UI handler, so it both occupies
        // the header slot and is registered via addPtrUIHandler.
        headerView.setLayoutParams(new PtrView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setUp(ptrView);
        ptrView.setHeaderView(headerView);
        ptrView.addPtrUIHandler(headerView);
        ptrView.setPtrHandler(new DriverAuthStatePullRefreshHandler(this));
        // Starting a refresh calls onRefreshStart, which reloads with refresh set to true.
        ptrView.setOnRefreshStartListener(this);

        actionButton = (Button) root.findViewById(R.id.id_auth_state_button);
        statusIcon = (ImageView) root.findViewById(R.id.id_auth_state_icon);
        statusLabel = (TextView) root.findViewById(R.id.id_auth_state_lable);
        ingHint = (TextView) root.findViewById(R.id.id_auth_ing_hint);
        failHint = (TextView) root.findViewById(R.id.id_auth_fail_hint);
        successHint = (TextView) root.findViewById(R.id.id_auth_success_hint);
        // The button and the success hint share onClick, which tells them apart by view id.
        actionButton.setOnClickListener(this);
        successHint.setOnClickListener(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are redrawn on each resume, so a state stored while the page was away shows
        // when it comes back.
        updateViewByState();
    }

    /**
     * Example: with AUTH_FAIL and failReason "x", the button reads 重新认证 and is enabled, the fail
     * icon is shown, and only the fail hint is visible, with text "x". Needs onCreateView to have
     * run, since it writes to the views found there.
     */
    private void updateViewByState() {
        switch (authState) {
            case DriverContants$Value.AUTH_STATE_NO_AUTH: // not authenticated
                actionButton.setText("立刻认证");
                actionButton.setEnabled(true);
                statusIcon.setImageResource(R.drawable.driver_auth_ing);
                statusLabel.setText("通过车主认证才能发起拼车");
                setViewStates(View.GONE, View.GONE, View.GONE, "");
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_ING: // in review
                actionButton.setText("审核中");
                actionButton.setEnabled(false);
                statusIcon.setImageResource(R.drawable.driver_auth_ing);
                statusLabel.setText("");
                // Passing VISIBLE for the in-review hint also makes setViewStates hide the already
                // disabled button.
                setViewStates(View.VISIBLE, View.GONE, View.GONE, "");
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_FAIL: // failed
                actionButton.setText("重新认证");
                actionButton.setEnabled(true);
                statusIcon.setImageResource(R.drawable.driver_auth_fail);
                statusLabel.setText("抱歉，您的审核未通过");
                setViewStates(View.GONE, View.VISIBLE, View.GONE, failReason);
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_SUCCESS: // passed
                actionButton.setText("发起拼车");
                actionButton.setEnabled(true);
                statusIcon.setImageResource(R.drawable.driver_auth_success);
                // Only an ID auth type gets the first label; every other type gets the second.
                if (authType.equals(Driver.AuthType.ID)) {
                    statusLabel.setText("恭喜您成为认证车主");
                } else {
                    statusLabel.setText("恭喜您审核已通过");
                }
                setViewStates(View.GONE, View.GONE, View.VISIBLE, "");
                break;
            default:
                break;
        }
    }

    /**
     * The fail text is replaced only when the fail hint is shown, so the text keeps its last value
     * while hidden. The button is INVISIBLE exactly when the in-review hint is visible, which
     * keeps its layout space.
     */
    private void setViewStates(int ingStates, int failStates, int successStates, String failReason) {
        ingHint.setVisibility(ingStates);
        failHint.setVisibility(failStates);
        successHint.setVisibility(successStates);
        if (failStates == View.VISIBLE) {
            failHint.setText(failReason);
        }
        if (ingStates == View.VISIBLE) {
            actionButton.setVisibility(View.INVISIBLE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.id_auth_state_button) {
            // NO_AUTH and AUTH_FAIL both open the auth form, and AUTH_SUCCESS opens the carpool
            // publish page. AUTH_ING falls to default, where nothing happens.
            switch (authState) {
                case DriverContants$Value.AUTH_STATE_NO_AUTH:
                case DriverContants$Value.AUTH_STATE_AUTH_FAIL:
                    Driver.AuthInfo info = (Driver.AuthInfo) getActivity().getIntent().getSerializableExtra("DRIVER_AUTH_INFO");
                    Intent intent = new Intent(getActivity(), DriverAuthActivity.class);
                    if (info != null) {
                        // The type is passed only when the intent carries auth info. Otherwise
                        // DriverAuthActivity starts without DRIVER_AUTH_TYPE.
                        intent.putExtra("DRIVER_AUTH_TYPE", info.getType().getValue());
                    }
                    startActivity(intent);
                    break;
                case DriverContants$Value.AUTH_STATE_AUTH_SUCCESS:
                    startActivity(new Intent(getActivity(), DriverPublishCarpoolActivity.class));
                    break;
                default:
                    break;
            }
        } else if (id == R.id.id_auth_success_hint) {
            startActivity(new Intent(getActivity(), DriverAuthDetailActivity.class));
        }
    }

    //convert auth state from export(0注册信息审核中，2注册信息审核失败，1注册信息审核通过)
    public static int convertAuthState(int exportState) {
        // This first value is always overwritten by the switch. Example: 1 maps to AUTH_SUCCESS
        // and 2 to AUTH_FAIL, while 3 or -1 falls to NO_AUTH.
        int newState = DriverContants$Value.AUTH_STATE_NO_AUTH;
        switch (exportState) {
            case 0:
                newState = DriverContants$Value.AUTH_STATE_AUTH_ING;
                break;
            case 1:
                newState = DriverContants$Value.AUTH_STATE_AUTH_SUCCESS;
                break;
            case 2:
                newState = DriverContants$Value.AUTH_STATE_AUTH_FAIL;
                break;
            default:
                newState = DriverContants$Value.AUTH_STATE_NO_AUTH;
                break;
        }
        return newState;
    }

    @Override
    public void onEvent(Event event, Object... msg) {
        if (Event.DRIVER_AUTH_COMMIT_SUCCESS.equals(event)) {
            // Inside DriverMainActivity, the page in id_driver_fragment_carpool is swapped for a
            // LoadingFragment instead of reloading. commitAllowingStateLoss lets the swap go
            // through even if the event comes after the activity saved its state.
            if (getActivity() instanceof DriverMainActivity) {
                FragmentManager fm = getFragmentManager();
                LoadingFragment loadingFragment = LoadingFragment.newInstance();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.id_driver_fragment_carpool, loadingFragment);
                transaction.commitAllowingStateLoss();
            } else {
                // Any other host reloads the state in place, with refresh false.
                loadDriverInfo(false);
            }
        }
    }

    @Override
    public void onRefreshStart(PtrView view) {
        loadDriverInfo(true);
    }

    private void loadDriverInfo(boolean refresh) {
        // The refresh flag is true only from onRefreshStart, and false from onCreate and the
        // commit event.
        DriverApi.getDriverUserInfo().get(new DriverAuthStateUserInfoCallback(this, refresh));
    }

    /**
     * Returns the value it stores. It does not redraw, so refreshView has to be called to show the
     * change.
     */
    public static int setAuthState(DriverAuthStateFragment fragment, int authState) {
        fragment.authState = authState;
        return authState;
    }

    public static Driver.AuthType getAuthType(DriverAuthStateFragment fragment) {
        return fragment.authType;
    }

    public static String setFailReason(DriverAuthStateFragment fragment, String failReason) {
        fragment.failReason = failReason;
        return failReason;
    }

    /**
     * Redraws through updateViewByState, so it carries the same need for the views from
     * onCreateView.
     */
    public static void refreshView(DriverAuthStateFragment fragment) {
        fragment.updateViewByState();
    }

    public static PtrView getPtrView(DriverAuthStateFragment fragment) {
        return fragment.ptrView;
    }
}
