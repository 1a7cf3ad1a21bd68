/*
 * Stand-in for bilibili Boxing (com.bilibili.boxing.model.config.BoxingConfig), which no registry
 * serves: the picker's mode, its most images and its camera entry.
 */
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode {
        MULTI_IMG
    }

    private int maxCount = 9;
    private int cameraRes;

    /** MULTI_IMG, the only mode here, lets the user pick up to the max count of images. */
    public BoxingConfig(Mode mode) {
    }

    /** Shows a camera entry with this icon. */
    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCameraRes() {
        return cameraRes;
    }
}
