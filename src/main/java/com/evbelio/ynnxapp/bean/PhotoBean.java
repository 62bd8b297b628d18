package com.evbelio.ynnxapp.bean;

/**
 * 相册列表中的一张照片. The public fields are used directly as well as through the accessors.
 */
public class PhotoBean {
    public String path;//图片路径
    public boolean isCheck = false;//是否选中

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
