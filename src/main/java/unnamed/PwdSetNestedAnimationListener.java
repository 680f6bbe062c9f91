/*
 * Finishes the second step of a PwdSetAnimationListener chain. Once the animation on nextView
 * ends, it applies nextVisibility and gives nextView focus. If nextView is one of two views of
 * PwdSetAndConfirmActivity, it also sets up the safe keyboard for that view.
 */
package unnamed;

import android.view.animation.Animation;

import com.baidu.paysdk.ui.PwdSetAndConfirmActivity;

class PwdSetNestedAnimationListener implements Animation.AnimationListener {
    final PwdSetAnimationListener parent;

    PwdSetNestedAnimationListener(PwdSetAnimationListener parent) {
        this.parent = parent;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation anim) {
        this.parent.nextView.setVisibility(this.parent.nextVisibility);
        this.parent.nextView.requestFocus();
        // Views are matched by identity. A nextView equal to b uses the object from e, and one
        // equal to f uses the object from g. Any other view gets no keyboard setup, and both calls
        // pass c, d and true.
        if (this.parent.nextView == PwdSetAndConfirmActivity.b(this.parent.activity)) {
            PwdSetAndConfirmActivity.e(this.parent.activity).initSafeKeyBoardParams(PwdSetAndConfirmActivity.c(this.parent.activity), PwdSetAndConfirmActivity.d(this.parent.activity), this.parent.nextView, true);
        } else if (this.parent.nextView == PwdSetAndConfirmActivity.f(this.parent.activity)) {
            PwdSetAndConfirmActivity.g(this.parent.activity).initSafeKeyBoardParams(PwdSetAndConfirmActivity.c(this.parent.activity), PwdSetAndConfirmActivity.d(this.parent.activity), this.parent.nextView, true);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation anim) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation anim) {
    }
}
