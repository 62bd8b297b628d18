/*
 * Splits a delimited string into a list, returning null for null or empty input.
 */
package com.evbelio.ynnxapp.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class StrToListUtils {
    //把以,隔开的字符串转成list
    public static List<String> strToList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] split = str.split(",");
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove items.
        return Arrays.asList(split);
    }

    //把以-隔开的字符串转成list
    public static List<String> str2ToList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] split = str.split("-");
        return Arrays.asList(split);
    }
}
