/*
 * Holds a list of Policy records that starts empty; setRecords replaces it, so passing null leaves
 * records null.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class ResponseNewBd {
    private List<Policy> records = new ArrayList<>();

    public List<Policy> getRecords() {
        return records;
    }

    public void setRecords(List<Policy> records) {
        this.records = records;
    }

}
