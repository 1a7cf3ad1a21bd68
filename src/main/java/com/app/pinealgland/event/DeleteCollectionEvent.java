/*
 * Pairs an item id with its type string; both are set once and only read afterwards.
 */
package com.app.pinealgland.event;

public class DeleteCollectionEvent {
    private String id;
    private String type;

    public DeleteCollectionEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
