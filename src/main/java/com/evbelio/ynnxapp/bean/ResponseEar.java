/*
 * Page of RequestQd.EarTag records with paging counters; records starts as an empty list.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class ResponseEar {
    public int size;
    public int current;
    public int pages;
    public int total;
    public List<RequestQd.EarTag> records = new ArrayList<>();
}
