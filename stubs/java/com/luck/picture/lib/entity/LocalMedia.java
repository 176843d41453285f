// Stands in for PictureSelector's LocalMedia (the served artifact's CameraX alphas are not served); no picker makes one: nothing is picked.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String realPath;

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
