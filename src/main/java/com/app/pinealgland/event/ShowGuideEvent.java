/*
 * Keeps the given list of picture URL strings by reference, without copying it.
 */
package com.app.pinealgland.event;

import java.util.List;

public class ShowGuideEvent {
    private List<String> picUrls;

    public ShowGuideEvent(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }
}
