/*
 * Immutable event holding the invite text that InviteView posts from its input box.
 */
package com.app.pinealgland.event;

public class InviteToCallEvent {

    private String inputText;

    public InviteToCallEvent(String inputText) {
        this.inputText = inputText;
    }

    public String getInputText() {
        return inputText;
    }


}
