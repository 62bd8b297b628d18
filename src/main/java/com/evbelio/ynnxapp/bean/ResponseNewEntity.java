/*
 * Pairs a list of households with a list of bids. Neither list is initialized, so both getters
 * return null until the matching setter runs.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ResponseNewEntity {
    private List<ResponseHouseHold> households;
    private List<ResponseBid> bid;

    public List<ResponseHouseHold> getHouseholds() {
        return households;
    }

    public void setHouseholds(List<ResponseHouseHold> households) {
        this.households = households;
    }

    public List<ResponseBid> getBid() {
        return bid;
    }

    public void setBid(List<ResponseBid> bid) {
        this.bid = bid;
    }
}
