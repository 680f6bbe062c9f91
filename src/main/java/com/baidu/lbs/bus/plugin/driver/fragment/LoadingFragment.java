/*
 * Shows a loading screen that checks the network and the login state before requesting the
 * driver's user info, and swaps between four mutually exclusive views. loadUserInfo decides the
 * state, and applyState makes exactly one of the GIF, network-off, request-fail or not-logged-in
 * views visible. The request result goes to a LoadingUserInfoCallback built with this fragment,
 * which can reach the private mapState and applyState through the static forwarding methods. The
 * views are bound in onCreateView, so applyState and loadUserInfo must run only after that, which
 * onActivityCreated guarantees for the first load.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.gif.GifImageView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.NetworkOffEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.RequestFailEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.UnLoginEmptyView;
import com.baidu.lbs.bus.plugin.driver.R;

import unnamed.LoadingUserInfoCallback;

public class LoadingFragment extends BasePage {

    /**
     * View state codes read by applyState; any other value, such as the 0 that mapState returns
     * for unknown codes, leaves every view's visibility unchanged.
     */
    public static final int VIEW_STATE_LOADING = 1;
    public static final int VIEW_STATE_NO_NET = 2;
    public static final int VIEW_STATE_REQUEST_FAIL = 3;
    public static final int VIEW_STATE_UN_LOGIN = 4;

    private GifImageView loadingGifView;
    private NetworkOffEmptyView networkOffView;
    private RequestFailEmptyView requestFailView;
    private UnLoginEmptyView unLoginView;

    /**
     * Static bridge so classes outside this one can use the private mapState on a given instance.
     */
    public static int mapStateFor(LoadingFragment fragment, int code) {
        return fragment.mapState(code);
    }

    /**
     * Static bridge to the private applyState; the fragment's views must already be inflated or
     * the view fields are still null.
     */
    public static void applyStateFor(LoadingFragment fragment, int state) {
        fragment.applyState(state);
    }

    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment must, because the framework adds the returned
        // root to the container itself.
        View root = inflater.inflate(R.layout.fragment_loading, container, false);
        loadingGifView = (GifImageView) root.findViewById(R.id.gif_loading_dialog);
        loadingGifView.setGifResource(R.drawable.gif_loading);
        networkOffView = (NetworkOffEmptyView) root.findViewById(R.id.ptr_empty_view_wifi_off);
        requestFailView = (RequestFailEmptyView) root.findViewById(R.id.ptr_empty_view_request_fail);
        // Only the network-off and request-fail views get this fragment as click listener, so only
        // they act as retry buttons; the not-logged-in view is given a hint but no listener here.
        networkOffView.setOnClickListener(this);
        requestFailView.setOnClickListener(this);
        unLoginView = (UnLoginEmptyView) root.findViewById(R.id.ptr_empty_view_unlogin);
        unLoginView.setHint("您还没有登录，登录之后才能查看拼车");
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, because loadUserInfo passes
        // getActivity() to the network check.
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both retry views lead to the same full reload, which re-runs the network and login
        // checks rather than resending the request directly.
        if (id == R.id.ptr_empty_view_request_fail) {
            loadUserInfo();
        } else if(id == R.id.ptr_empty_view_wifi_off) {
            loadUserInfo();
        }
    }

    private void applyState(int state) {
        // Each case sets all four views, so switching from any state to any other never leaves two
        // views showing.
        switch (state) {
            case VIEW_STATE_LOADING:
                loadingGifView.setVisibility(View.VISIBLE);
                networkOffView.setVisibility(View.GONE);
                requestFailView.setVisibility(View.GONE);
                unLoginView.setVisibility(View.GONE);
                break;
            case VIEW_STATE_NO_NET:
                loadingGifView.setVisibility(View.GONE);
                networkOffView.setVisibility(View.VISIBLE);
                requestFailView.setVisibility(View.GONE);
                unLoginView.setVisibility(View.GONE);
                break;
            case VIEW_STATE_REQUEST_FAIL:
                loadingGifView.setVisibility(View.GONE);
                networkOffView.setVisibility(View.GONE);
                requestFailView.setVisibility(View.VISIBLE);
                unLoginView.setVisibility(View.GONE);
                break;
            case VIEW_STATE_UN_LOGIN:
                loadingGifView.setVisibility(View.GONE);
                networkOffView.setVisibility(View.GONE);
                requestFailView.setVisibility(View.GONE);
                unLoginView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadUserInfo() {
        // The checks run in order: no network wins over not logged in, and the request is sent
        // only when both pass, after the loading GIF is shown.
        if(!WebUtils.isNetworkConnected(getActivity())) {
            applyState(VIEW_STATE_NO_NET);
            
        } else if (!BusAppContext.isLogin()) {
            applyState(VIEW_STATE_UN_LOGIN);
            
        } else {
            applyState(VIEW_STATE_LOADING);
            // This fragment is handed to the callback, which can then drive the visible state once
            // the response arrives.
            DriverApi.getDriverUserInfo().get(new LoadingUserInfoCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 714 the info is reloaded whatever the result code is, and a cancel
        // result also shows a toast.
        if (requestCode == 714) {
            loadUserInfo();
            if(resultCode == Activity.RESULT_CANCELED) {
                PromptUtils.showToast("已取消");
            }
        }
    }

    // Maps a result code to one of the VIEW_STATE_* values, 0 if unknown
    private int mapState(int code) {
        // Example: code 1 gives VIEW_STATE_REQUEST_FAIL (3), code 2 gives VIEW_STATE_NO_NET (2),
        // and code 7 gives 0, which applyState ignores.
        int state;
        switch (code) {
            case 0:
                state = VIEW_STATE_LOADING;
                break;
            case 1:
                state = VIEW_STATE_REQUEST_FAIL;
                break;
            case 2:
                state = VIEW_STATE_NO_NET;
                break;
            default:
                state = 0;
                break;
        }
        return state;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, whatever the visible state.
        return true;
    }

    /**
     * Contract for an object that receives a loaded Driver record.
     */
    public interface IDriverUserInfoSaver {

        void saveDriverUserInfo(Driver driver);
    }
}
