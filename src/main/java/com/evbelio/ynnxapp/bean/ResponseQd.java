/*
 * Wraps a public list of ResponseBid rows, created empty so iteration needs no null check unless
 * the field is replaced.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class ResponseQd {
    public List<ResponseBid> list = new ArrayList<>();
}
