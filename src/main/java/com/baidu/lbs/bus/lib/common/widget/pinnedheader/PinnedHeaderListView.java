/*
 * Draws the header of the section at the top of a list over its rows, and reports when that
 * section changes. The list registers itself as its own scroll listener. On each scroll, onScroll
 * first forwards the call to any outside listener. It then asks the SectionedBaseAdapter for the
 * top row's section, builds and lays out that section's header view, and computes a negative
 * offset when the next header row comes close enough to push it up. dispatchDraw paints that view
 * over the children at the offset, and a letter set by setChooseLetter keeps section changes from
 * being reported until a touch scroll begins.
 */
package com.baidu.lbs.bus.lib.common.widget.pinnedheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.widget.ptr.ObserverListView;

/**
 * List of a SectionedBaseAdapter whose current section header stays pinned at the top; the next
 * header pushes it up. Reports the section shown at the top through OnItemChoosedListener.
 */
public class PinnedHeaderListView extends ObserverListView implements AbsListView.OnScrollListener {

    /**
     * Outside listener; the base class keeps this list as its real scroll listener, so this one
     * only receives forwarded calls.
     */
    private OnScrollListener scrollListener;
    private OnItemChoosedListener itemChoosedListener;
    /**
     * Header view of the current section, reused as the convert view while its view type matches
     * currentHeaderViewType; null means nothing is pinned or drawn.
     */
    private View currentHeader;
    /**
     * -1 before any header was made, so the first header is never built from a stale view.
     */
    private int currentHeaderViewType = -1;
    /**
     * Last section the list moved to; -1 so the first scroll over rows counts as a change.
     */
    private int currentSection = -1;
    /**
     * Vertical shift of the pinned header, 0 or negative: how far the next section's header row
     * pushes it up.
     */
    private float headerOffset;
    /**
     * Non-null while a jump from the letter bar is in effect; onScroll then reports no section
     * changes.
     */
    private String chooseLetter;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registers on the base class directly, since the override below only stores an outside
        // listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stored, not passed up, so this list stays the real scroll listener and the pinned header
        // keeps updating.
        scrollListener = listener;
    }

    /**
     * The parameter is the nested sectioned listener, which maps raw list positions to sections
     * before calling back.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    public void setOnItemChoosedListener(OnItemChoosedListener listener) {
        itemChoosedListener = listener;
    }

    /**
     * A letter picked from the letter bar: the bar already shows it, so the section reached by the
     * jump is not reported back until the user scrolls the list again.
     */
    public void setChooseLetter(String letter) {
        chooseLetter = letter;
    }

    /**
     * Unwraps the adapter the list uses once addHeaderView rows exist; null when there is no
     * adapter or it is not sectioned, which turns off pinning and drawing.
     */
    private SectionedBaseAdapter getSectionedAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a finger drag clears the chosen letter; flings and the idle state keep reports
        // muted.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            chooseLetter = null;
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        SectionedBaseAdapter adapter = getSectionedAdapter();
        // Flat adapter position of the top row, after subtracting rows added with addHeaderView;
        // negative while such a row is at the top.
        int first = firstVisibleItem - getHeaderViewsCount();
        // Nothing to pin when there is no sectioned adapter, it is empty, or an added header or
        // footer row is at the top: the pinned header is cleared.
        if (adapter == null || adapter.getCount() == 0 || first < 0 || first >= adapter.getCount()) {
            currentHeader = null;
            headerOffset = 0;
            invalidate();
            return;
        }
        int section = adapter.getSectionForPosition(first);
        int viewType = adapter.getSectionHeaderViewType(section);
        // Passes the old header view for reuse only when the section's header view type is
        // unchanged, so the adapter never gets a view of another layout.
        currentHeader = adapter.getSectionHeaderView(section,
                viewType == currentHeaderViewType ? currentHeader : null, this);
        currentHeaderViewType = viewType;
        // The header is not a child of the list, so it must be measured and laid out here before
        // it can be drawn.
        layoutHeader(currentHeader);
        headerOffset = 0;
        // The next section's header row pushes the pinned one up as it reaches it.
        int end = Math.min(first + visibleItemCount, adapter.getCount());
        for (int i = first + 1; i < end; i++) {
            if (adapter.isSectionHeader(i)) {
                // Child index of adapter row i: its distance from the top row, plus any gap
                // between the reported first item and the list's first visible position.
                View row = getChildAt(i - first + (firstVisibleItem - getFirstVisiblePosition()));
                if (row != null) {
                    float top = row.getTop();
                    float height = currentHeader.getMeasuredHeight();
                    // Example: a header 40 px tall and a next header row with its top at 25 gives
                    // an offset of -15, sliding the pinned header 15 px up; a row top at or above
                    // 0, or at 40 or lower, leaves it at 0.
                    if (top < height && top > 0) {
                        headerOffset = top - height;
                    }
                }
                // Only the first header row below the top matters; any later one is farther down.
                break;
            }
        }
        invalidate();
        // currentSection updates even while a letter is chosen, so a section reached by the jump
        // is not reported later when the letter clears.
        if (section != currentSection) {
            currentSection = section;
            if (itemChoosedListener != null && chooseLetter == null) {
                itemChoosedListener.onSelectItemPosition(section);
            }
        }
    }

    private void layoutHeader(View header) {
        // Header views made without layout params get full width and wrapped height.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Width is exact, the list's width inside its padding; height is exact only for a fixed
        // positive height, else the header takes its natural height.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        int lpHeight = header.getLayoutParams().height;
        int heightSpec = lpHeight > 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin; its place on screen comes from the canvas translation in
        // dispatchDraw.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the pinned header covers the top row.
        super.dispatchDraw(canvas);
        if (currentHeader == null || getSectionedAdapter() == null) {
            return;
        }
        int saveCount = canvas.save();
        // Shifts right by the left padding and up by headerOffset; the clip keeps drawing within
        // the header's own measured height.
        canvas.translate(getPaddingLeft(), headerOffset);
        canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
        currentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Receives the index of the section now shown at the top of the list.
     */
    public interface OnItemChoosedListener {
        void onSelectItemPosition(int position);
    }

    /**
     * Reports a tapped row as (section, position in section), and a tapped header as its section.
     * Rows added with addHeaderView and footer rows are not reported.
     */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
            // The raw position counts rows added with addHeaderView; they are subtracted before
            // mapping to a section.
            ListAdapter adapter = (ListAdapter) parent.getAdapter();
            int position = rawPosition;
            if (parent instanceof ListView) {
                position -= ((ListView) parent).getHeaderViewsCount();
            }
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (!(adapter instanceof SectionedBaseAdapter) || position < 0 || position >= adapter.getCount()) {
                return;
            }
            SectionedBaseAdapter sectioned = (SectionedBaseAdapter) adapter;
            int section = sectioned.getSectionForPosition(position);
            int inSection = sectioned.getPositionInSectionForPosition(position);
            // -1 from the adapter marks the section's own header row.
            if (inSection < 0) {
                onSectionClick(parent, view, section, id);
            } else {
                onItemClick(parent, view, section, inSection, id);
            }
        }

        public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);
    }
}
