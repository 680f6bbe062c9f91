/*
 * Runs later on the parent's queue and removes the owner's child view from that parent.
 */
package unnamed;

class RemoveViewRunnable implements Runnable {

    final RemoveOnAnimationEndListener owner;

    RemoveViewRunnable(RemoveOnAnimationEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.removeView(owner.child);
    }
}
