/*
 * Callback receiving four column indices whenever a picker's selection changes.
 */
package com.evbelio.ynnxapp.widget;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3,int options4);
}
