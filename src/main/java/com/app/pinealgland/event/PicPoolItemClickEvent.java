/*
 * Wraps one PicItem from UpdatePicPoolEvent, holding the same object reference the sender passed
 * in.
 */
package com.app.pinealgland.event;

public class PicPoolItemClickEvent {
    private UpdatePicPoolEvent.PicItem picItem;

    public PicPoolItemClickEvent(UpdatePicPoolEvent.PicItem picItem) {
        this.picItem = picItem;
    }

    public UpdatePicPoolEvent.PicItem getPicItem() {
        return picItem;
    }
}
