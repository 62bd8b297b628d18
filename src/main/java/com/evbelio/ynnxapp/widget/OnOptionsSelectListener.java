/*
 * Callback receiving four chosen option indices plus the view that confirmed them.
 */
package com.evbelio.ynnxapp.widget;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3,int options4, View v);
}
