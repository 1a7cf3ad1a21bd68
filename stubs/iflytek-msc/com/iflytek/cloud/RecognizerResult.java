/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.RecognizerResult), a vendor SDK that no
 * registry serves: the text of one recognition result.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
