/*
 * Shows a horizontal notice strip filled from the app's init configuration: the general notice, or
 * the one for a channel once setChannel is called. It reloads whenever an APP_CONFIG_CHANGED event
 * arrives while the view is attached. setNotices binds the first item; with two or more items it
 * also starts a NoticeCycleTimer that ticks every 5 seconds with no practical end. That timer and
 * the close and link listeners all receive this view. The static accessors expose the index,
 * timer, list, notice and text view to any holder of the view. The strip starts hidden, and
 * detaching cancels the timer and unregisters from events.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.NoticeCloseClickListener;
import unnamed.NoticeCycleTimer;
import unnamed.NoticeLinkClickListener;

public class NoticeBoardView extends LinearLayout implements OnEventListener {
    public static final String TAG = NoticeBoardView.class.getSimpleName();
    private TextView noticeText;
    private TextView linkText;
    private List<InitApp.NoticeData> noticeList;
    private CountDownTimer timer;
    /**
     * Position of the shown notice within noticeList. It changes only through the static setter
     * and the incrementing accessor; setNotices does not reset it.
     */
    private int currentIndex = 0;
    private InitApp.Notice notice;
    /**
     * Null selects the general notice in loadNotice; setChannel switches it to the
     * channel-specific notice.
     */
    private Channel channel = null;

    public static int setCurrentIndex(NoticeBoardView view, int currentIndex) {
        view.currentIndex = currentIndex;
        return currentIndex;
    }

    public static CountDownTimer getTimer(NoticeBoardView view) {
        return view.timer;
    }

    public static CountDownTimer setTimer(NoticeBoardView view, CountDownTimer timer) {
        view.timer = timer;
        return timer;
    }

    public static void bindNotice(NoticeBoardView view, InitApp.NoticeData data) {
        view.bindNotice(data);
    }

    public static InitApp.Notice getNotice(NoticeBoardView view) {
        return view.notice;
    }

    public static int getCurrentIndex(NoticeBoardView view) {
        return view.currentIndex;
    }

    /**
     * Returns the index before incrementing, so 2 yields 2 and leaves 3; nothing here wraps it to
     * the list size.
     */
    public static int getAndIncrementCurrentIndex(NoticeBoardView view) {
        return view.currentIndex++;
    }

    public static TextView getNoticeText(NoticeBoardView view) {
        return view.noticeText;
    }

    public static List getNoticeList(NoticeBoardView view) {
        return view.noticeList;
    }

    public NoticeBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors inflate and load immediately, so the general notice may already show
        // before any channel is set.
        initView(context);
    }

    public NoticeBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setChannel(Channel channel){
        this.channel = channel;
        // Reloads right away so the channel's notice is used from now on.
        loadNotice();
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#fbf6e6"));
        inflate(context, R.layout.notice_board_view, this);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        linkText = (TextView) findViewById(R.id.tv_link);
        findViewById(R.id.iv_close).setOnClickListener(new NoticeCloseClickListener(this));

        // Stays hidden until setNotices receives a non-empty list.
        setVisibility(GONE);
        loadNotice();
    }

    public void setNotices(List<InitApp.NoticeData> notices) {
        this.noticeList = notices;
        // Stop the previous cycle so only one timer runs at a time
        if (timer != null) {
            timer.cancel();
        }
        // A null or empty list binds nothing and leaves the text and visibility unchanged,
        // although any earlier timer has already been cancelled above.
        if (noticeList != null && noticeList.size() > 0) {
            bindNotice(noticeList.get(0));
            setVisibility(VISIBLE);
            if (noticeList.size() > 1) {
                final int count = noticeList.size();
                // A total duration of Long.MAX_VALUE keeps the timer ticking every 5000 ms, and
                // the list size is handed to the timer as well. For example, three notices start a
                // cycle, while a single notice stays fixed with no timer.
                timer = new NoticeCycleTimer(this,Long.MAX_VALUE, 5 * 1000, count);
                timer.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
        // Pairs with the register call in onAttachedToWindow so a detached view receives no config
        // events.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event e, Object... args) {
        if (Event.APP_CONFIG_CHANGED.equals(e)) {
            LogUtils.d(TAG, "APP_CONFIG_CHANGED");
            loadNotice();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on each attach, for config-change events only.
        EventNotification.getInstance().register(Event.APP_CONFIG_CHANGED, this);
    }

    private void loadNotice(){
        if (channel == null) {
            notice = BusAppContext.getInitApp().getNotice();
        } else {
            notice = BusAppContext.getInitApp().getNoticeByChannel(channel);
        }
        // When the notice is flagged as not shown, setNotices is skipped, so any running timer and
        // the current visibility stay as they were.
        if (notice.isShowNotice()) {
            setNotices(notice.getData());
        }
    }

    private void bindNotice(InitApp.NoticeData notice) {
        noticeText.setText(notice.getNotice());
        // Without a link, the link text is blanked and its click handler removed, so no action
        // from a previous notice remains.
        if (TextUtils.isEmpty(notice.getLink())) {
            linkText.setText("");
            linkText.setOnClickListener(null);
        } else {
            linkText.setText(notice.getLinktext());
            linkText.setOnClickListener(new NoticeLinkClickListener(this,notice));
        }
    }

}
