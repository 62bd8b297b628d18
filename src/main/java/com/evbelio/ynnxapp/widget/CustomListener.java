/*
 * Single-method callback that hands a View to the implementer.
 */
package com.evbelio.ynnxapp.widget;

import android.view.View;

public interface CustomListener {
    void customLayout(View view);
}
