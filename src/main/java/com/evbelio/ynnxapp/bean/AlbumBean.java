/*
 * Pairs an int position with a string list; the constructor replaces the default empty list with
 * the caller's own reference.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class AlbumBean {
    public int position;
    public List<String> list = new ArrayList<>();

    public AlbumBean(int position, List<String> list) {
        this.position = position;
        this.list = list;
    }
}
