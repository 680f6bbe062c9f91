package com.baidu.wallet.core.fsm;

// Stand-in for the wallet SDK's state machine that drives plugin upgrades: events go to a handler.
public class StateMachine {
    public interface Action {
        void execute();
    }

    public interface EventHandler {
        void onEvent(int event);
    }

    private final EventHandler handler;

    public StateMachine(EventHandler handler) {
        this.handler = handler;
    }

    public void sendEvent(int event) {
        if (handler != null) handler.onEvent(event);
    }
}
