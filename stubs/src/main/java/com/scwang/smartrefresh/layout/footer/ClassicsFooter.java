// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not
// served. The classic footer: one line of text that SmartRefreshLayout sets to the load state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("上拉加载更多");
    }
}
