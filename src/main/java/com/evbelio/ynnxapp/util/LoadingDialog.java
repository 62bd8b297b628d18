/*
 * Builds a modal loading panel entirely in code: a vertical layout holding a spinner and a white
 * caption, drawn on a rounded dark panel. The constructor creates the views, installs them,
 * adjusts the window and finally sets the caption, so `tvContent` must exist before `setContent`
 * runs. `setContent` and `getContent` both go through that one `TextView`, letting callers change
 * the message while the dialog is showing.
 */
package com.evbelio.ynnxapp.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈 + 提示文字，点击外部不消失
 * 布局在代码里创建，不依赖布局文件
 */
public class LoadingDialog extends Dialog {
    /**
     * Kept as a field because it is the only view that changes after construction; both
     * `setContent` and `getContent` read or write it.
     */
    private final TextView tvContent;

    public LoadingDialog(Context context, String content) {
        super(context);
        // Must run before `setContentView`, since the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Every size goes through `dp`, so the panel keeps the same physical size on every screen
        // density.
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        // The spinner is fixed at a 40dp square, so its size does not depend on the default
        // progress bar style.
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(tvContent, textParams);
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded `GradientDrawable` visible;
            // otherwise the dialog's default frame would show around the corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A light dim of 0.2 keeps the page behind the dialog readable while the dialog is up.
            window.setDimAmount(0.2f);
        }
        // Only outside touches are blocked; cancelable is left at its default, so the back key can
        // still dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setContent(content);
    }

    /**
     * 修改提示文字
     */
    public void setContent(String content) {
        // Null becomes an empty string, so `getContent` returns "" instead of "null".
        tvContent.setText(content == null ? "" : content);
    }

    public String getContent() {
        return tvContent.getText().toString();
    }

    private static int dp(Context context, float dp) {
        // The cast truncates the pixel value: 20dp at density 2.75 gives 55.0 px, and 8dp at
        // density 1.5 gives exactly 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
