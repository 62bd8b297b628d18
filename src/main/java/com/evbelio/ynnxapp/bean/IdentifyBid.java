/*
 * Serializable result flag with a position; the no-argument constructor gives success false at
 * position 0.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

public class IdentifyBid implements Serializable {
    private static final long serialVersionUID = 7454975377498977319L;
    public boolean success = false;
    public int position = 0;

    public IdentifyBid() {

    }

    public IdentifyBid(boolean success, int position) {
        this.success = success;
        this.position = position;
    }
}
