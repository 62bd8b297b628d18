/*
 * Holds the integer ids that data binding uses to name bindable properties and layout variables;
 * GxrInfo passes these ids to notifyPropertyChanged so that bound views refresh the matching
 * field.
 */
package com.evbelio.ynnxapp;

/**
 * Written by hand in place of the class the data-binding compiler generates. The numbers are the
 * ones of DataBinderMapperImpl.InnerBrLookup, which the binding Impl classes use literally.
 */
public class BR {
    /**
     * Id 0 stands for every property at once: BaseObservable.notifyChange reports this id, and a
     * binding that receives it refreshes all of its bound fields. Each other id must stay unique;
     * reusing a number would make one field's change refresh another field's views.
     */
    public static final int _all = 0;
    public static final int earCodeList = 1;
    public static final int poorFlag = 2;
    public static final int insuredType = 3;
    public static final int animalVm = 4;
    public static final int bankName = 5;
    public static final int adress = 6;
    public static final int identifyType = 7;
    public static final int dateValid = 8;
    public static final int cardNo = 9;
    public static final int businessSortByInsured = 10;
    public static final int identifyNumber = 11;
    public static final int ageUnit = 12;
    public static final int areaName = 13;
    public static final int rate = 14;
    public static final int bankNo = 15;
    public static final int insuredName = 16;
    public static final int group = 17;
    public static final int earCode = 18;
    public static final int sex = 19;
    public static final int startDateValid = 20;
    public static final int cardType = 21;
    public static final int mobile = 22;
    public static final int click = 23;
    public static final int birthDate = 24;
    public static final int unit = 25;
    public static final int insuredCode = 26;
    public static final int phoneNumber = 27;
    public static final int contactPersonName = 28;
    public static final int areaId = 29;
    public static final int vm = 30;
    public static final int name = 31;
    public static final int viewModel = 32;
    public static final int unitAmount = 33;
    public static final int postCode = 34;
    public static final int insuredAddress = 35;
    public static final int age = 36;
}
