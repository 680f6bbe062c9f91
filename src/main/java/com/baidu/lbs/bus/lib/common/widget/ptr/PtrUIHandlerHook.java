package com.baidu.lbs.bus.lib.common.widget.ptr;

/**
 * One-shot per cycle: the first takeOver calls run(). Later calls do nothing until resume(); once
 * resumed, each takeOver repeats the resume action. reset() starts over.
 */
public abstract class PtrUIHandlerHook implements Runnable {
    private static final byte STATE_INIT = 0;
    private static final byte STATE_RUNNING = 1;
    private static final byte STATE_RESUMED = 2;

    private Runnable resumeAction;
    private byte state = STATE_INIT;

    public void takeOver() {
        takeOver(null);
    }

    /**
     * Takes over the UI handler: calls {@link #run} the first time, or {@link #resume} again once already resumed.
     *
     * @param resumeAction action when call {@link #resume}
     */
    public void takeOver(Runnable resumeAction) {
        // A null argument keeps the action set earlier.
        if (resumeAction != null) {
            this.resumeAction = resumeAction;
        }
        switch (state) {
            case STATE_INIT:
                state = STATE_RUNNING;
                run();
                break;
            case STATE_RESUMED:
                resume();
                break;
        }
    }

    public void reset() {
        state = STATE_INIT;
    }

    public void resume() {
        if (resumeAction != null) {
            resumeAction.run();
        }
        state = STATE_RESUMED;
    }

    public void setResumeAction(Runnable action) {
        resumeAction = action;
    }
}
