/*
 * Callback handed an object when something is dismissed.
 */
package com.evbelio.ynnxapp.widget;

public interface OnDismissListener {
    void onDismiss(Object object);
}
