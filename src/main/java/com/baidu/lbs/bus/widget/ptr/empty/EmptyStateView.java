/*
 * Stacks a full-size container of four swappable hint panels under a full-size loading view, and
 * shows one of them per EmptyState. Callers set hints and backgrounds on whichever panel each
 * field currently holds. The replace methods swap panels in place. updateState drives visibility
 * and clickability, and ignores repeated calls with the same state.
 */
package com.baidu.lbs.bus.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EmptyStateView extends RelativeLayout {
    /**
     * Null until the first updateState call, so the first non-null state passed in is always
     * applied.
     */
    private EmptyState state;
    /**
     * Only read when updateState enters LOADING, so changing it while already loading has no
     * visible effect until the state changes and comes back.
     */
    private String requestingHint;
    private AbsEmptyStateView noDataView;
    private AbsEmptyStateView wifiOffView;
    private AbsEmptyStateView requestFailView;
    private AbsEmptyStateView unLoginView;
    private View loadingView;
    private RelativeLayout container;

    public EmptyStateView(Context context) {
        super(context);
        initViews(context);
    }

    public EmptyStateView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context);
    }

    public EmptyStateView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews(context);
    }

    /**
     * Hints go to the panel currently held, so a hint set before a replace call is discarded along
     * with the old panel.
     */
    public void setNoDataHint(String hint) {
        noDataView.setHint(hint);
    }

    public void setWifiOffHint(String hint) {
        wifiOffView.setHint(hint);
    }

    public void setRequestFailedHint(String hint) {
        requestFailView.setHint(hint);
    }

    public void setUnLoginHint(String hint) {
        unLoginView.setHint(hint);
    }

    public void setRequestingHint(String requestingHint) {
        this.requestingHint = requestingHint;
    }

    public void setNoDataHint(int hintId) {
        setNoDataHint(getContext().getString(hintId));
    }

    public void setRequestingHint(int hintId) {
        setRequestingHint(getContext().getString(hintId));
    }

    public void setWifiOffHint(int hintId) {
        setWifiOffHint(getContext().getString(hintId));
    }

    public void setRequestFailedHint(int hintId) {
        setRequestFailedHint(getContext().getString(hintId));
    }

    public void setUnloginHint(int hintId) {
        setUnLoginHint(getContext().getString(hintId));
    }

    public void replaceNoDataHintView(AbsEmptyStateView view) {
        // The index is read before removal so the new panel takes the old one's slot and keeps the
        // same stacking order among its siblings.
        int index = container.indexOfChild(noDataView);
        container.removeView(noDataView);
        container.addView(view, index);

        // Later hint, background and updateState calls target the new panel. Its visibility is not
        // set here, and updateState with an unchanged state will not set it either.
        noDataView = view;
    }

    public void replaceRequestFailHintView(AbsEmptyStateView view) {
        int index = container.indexOfChild(requestFailView);
        container.removeView(requestFailView);
        container.addView(view, index);

        requestFailView = view;
    }

    public void replaceUnLoginHintView(AbsEmptyStateView view) {
        int index = container.indexOfChild(unLoginView);
        container.removeView(unLoginView);
        container.addView(view, index);

        unLoginView = view;
    }

    public void replaceWifiOffHintView(AbsEmptyStateView view) {
        int index = container.indexOfChild(wifiOffView);
        container.removeView(wifiOffView);
        container.addView(view, index);

        wifiOffView = view;
    }

    private void initViews(Context context) {
        // Default loading hint, which setRequestingHint can override.
        requestingHint = getContext().getString(2131100102);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Inflated without a parent, so it has no layout params until addView below attaches it
        // with lp.
        container = (RelativeLayout) View.inflate(context,
                2130903149, null);
        noDataView = (AbsEmptyStateView) container
                .findViewById(2131362320);
        wifiOffView = (AbsEmptyStateView) container
                .findViewById(2131362321);
        requestFailView = (AbsEmptyStateView) container
                .findViewById(2131362322);
        unLoginView = (AbsEmptyStateView) container
                .findViewById(2131362323);
        addView(container, lp);

        // Added after the container, so it is drawn over the state panels; both fill this view.
        loadingView = View.inflate(context, 2130903155,
                null);
        addView(loadingView, lp);
    }

    /**
     * The loading view keeps its own background.
     */
    public void updateBackgroundResource(int resId) {
        noDataView.setBackgroundResource(resId);
        wifiOffView.setBackgroundResource(resId);
        requestFailView.setBackgroundResource(resId);
        unLoginView.setBackgroundResource(resId);
    }

    /**
     * Once a state has been set, newState must be non-null, because switching on null throws
     * NullPointerException. Passing null first is a no-op because state starts null.
     */
    public void updateState(EmptyState newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        if (newState == EmptyState.LOADING) {
            // The text is rewritten on every entry into LOADING, so it picks up the latest
            // requestingHint.
            TextView vHint = (TextView) loadingView
                    .findViewById(2131362333);
            vHint.setText(requestingHint);
            loadingView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.INVISIBLE);
            wifiOffView.setVisibility(View.INVISIBLE);
            requestFailView.setVisibility(View.INVISIBLE);
            unLoginView.setVisibility(View.INVISIBLE);
        } else {
            // Each remaining branch shows one panel and hides the other three. WIFI_OFF and FAILED
            // make this view clickable, NO_DATA and UNLOGIN make it not clickable, and LOADING
            // leaves clickability as it was.
            loadingView.setVisibility(View.INVISIBLE);
            switch (newState) {
            case NO_DATA:
                noDataView.setVisibility(View.VISIBLE);
                wifiOffView.setVisibility(View.INVISIBLE);
                requestFailView.setVisibility(View.INVISIBLE);
                unLoginView.setVisibility(View.INVISIBLE);

                setClickable(false);
                break;
            case WIFI_OFF:
                noDataView.setVisibility(View.INVISIBLE);
                wifiOffView.setVisibility(View.VISIBLE);
                requestFailView.setVisibility(View.INVISIBLE);
                unLoginView.setVisibility(View.INVISIBLE);

                setClickable(true);
                break;
            case FAILED:
                noDataView.setVisibility(View.INVISIBLE);
                wifiOffView.setVisibility(View.INVISIBLE);
                requestFailView.setVisibility(View.VISIBLE);
                unLoginView.setVisibility(View.INVISIBLE);

                setClickable(true);
                break;
            case UNLOGIN:
                noDataView.setVisibility(View.INVISIBLE);
                wifiOffView.setVisibility(View.INVISIBLE);
                requestFailView.setVisibility(View.INVISIBLE);
                unLoginView.setVisibility(View.VISIBLE);
                setClickable(false);
                break;
            }
        }
    }
}
