/*
 * Keeps a column of identical road-stripe bitmaps and draws them scaled by the drag fraction,
 * shifted with the track and scrolled upward a little on each draw. A line that leaves the top is
 * moved to the end of the list, so the column looks endless.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.header.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RoadLineManager {
    private List<RoadLine> lines = new ArrayList<>(0);
    private static final float startOffset = DisplayUtils.dp2px(1.2f);
    private static final int gap = DisplayUtils.dp2px(12);
    private static final int lineWidth = DisplayUtils.dp2px(6);
    private static final int lineHeight = DisplayUtils.dp2px(16);
    private int width, height;
    private int dragDistance;

    public RoadLineManager(Context context, int dragDistance, int width, int height) {
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ptr_road_line), lineWidth, lineHeight, true);
        this.width = width;
        this.height = height;
        this.dragDistance = dragDistance;
        // This makes enough lines to fill the height plus two spares. For example, a height of 280
        // px with a 56 px spacing gives 280 / 56 + 2 = 7 lines.
        int size = (height / (lineHeight + gap)) + 2;
        for (int i = 0; i < size; ++i) {
            lines.add(new RoadLine(bitmap));
        }
    }

    public void draw(Canvas canvas, float t, int offsetX) {
        int size = lines.size();
        float fullLength = t * (float) height;
        // This is the same vertical shift the track gets in BusDrawable, so the lines stay on the
        // track. The local height below shadows the field and holds the scaled spacing.
        float offsetY = Math.max(t, 2 * t - 1) * dragDistance - fullLength;
        float height = (gap + lineHeight) * t;

        // recycle the first line to the end once it scrolled out of view
        RoadLine line1 = lines.get(0);
        if (line1.y < -height) {
            line1.y = lines.get(size - 1).y + height;
            lines.remove(0);
            lines.add(line1);
        }

        float lineY = 0;
        // Index 0 anchors the chain: its y drifts up by startOffset * t on every call, which makes
        // the column scroll. The others are placed from it, so list order must be top to bottom.
        for (int i = 0; i < size; ++i) {
            RoadLine line = lines.get(i);
            line.scale = t;
            // Centres the stripe within the track's scaled width, starting from the track's left
            // offset.
            line.x = offsetX + ((float) (width - lineWidth)) * t / 2f;
            line.offsetY = offsetY;
            // each line follows the previous one at a fixed spacing
            lineY = i == 0 ? line.y - startOffset * t : lineY + height;
            line.y = lineY;
            line.draw(canvas);
        }
    }
}
