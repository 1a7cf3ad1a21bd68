/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechError), a vendor SDK that no
 * registry serves.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** Error code of this stand-in: there is no speech recognizer on this machine. */
    public static final int ERROR_NO_RECOGNIZER = 21001;

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The description, with the error code appended when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "(错误码:" + errorCode + ")" : getMessage();
    }
}
