/*
 * Wraps one RequestBid list, which stays null until assigned.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class RequestAnimalBean {
    public List<RequestBid> breedSafeBidList;//标的
}
