/*
 * Pairs an ear-tag number string with a File. Both are set through the constructor and can be
 * replaced by the setters, which do no validation or null checks.
 */
package com.evbelio.ynnxapp.bean;

import java.io.File;

public class BlueToothEar {
    private String earNumber;
    private File file;

    public BlueToothEar(String earNumber, File file) {
        this.earNumber = earNumber;
        this.file = file;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
