package com.app.pinealgland.event;

import java.util.Map;

/**
 * A card picked to send in the chat: its kind (type), id, name and extra fields.
 */
public class CardSelectEvent {
    private int type;
    private String id;
    private String name;
    private Map<String, Object> extra;

    public CardSelectEvent(int type, String id, String name, Map<String, Object> extra) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
