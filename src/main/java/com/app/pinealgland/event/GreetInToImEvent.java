/*
 * Event payload holding one boolean flag, read by getInToIm and changeable after construction.
 */
package com.app.pinealgland.event;

public class GreetInToImEvent {
    boolean inToIm;

    public GreetInToImEvent(boolean inToIm) {
        this.inToIm = inToIm;
    }

    public boolean getInToIm() {
        return inToIm;
    }

    public void setInToIm(boolean inToIm) {
        this.inToIm = inToIm;
    }
}
