/*
 * Declares only two nested static classes, neither with fields or methods.
 */
package com.evbelio.ynnxapp.bean;

/**
 * 农户详情
 */
public class ResponseFarmerDetails {
    public static class CarsBean {
    }

    public static class PloughsBean {
    }
}
