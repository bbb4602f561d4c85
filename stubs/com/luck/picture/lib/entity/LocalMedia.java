/*
 * Stand-in for PictureSelector's LocalMedia (camera and gallery, a device): one picture file or URL.
 * The stand-in device neither compresses nor crops, so the compressed and the cropped path are the
 * picture's own path. Members keep the names the app's files use: b(String) sets the path, b() reads
 * it, c() is the compressed path, d() the cropped path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public LocalMedia() {
    }

    public void b(String path) {
        this.path = path;
    }

    public String b() {
        return path;
    }

    public String c() {
        return path;
    }

    public String d() {
        return path;
    }
}
