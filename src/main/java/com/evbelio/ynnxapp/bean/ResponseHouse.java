/*
 * Wraps a list of ResponseHouseHold entries that starts empty rather than null.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class ResponseHouse {
    public List<ResponseHouseHold> list = new ArrayList<>();
}
