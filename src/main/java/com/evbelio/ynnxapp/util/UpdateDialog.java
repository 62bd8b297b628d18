/*
 * Shows a dialog with the given theme and layout resource that cannot be dismissed by tapping
 * outside it.
 */
package com.evbelio.ynnxapp.util;

import android.app.Dialog;
import android.content.Context;

public class UpdateDialog extends Dialog {
    private int res;

    public UpdateDialog(Context context,int singleBtnTheme,int singleBtn) {
        super(context,singleBtnTheme);
        this.setContentView(singleBtn);
        res=singleBtn;
        this.setCanceledOnTouchOutside(false);
    }


}
