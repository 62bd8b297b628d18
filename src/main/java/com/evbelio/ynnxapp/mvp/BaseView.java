package com.evbelio.ynnxapp.mvp;

import android.content.Context;

/**
 * MVP 的 View 层基础接口，每个 Contract.View 都继承它
 */
public interface BaseView {
    Context getContext();
}
