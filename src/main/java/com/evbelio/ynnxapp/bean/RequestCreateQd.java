/*
 * Holds one list of strings, created empty so items can be added directly.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCreateQd {
    public List<String> bids = new ArrayList<>();
}
