/*
 * Stand-in for PictureSelector's LocalMedia (camera and gallery, a device): one picture file or URL.
 * The stand-in device neither compresses nor crops, so the compressed and the cropped path are the
 * picture's own path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public LocalMedia() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
