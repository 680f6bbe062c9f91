/*
 * A vertical letter index bar. setLetter supplies the letters, and onDraw paints them one per row,
 * in 26 equal rows centred vertically. dispatchTouchEvent maps the finger's Y position to a row,
 * updates the selection and notifies the listener. cellHeight is computed in onDraw and read
 * during touch handling, so touch mapping uses the height from the last draw.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.DisplayUtils;

import java.util.ArrayList;

public class CityLetterLayout extends View {

    public interface OnTouchingLetterChangedListener {

        void onTouchingLetterChanged(String s);
    }

    /**
     * Index of the highlighted letter. It starts at 0 even before any letters are set.
     */
    private int selectedIndex = 0;
    private int cellHeight;
    private ArrayList<String> letters;
    private Paint paint = new Paint();
    private OnTouchingLetterChangedListener listener;

    public CityLetterLayout(Context context) {
        super(context);
    }

    public CityLetterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityLetterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLetter(ArrayList<String> letters) {
        this.letters = letters;
        this.invalidate();
    }

    /**
     * 刷新
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(letters != null){
            int width = getWidth();
            // The row height is the view height divided by 26 and truncated, whatever the number
            // of letters; a height of 520 gives 20 px rows.
            cellHeight = (int) ((float)getHeight()/(float)26);
            int letterOffset = getLetterOffset();
            int fontSize = DisplayUtils.dp2px(16);
            for (int i = 0; i < letters.size(); i++) {
                paint.setColor(getContext().getResources().getColor(R.color.font_dark_grey));
                paint.setAntiAlias(true); //抗锯齿
                paint.setTextSize(fontSize);
                if (i == selectedIndex) {
                    paint.setColor(getContext().getResources().getColor(R.color.baicheng_bg_blue));
                    paint.setFakeBoldText(true);//设置是否为粗体文字
                }
                // Centres each letter horizontally using its measured text width.
                float xPos = width / 2 - paint.measureText(letters.get(i))
                        / 2;
                // yPos is the text baseline. With 20 letters the offset is 3, so the first
                // letter's baseline is at 3*20 = 60 for 20 px rows.
                float yPos = cellHeight * (i + letterOffset);
                canvas.drawText(letters.get(i), xPos, yPos, paint); // 绘制上去
                // Resetting the paint stops the selected letter's color and bold style from
                // carrying over, which is why the color and size are set again on each pass.
                paint.reset();//重置画笔
            }
        }

    }

    // Centers the letters vertically within 26 rows
    private int getLetterOffset() {
        // Integer division, so 25 letters give 0. More than 26 letters give a negative offset; 28
        // letters give -1.
        return letters != null ? (26 - letters.size()) / 2 : 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(letters != null){
            int action = event.getAction();
            int offset = getLetterOffset();
            // Subtracting the offset rows makes the first letter's row start at y = 0. The index
            // is y / cellHeight truncated toward zero.
            float y = event.getY() - cellHeight * offset;// 点击y坐标
            final int lastSelectedIndex = selectedIndex;
            final int currentIndex = (int) (y / cellHeight);
            switch (action) {
                // ACTION_UP changes nothing, while DOWN, MOVE and other actions can select. The
                // listener fires only when the index changes and falls inside the list. The method
                // returns true even when letters is null, so every touch is consumed.
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    if (lastSelectedIndex != currentIndex) {
                        if (currentIndex >= 0
                                && currentIndex < letters.size()) {
                            if (listener != null) {
                                listener.onTouchingLetterChanged(letters
                                        .get(currentIndex));
                            }
                            selectedIndex = currentIndex;
                            invalidate();
                        }
                    }
                    break;
            }
        }

        return true;
    }

    /**
     * Throws if no letters have been set. When the letter is not found, the selection stays as it
     * was.
     */
    public void setSelectItemPosition(String letter){
        int size = letters.size();
        for(int i = 0;i<size;i++){
            if(letter.equals(letters.get(i))){
                setSelectItemPosition(i);
                break;
            }
        }
    }

    /**
     * Neither overload notifies the listener or range-checks the position.
     */
    public void setSelectItemPosition(int position){
        selectedIndex = position;
        invalidate();

    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }
}
