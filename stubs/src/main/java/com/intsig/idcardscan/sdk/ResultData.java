// A small stand-in for the intsig ID-card recognition SDK (com.intsig.idcardscan.sdk), a
// proprietary local AAR that is not served. The result bean, read by the app from the
// "EXTRA_KEY_RESULT" Intent extra that the scanning screen returns.
package com.intsig.idcardscan.sdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String id;
    private String address;
    private String validity;
    /** true for the side with the photo (name, number, address), false for the issuing side. */
    private boolean front;

    ResultData(String name, String id, String address, String validity, boolean front) {
        this.name = name;
        this.id = id;
        this.address = address;
        this.validity = validity;
        this.front = front;
    }

    public String getName() {
        return name;
    }


    /** The ID card number. */
    public String getId() {
        return id;
    }


    public String getAddress() {
        return address;
    }


    /** Period of validity, as printed on the issuing side. */
    public String getValidity() {
        return validity;
    }


    public boolean isFront() {
        return front;
    }

}
