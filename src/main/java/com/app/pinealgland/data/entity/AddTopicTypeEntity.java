package com.app.pinealgland.data.entity;

/**
 * An article type: its name and the value sent for it; select marks the chosen one.
 */
public class AddTopicTypeEntity {
    private String name;
    private String value;
    private boolean select;

    public AddTopicTypeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
