/*
 * Stand-in for Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper.CropImageView), which no
 * registry serves. The callers use only its Guidelines option.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    public enum Guidelines {
        ON
    }

    private CropImageView() {
    }
}
