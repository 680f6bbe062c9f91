/*
 * Adds swipe-to-open menus to a ListView. setAdapter wraps the caller's adapter so every row
 * becomes a SwipeMenuLayout with a menu from the creator. Touches pass through handleSwipe from
 * both onInterceptTouchEvent and onTouchEvent. A horizontal drag past the touch slop is fed to the
 * row under the finger, and the list is sent a cancel so it stops its own scroll or press. The
 * open row is kept in openedView, and the next touch outside its menu closes it and swallows the
 * rest of that gesture.
 */
package com.baidu.lbs.bus.lib.common.widget.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose rows open a menu (built by the SwipeMenuCreator) when swiped left. A tap on a
 * menu item is reported to the OnMenuItemClickListener with the row position and item index, and
 * the menu closes. Only one row is open at a time; touching elsewhere closes it.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    /**
     * touchView is the row under the current gesture's DOWN. openedView is the one row left open,
     * or null.
     */
    private SwipeMenuLayout touchView;
    private SwipeMenuLayout openedView;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * swiping is set while the current gesture drives a row, and swallow while the gesture only
     * closes an open row. Both are reset on each DOWN.
     */
    private boolean swiping;
    private boolean swallow;

    public SwipeMenuListView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter is passed on as null rather than wrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void onMenuItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        if (menuItemClickListener != null) {
            // The position is the one the row was last bound to in MenuAdapter.getView.
            menuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
        // Clearing openedView after the close means the next touch is not swallowed to close it.
        if (openedView != null) {
            openedView.smoothCloseMenu();
            openedView = null;
        }
    }

    private SwipeMenuLayout findRow(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                // Stops at the first row under y. A row that is not a SwipeMenuLayout, such as a
                // header or footer, or a y that falls in no row, gives null and no swipe.
                return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
            }
        }
        return null;
    }

    /**
     * Returns true when the event belongs to a swipe (or to closing an open row) and must not
     * reach the list or the rows.
     */
    private boolean handleSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                swallow = false;
                touchView = findRow(ev.getX(), ev.getY());
                if (openedView != null && openedView.isOpen()) {
                    // The open menu covers the row's rightmost menu-width pixels, so a DOWN there
                    // goes on to the menu buttons. Any other DOWN closes the row.
                    boolean onMenu = touchView == openedView
                            && ev.getX() >= openedView.getWidth() - openedView.getMenuView().getMenuWidth();
                    if (!onMenu) {
                        openedView.smoothCloseMenu();
                        openedView = null;
                        swallow = true;
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (swallow) {
                    return true;
                }
                // The swipe begins only when the move from DOWN is past the slop and more
                // horizontal than vertical, which leaves vertical scrolling to the list. lastX is
                // reset so the slop distance does not make the row jump.
                if (!swiping && touchView != null && Math.abs(ev.getX() - downX) > touchSlop
                        && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    lastX = ev.getX();
                }
                if (swiping) {
                    // touchView is not null here, since swiping is set only when a row is under
                    // the finger.
                    touchView.swipe(ev.getX() - lastX);
                    lastX = ev.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    touchView.release();
                    // release has already chosen open or closed, and only an open row is
                    // remembered. Any other open row was closed on this gesture's DOWN, so at most
                    // one stays open.
                    openedView = touchView.isOpen() ? touchView : null;
                    swiping = false;
                    return true;
                }
                return swallow;
            default:
                // Other actions, such as a second pointer, are taken whenever the gesture already
                // is.
                return swiping || swallow;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (handleSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Read before handleSwipe changes the flags, to tell the first taken event from later
        // ones.
        boolean wasTaken = swiping || swallow;
        // A DOWN already went through onInterceptTouchEvent.
        if (action == MotionEvent.ACTION_DOWN ? wasTaken : (handleSwipe(ev) || wasTaken)) {
            // The list gets one CANCEL, on the first taken event, so its pressed row or fling
            // ends. Later taken events reach neither the list nor the rows.
            if (!wasTaken || action == MotionEvent.ACTION_DOWN) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Wraps each row of the caller's adapter into a SwipeMenuLayout with a fresh menu.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The caller's adapter gets back its own content view to reuse, not the wrapper.
            SwipeMenuLayout layout = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = adapter.getView(position, layout == null ? null : layout.getContentView(), parent);
            if (layout == null) {
                // The menu is built once, when the wrapper is created, and stays with it through
                // reuse.
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                layout = new SwipeMenuLayout(content, new SwipeMenuView(menu, SwipeMenuListView.this));
            } else {
                // A reused row now shows another item, so it is closed and no longer counts as
                // open.
                if (layout == openedView) {
                    openedView = null;
                }
                layout.closeMenu();
                layout.setContentView(content);
            }
            layout.setPosition(position);
            return layout;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
