/*
 * Ear-tag number with an age and its unit, all strings supplied to the constructor.
 */
package com.evbelio.ynnxapp.bean;

public class Earlabel {
    public String earNumber;
    public String age;
    public String ageUnit;


    public Earlabel(String earNumber, String age, String ageUnit) {
        this.earNumber = earNumber;
        this.age = age;
        this.ageUnit = ageUnit;
    }
}
