package com.app.pinealgland.data.entity;

/**
 * A package theme tag; select marks the chosen one.
 */
public class AddPackageThemeEntity {
    private String name;
    private boolean select;

    public AddPackageThemeEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
