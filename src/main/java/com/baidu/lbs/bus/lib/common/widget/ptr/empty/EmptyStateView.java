/*
 * Shows one hint panel at a time (loading, no data, network off, request failed, not logged in)
 * over a list area, or hides itself for NONE. Each panel starts as a ViewStub wrapper and is
 * inflated only when its state is first shown or its view is replaced. Setters send text, drawable
 * and retry settings to the inflated view when it exists and to the stub wrapper otherwise.
 * updateState is the single entry point for switching panels: it inflates the needed view, toggles
 * the container, then makes the chosen panel visible and hides the rest.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

public class EmptyStateView extends RelativeLayout {
    /**
     * Starts null, so the first updateState call goes through for any state, NONE included.
     */
    private EmptyState state;

    /**
     * Wrappers built in initViews; they take settings made before their panel has been inflated.
     */
    private EmptyStateViewStub noDataStub;
    private EmptyStateViewStub wifiOffStub;
    private EmptyStateViewStub requestFailStub;
    private EmptyStateViewStub unLoginStub;
    private EmptyStateViewStub loadingStub;
    /**
     * Stay null until inflateHintView or a replace method fills them; every method other than a
     * show method for its own panel checks for null first.
     */
    private AbsEmptyStateView noDataView;
    private AbsEmptyStateView wifiOffView;
    private AbsEmptyStateView requestFailView;
    private AbsEmptyStateView unLoginView;
    private AbsEmptyStateView loadingView;

    /**
     * Kept so that FAILED and WIFI_OFF replacement views get the current listener when they are
     * swapped in.
     */
    private OnRetryListener retryListener;

    /**
     * While false, the loading panel is never inflated, so LOADING shows an empty visible
     * container.
     */
    private boolean showLoading = false;

    public EmptyStateView(Context context) {
        super(context);
        initViews(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * 设置是否显示加载状态
     * 
     * @param showLoading true 则显示，false 不显示
     */
    public void setShowLoadingView(boolean showLoading) {
        this.showLoading = showLoading;

        // Does not inflate the loading view: if it has not been inflated yet, the flag only takes
        // effect at the next switch into LOADING.
        if (loadingView != null) {
            loadingView.setVisibility(showLoading && state == EmptyState.LOADING ? VISIBLE : INVISIBLE);
        }
    }

    public void setNoDataHint(String hint) {
        // Same routing in every hint setter below: before the first inflation the value goes to
        // the stub wrapper, afterwards to the live view.
        if (noDataView == null) {
            noDataStub.setHint(hint);
        } else {
            noDataView.setHint(hint);
        }
    }

    public void setNoDataDrawableResource(int resId) {
        if (noDataView == null) {
            noDataStub.setHintDrawableResource(resId);
        } else {
            noDataView.setHintDrawableResource(resId);
        }
    }

    public void setNoDataDrawablePadding(int padding) {
        if (noDataView == null) {
            noDataStub.setHintDrawablePadding(padding);
        } else {
            noDataView.setHintDrawablePadding(padding);
        }
    }

    public void setWifiOffHint(String hint) {
        if (wifiOffView == null) {
            wifiOffStub.setHint(hint);
        } else {
            wifiOffView.setHint(hint);
        }
    }

    public void setRequestFailedHint(String hint) {
        if (requestFailView == null) {
            requestFailStub.setHint(hint);
        } else {
            requestFailView.setHint(hint);
        }
    }

    public void setRequestFailedDrawableResource(int resId) {
        if (requestFailView == null) {
            requestFailStub.setHintDrawableResource(resId);
        } else {
            requestFailView.setHintDrawableResource(resId);
        }
    }

    public void setRequestFailDrawablePadding(int padding) {
        if (requestFailView == null) {
            requestFailStub.setHintDrawablePadding(padding);
        } else {
            requestFailView.setHintDrawablePadding(padding);
        }
    }

    public void setUnLoginHint(String hint) {
        if (unLoginView == null) {
            unLoginStub.setHint(hint);
        } else {
            unLoginView.setHint(hint);
        }
    }

    public void setLoadingHint(String hint) {
        if (loadingView == null) {
            loadingStub.setHint(hint);
        } else {
            loadingView.setHint(hint);
        }
    }

    public void setNoDataHint(int resId) {
        // The int overloads resolve the string resource through the context and defer to the
        // String setters.
        setNoDataHint(getContext().getString(resId));
    }

    public void setLoadingHint(int resId) {
        setLoadingHint(getContext().getString(resId));
    }

    public void setWifiOffHint(int resId) {
        setWifiOffHint(getContext().getString(resId));
    }

    public void setRequestFailedHint(int resId) {
        setRequestFailedHint(getContext().getString(resId));
    }

    public void setUnloginHint(int resId) {
        setUnLoginHint(getContext().getString(resId));
    }

    public void replaceNoDataHintView(AbsEmptyStateView view) {
        // Inflating first ensures a child exists whose position the replacement can take, so
        // layout order among the panels is kept.
        inflateHintView(EmptyState.NO_DATA);
        int index = indexOfChild(noDataView);
        removeView(noDataView);
        // The new view keeps its own visibility; the show methods only adjust it at the next state
        // change.
        addView(view, index);
        noDataView = view;
    }

    public void replaceRequestFailHintView(AbsEmptyStateView view) {
        inflateHintView(EmptyState.FAILED);
        int index = indexOfChild(requestFailView);
        removeView(requestFailView);
        addView(view, index);
        // Only the failed and network-off replacements get the retry listener; the no-data and
        // not-logged-in replacements do not.
        view.setOnRetryListener(retryListener);
        requestFailView = view;
    }

    public void replaceUnLoginHintView(AbsEmptyStateView view) {
        inflateHintView(EmptyState.UNLOGIN);
        int index = indexOfChild(unLoginView);
        removeView(unLoginView);
        addView(view, index);
        unLoginView = view;
    }

    public void replaceWifiOffHintView(AbsEmptyStateView view) {
        inflateHintView(EmptyState.WIFI_OFF);
        int index = indexOfChild(wifiOffView);
        removeView(wifiOffView);
        addView(view, index);
        view.setOnRetryListener(retryListener);
        wifiOffView = view;
    }

    public void replaceLoadingHintView(AbsEmptyStateView view) {
        // Unlike the other replace methods this does not inflate first, so it acts on whatever
        // loadingView holds, which may still be null.
        int index = indexOfChild(loadingView);
        removeView(loadingView);
        addView(view, index);
        loadingView = view;
    }

    private void initViews(Context context) {
        // The merged layout must contain all five IDs as ViewStub elements, or the casts and
        // wrappers below fail.
        View.inflate(context, R.layout.ptr_merge_empty_state_view, this);
        noDataStub = new EmptyStateViewStub(context, (ViewStub) findViewById(R.id.viewstub_empty_view_no_data));
        wifiOffStub = new EmptyStateViewStub(context, (ViewStub) findViewById(R.id.viewstub_empty_view_network_off));
        requestFailStub = new EmptyStateViewStub(context, (ViewStub) findViewById(R.id.viewstub_empty_view_request_fail));
        unLoginStub = new EmptyStateViewStub(context, (ViewStub) findViewById(R.id.viewstub_empty_view_unlogin));
        loadingStub = new EmptyStateViewStub(context, (ViewStub) findViewById(R.id.viewstub_empty_view_loading));
    }

    private void inflateHintView(EmptyState state) {
        switch (state) {
            case WIFI_OFF:
                if (wifiOffView == null) {
                    wifiOffView = wifiOffStub.inflate();
                }
                break;
            case FAILED:
                if (requestFailView == null) {
                    requestFailView = requestFailStub.inflate();
                }
                break;
            case NO_DATA:
                if (noDataView == null) {
                    noDataView = noDataStub.inflate();
                }
                break;
            case UNLOGIN:
                if (unLoginView == null) {
                    unLoginView = unLoginStub.inflate();
                }
                break;
            case LOADING:
                // LOADING is inflated only while showLoading is true; the other states are
                // inflated unconditionally.
                if (showLoading && loadingView == null) {
                    loadingView = loadingStub.inflate();
                }
                break;
            default:
                break;
        }
    }

    private void showNoDataState() {
        // No null check: updateState always calls inflateHintView for NO_DATA just before, so the
        // view exists. The same holds for the other show methods except loading.
        noDataView.setVisibility(VISIBLE);
        if (wifiOffView != null) {
            wifiOffView.setVisibility(INVISIBLE);
        }
        if (requestFailView != null) {
            requestFailView.setVisibility(INVISIBLE);
        }
        if (unLoginView != null) {
            unLoginView.setVisibility(INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(INVISIBLE);
        }
    }

    private void showWifiOffState() {
        wifiOffView.setVisibility(VISIBLE);
        if (noDataView != null) {
            noDataView.setVisibility(INVISIBLE);
        }
        if (requestFailView != null) {
            requestFailView.setVisibility(INVISIBLE);
        }
        if (unLoginView != null) {
            unLoginView.setVisibility(INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(INVISIBLE);
        }
    }

    private void showRequestFailState() {
        requestFailView.setVisibility(VISIBLE);
        if (noDataView != null) {
            noDataView.setVisibility(INVISIBLE);
        }
        if (wifiOffView != null) {
            wifiOffView.setVisibility(INVISIBLE);
        }
        if (unLoginView != null) {
            unLoginView.setVisibility(INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(INVISIBLE);
        }
    }

    private void showUnLoginState() {
        unLoginView.setVisibility(VISIBLE);
        if (noDataView != null) {
            noDataView.setVisibility(INVISIBLE);
        }
        if (wifiOffView != null) {
            wifiOffView.setVisibility(INVISIBLE);
        }
        if (requestFailView != null) {
            requestFailView.setVisibility(INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(INVISIBLE);
        }
    }

    private void showLoadingState() {
        // Needs a null check because inflateHintView skips the loading view when showLoading is
        // false.
        if (loadingView != null) {
            loadingView.setVisibility(showLoading ? VISIBLE : INVISIBLE);
        }
        if (noDataView != null) {
            noDataView.setVisibility(INVISIBLE);
        }
        if (wifiOffView != null) {
            wifiOffView.setVisibility(INVISIBLE);
        }
        if (requestFailView != null) {
            requestFailView.setVisibility(INVISIBLE);
        }
        if (unLoginView != null) {
            unLoginView.setVisibility(INVISIBLE);
        }
    }

    public void updateState(EmptyState state) {
        // Repeating the current state does nothing, so visibility changes made elsewhere are not
        // reapplied.
        if (this.state != state) {
            this.state = state;

            // Must run before the show methods, which dereference the target view directly.
            inflateHintView(state);

            // NONE hides only the container; the child panels keep their last visibility. Example:
            // FAILED then NONE leaves requestFailView VISIBLE inside a hidden container.
            setVisibility(state == EmptyState.NONE ? INVISIBLE : VISIBLE);

            switch (state) {
                case LOADING:
                    showLoadingState();
                    break;
                case NO_DATA:
                    showNoDataState();
                    break;
                case WIFI_OFF:
                    showWifiOffState();
                    break;
                case FAILED:
                    showRequestFailState();
                    break;
                case UNLOGIN:
                    showUnLoginState();
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
        // The listener goes to the live view or to the stub wrapper, so it applies whether or not
        // the panel has been inflated.
        if (requestFailView != null) {
            requestFailView.setOnRetryListener(listener);
        } else {
            requestFailStub.setOnRetryListener(listener);
        }
        if (wifiOffView != null) {
            wifiOffView.setOnRetryListener(listener);
        } else {
            wifiOffStub.setOnRetryListener(listener);
        }
    }

}
