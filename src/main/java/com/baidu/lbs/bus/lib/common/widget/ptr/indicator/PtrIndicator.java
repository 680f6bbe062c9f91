/*
 * PtrView feeds it each press, move and release. It turns the finger's vertical move into a damped
 * offset, and PtrView writes back the clamped header position through setCurrentPos. The refresh
 * offset is recomputed from ratio times header height whenever either changes. Subclasses can
 * change the damping in processOnMove or watch positions in onUpdatePos.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.indicator;

/**
 * Keeps the header position of a PtrView while it is pulled: the current and last position, the
 * header height and the offset at which a release starts a refresh.
 */
public class PtrIndicator {

    public static final int POS_START = 0;

    private int currentPos = POS_START;
    private int lastPos = POS_START;
    private int headerHeight;
    private int offsetToRefresh;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private float resistance = 1.7f;
    private boolean underTouch;
    private float lastMoveX;
    private float lastMoveY;
    /**
     * Damped vertical move of the last onMove; positive means downward.
     */
    private float offsetY;

    public void onPressDown(float x, float y) {
        underTouch = true;
        lastMoveX = x;
        lastMoveY = y;
    }

    public void onMove(float x, float y) {
        // Offsets are per event, measured from the previous press or move rather than from the
        // press point.
        processOnMove(x, y, x - lastMoveX, y - lastMoveY);
        lastMoveX = x;
        lastMoveY = y;
    }

    /**
     * The finger's vertical move is damped by the resistance before it moves the header.
     */
    protected void processOnMove(float currentX, float currentY, float offsetX, float offsetY) {
        // Example: a 17 px finger move with resistance 1.7 gives an offset of 10 px.
        this.offsetY = offsetY / resistance;
    }

    protected void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void onRelease() {
        underTouch = false;
    }

    public boolean isUnderTouch() {
        return underTouch;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public int getCurrentPosY() {
        return currentPos;
    }

    public int getLastPosY() {
        return lastPos;
    }

    public final void setCurrentPos(int pos) {
        lastPos = currentPos;
        currentPos = pos;
        // Called after both positions are stored, with the new one first.
        onUpdatePos(pos, lastPos);
    }

    protected void onUpdatePos(int current, int last) {
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
        // Truncated to int, so a 100 px header at ratio 1.2 gives 120; with a height of 0 the
        // offset is 0, and isOverOffsetToRefresh holds even at the start.
        offsetToRefresh = (int) (ratioOfHeaderHeightToRefresh * headerHeight);
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        ratioOfHeaderHeightToRefresh = ratio;
        offsetToRefresh = (int) (ratioOfHeaderHeightToRefresh * headerHeight);
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public int getOffsetToRefresh() {
        return offsetToRefresh;
    }

    public boolean isInStartPosition() {
        return currentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        // PtrView's movePos clamps positions at POS_START, so this is its test for an open header.
        return currentPos > POS_START;
    }

    public boolean isOverOffsetToRefresh() {
        return currentPos >= offsetToRefresh;
    }

    public boolean willOverTop(int to) {
        return to < POS_START;
    }

    /**
     * Takes the state of another indicator, so a replacement goes on from the same position.
     */
    public void convertFrom(PtrIndicator other) {
        // The last damped offset and touch coordinates are not copied; the next press sets the
        // coordinates again.
        currentPos = other.currentPos;
        lastPos = other.lastPos;
        headerHeight = other.headerHeight;
        ratioOfHeaderHeightToRefresh = other.ratioOfHeaderHeightToRefresh;
        resistance = other.resistance;
        offsetToRefresh = other.offsetToRefresh;
        underTouch = other.underTouch;
    }
}
