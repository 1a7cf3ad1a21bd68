/*
 * Stand-in for bilibili Boxing (com.bilibili.boxing.model.entity.BaseMedia), which no registry
 * serves: one chosen image file.
 */
package com.bilibili.boxing.model.entity;

public class BaseMedia {

    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
