/*
 * Finishes the activity held by the given ChargeResultJumpTask when run, so that the call can be
 * posted to run later.
 */
package unnamed;

class FinishActivityRunnable implements Runnable {
    final ChargeResultJumpTask task;

    FinishActivityRunnable(ChargeResultJumpTask chargeResultJumpTask) {
        this.task = chargeResultJumpTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.activity.finish();
    }
}
