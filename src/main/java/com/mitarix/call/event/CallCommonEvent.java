package com.mitarix.call.event;

/**
 * A call notice by type code: "0x27" the voice engine is ready, "0x23" asks the call screen to
 * confirm before its callback runs.
 */
public class CallCommonEvent {
    private String type;
    private CallBack callBack;

    public interface CallBack {
        void call();
    }

    public CallCommonEvent(String type) {
        this.type = type;
    }

    public CallCommonEvent(String type, CallBack callBack) {
        this.type = type;
        this.callBack = callBack;
    }

    public String getType() {
        return type;
    }

    public CallBack getCallBack() {
        return callBack;
    }
}
