package com.baidu.lbs.bus.widget.ptr;

/**
 * The first takeOver() runs run(); subclasses do their UI action there
 * and call resume() to execute the resume action.
 */
public abstract class PtrUIHandlerHook implements Runnable {

    // 0: idle, 1: running, 2: resumed
    private byte state = 0;
    private Runnable resumeAction;

    public void takeOver() {
        takeOver(null);
    }

    public void takeOver(Runnable runnable) {
        // Passing null keeps the resume action that was set earlier.
        if (runnable != null) {
            resumeAction = runnable;
        }
        // While running, further calls do nothing until resume(). After that, each call runs the
        // resume action again. reset() makes the next call run run().
        switch (state) {
            case 0:
                state = 1;
                run();
                break;
            case 2:
                resume();
                break;
        }
    }

    public void reset() {
        state = 0;
    }

    public void resume() {
        if (resumeAction != null) {
            resumeAction.run();
        }
        state = 2;
    }

    public void setResumeAction(Runnable runnable) {
        resumeAction = runnable;
    }
}
