/*
 * Chains two animations. When the animation it listens to ends, it sets the first view's final
 * visibility and then runs the second animation on nextView with PwdSetNestedAnimationListener
 * attached. That nested listener reads this object's fields to finish the hand-off.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.baidu.paysdk.ui.PwdSetAndConfirmActivity;

public class PwdSetAnimationListener implements Animation.AnimationListener {
    final Animation animation;
    final View nextView;
    final int nextVisibility;
    final PwdSetAndConfirmActivity activity;
    final View view;
    final int visibility;

    public PwdSetAnimationListener(PwdSetAndConfirmActivity activity, View view, int visibility, Animation animation, View nextView, int nextVisibility) {
        this.activity = activity;
        this.view = view;
        this.visibility = visibility;
        this.animation = animation;
        this.nextView = nextView;
        this.nextVisibility = nextVisibility;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation anim) {
        this.view.setVisibility(this.visibility);
        // The listener is attached before startAnimation so that the end of the second animation
        // is reported to it.
        this.animation.setAnimationListener(new PwdSetNestedAnimationListener(this));
        // 0 is View.VISIBLE, and a view that is not visible would not draw the animation.
        if (this.nextView.getVisibility() != 0) {
            this.nextView.setVisibility(0);
        }
        this.nextView.startAnimation(this.animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation anim) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation anim) {
    }
}
