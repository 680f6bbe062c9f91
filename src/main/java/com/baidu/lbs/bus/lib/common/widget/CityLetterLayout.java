/*
 * A vertical letter index strip that draws its letters in equal rows, maps a touch's y position to
 * a row, and reports row changes to a listener. Row height is the view height divided by the
 * larger of 26 and the letter count, so fewer than 26 letters leave empty rows at the bottom.
 * itemHeight is computed in onDraw and reused by touch handling. setLetter must be called before
 * setSelectItemPosition(String).
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import java.util.ArrayList;

public class CityLetterLayout extends View {
    private OnTouchingLetterChangedListener touchListener;
    private ArrayList<String> letters;
    /**
     * Starting at 0 means the first letter is drawn bold before any touch.
     */
    private int selectedIndex = 0;
    private Paint paint = new Paint();
    private int itemHeight;
    /**
     * In dp; it is converted to pixels at draw time.
     */
    private int textSize = 16;

    public CityLetterLayout(Context context) {
        super(context);
    }

    public CityLetterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityLetterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextSize(int textSize){
        this.textSize = textSize;
    }

    public void setLetter(ArrayList<String> letters) {
        this.letters = letters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Integer division: a height of 520 with 20 letters gives 520/26 = 20px rows, and with 30
        // letters gives 17px rows.
        itemHeight = height / getTotalWordsNumber();

        int heightOffset = getHeightOffset();
        int textHeight = DisplayUtils.dp2px(textSize);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(getContext().getResources().getColor(R.color.main_color_1));
            paint.setAntiAlias(true);
            paint.setTextSize(textHeight);
            if (i == selectedIndex) {
                paint.setColor(getContext().getResources().getColor(R.color.main_color_1));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
            // The baseline is the row top plus the text height; for row 2 with 20px rows and 32px
            // text, y = 40 + 32 = 72.
            float yPos = itemHeight * (i + heightOffset) + textHeight;
            canvas.drawText(letters.get(i), xPos, yPos, paint);
            // reset clears bold and every other setting, which is why each letter sets the paint
            // up again.
            paint.reset();
        }

    }

    /**
     * 字母上方的偏移增量
     */
    private int getHeightOffset() {
        // Always 0, so the offset terms in drawing and touch handling add nothing.
        return 0;
    }

    private int getTotalWordsNumber() {
        if (letters != null && letters.size() >= 26) {
            return letters.size();
        }
        return 26;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (letters == null) {
            return true;
        }

        final int action = event.getAction();
        final float y = event.getY() - getHeightOffset() * itemHeight;
        final int oldIndex = selectedIndex;
        // Truncation toward zero: y=45 with 20px rows gives row 2, and y=-10 also gives row 0.
        final int newIndex = (int) (y / itemHeight);

        switch (action) {
            // Lifting the finger does not change the selection; every other action can. The
            // listener fires only when the row changes and lands inside the letter list.
            case MotionEvent.ACTION_UP:
                break;

            default:
                if (oldIndex != newIndex) {
                    if (newIndex >= 0 && newIndex < letters.size()) {
                        if (touchListener != null) {
                            touchListener.onTouchingLetterChanged(letters.get(newIndex));
                        }
                        selectedIndex = newIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Always returns true, even with no letters, so this view consumes every touch event.
        return true;
    }

    /**
     * 设置要选择的item位置
     */
    public void setSelectItemPosition(String letter) {
        // letters must be non-null. The first matching letter wins, and an unknown letter leaves
        // the selection unchanged.
        int size = letters.size();
        for (int pos = 0; pos < size; pos++) {
            if (letter.equals(letters.get(pos))) {
                setSelectItemPosition(pos);
                break;
            }
        }
    }

    /**
     * 设置要选择的item位置
     */
    public void setSelectItemPosition(int position) {
        // Not range-checked; an index outside the list just leaves no letter drawn bold.
        selectedIndex = position;
        invalidate();
    }

    /**
     * 设置索引变化监听
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        touchListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
