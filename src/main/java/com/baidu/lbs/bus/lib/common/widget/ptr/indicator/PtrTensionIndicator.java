package com.baidu.lbs.bus.lib.common.widget.ptr.indicator;

/**
 * Indicator whose pull grows harder past one unit height (4/5 of the header), and which reports
 * the pull as a percent of that unit, 1 at a full pull.
 */
public class PtrTensionIndicator extends PtrIndicator {

    private float oneHeight;

    @Override
    public void setHeaderHeight(int height) {
        super.setHeaderHeight(height);
        oneHeight = height * 4f / 5;
    }

    @Override
    protected void processOnMove(float currentX, float currentY, float offsetX, float offsetY) {
        if (oneHeight <= 0 || offsetY < 0) {
            super.processOnMove(currentX, currentY, offsetX, offsetY);
            return;
        }
        // Below one unit the finger moves the header at half speed; beyond it the pull fades off.
        float over = Math.max(0, getCurrentPosY() / oneHeight - 1);
        setOffsetY(offsetY / 2 / (1 + over * 2));
    }

    public float getOverDragPercent() {
        if (oneHeight <= 0) {
            return 0;
        }
        return getCurrentPosY() / oneHeight;
    }
}
