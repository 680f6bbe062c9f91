package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.baidu.lbs.bus.lib.common.widget.ptr.header.bus.BusDrawable;

/**
 * Drives the refreshing bus: each frame the bus bobs a little around its pulled size.
 */
public class BusAnimation extends Animation {
    final BusDrawable drawable;

    public BusAnimation(BusDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        BusDrawable.incrementFrame(drawable);
        // Two bobs per cycle; the extra scale stays within 3 percent.
        float offset = BusDrawable.setOffset(drawable, (float) Math.sin(interpolatedTime * 2 * Math.PI));
        drawable.setScale(0.03f * Math.abs(offset));
    }
}
