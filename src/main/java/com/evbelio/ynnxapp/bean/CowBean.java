/*
 * Serializable insurance id with a list of image URLs. InsuranceImage is a non-static inner class,
 * so each instance holds a reference to an enclosing CowBean.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CowBean implements Serializable {
    private static final long serialVersionUID = 8794409426006277338L;

    public String insuranceId;
    public List<InsuranceImage> insuranceImages = new ArrayList<>();

    public class InsuranceImage implements Serializable {
        public String imageUrl;
    }
}
