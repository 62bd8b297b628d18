/*
 * Shows popups that fill the window, each with a title and buttons wired to caller callbacks.
 * Every call inflates a layout, builds its own PopupWindow and shows it centred. It then finds
 * tv_ok, tv_title and, except in showDialog2, tv_cancel in the inflated view. The listener
 * closures capture the popup so each button can dismiss it. The variants differ in layout,
 * focusability and which callback each button fires. No state is kept between calls.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;

public class DialogUtils {

    /**
     * Contract for showDialog and showDialog2, which report only the confirm path; a cancel tap in
     * showDialog reaches the caller as nothing.
     */
    public interface OnClick {
        void onClickOk();
    }

    /**
     * The click argument must be non-null because tv_ok calls it unguarded; tv_cancel only
     * dismisses, so the caller learns of cancellation only by the absence of onClickOk.
     */
    public static void showDialog(String title, Context context, OnClick click) {
        View logoutView = LayoutInflater.from(context).inflate(R.layout.dialog_all, null);
        // Width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the
        // window, and the final true makes it focusable.
        final PopupWindow logoutpop = new PopupWindow(logoutView, -1, -1, true);
        logoutpop.showAtLocation(logoutView, Gravity.CENTER, 0, 0);

        TextView tv_ok = logoutView.findViewById(R.id.tv_ok);
        TextView tvtitle = logoutView.findViewById(R.id.tv_title);
        tvtitle.setText(title);

        TextView tv_cancel = logoutView.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickOk runs before dismiss, so the callback executes while the popup is still
                // on screen.
                click.onClickOk();
                logoutpop.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutpop.dismiss();
            }
        });

    }


    /**
     * Two-button contract used by showDialog3 and showCanNotCancelDialog, where each button
     * reports its own callback before closing.
     */
    public interface OnClickCancel{
        void onClickOk();
        void onClickCancel();
    }

    public static void showDialog3(String title, Context context, OnClickCancel click) {
        View logoutView = LayoutInflater.from(context).inflate(R.layout.dialog_all, null);
        final PopupWindow logoutpop = new PopupWindow(logoutView, -1, -1, true);
        logoutpop.showAtLocation(logoutView, Gravity.CENTER, 0, 0);

        TextView tv_ok = logoutView.findViewById(R.id.tv_ok);
        TextView tvtitle = logoutView.findViewById(R.id.tv_title);
        tvtitle.setText(title);

        TextView tv_cancel = logoutView.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClickOk();
                logoutpop.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike showDialog, cancel calls back before dismissing, so the caller sees both
                // outcomes.
                click.onClickCancel();
                logoutpop.dismiss();
            }
        });

    }

    // 只有一个“ok”按钮，关闭时（含点 ok）回调一次 onClickOk
    public static void showDialog2(String title, Context context, OnClick click) {
        // dialog_all_2 is inflated here and tv_cancel is never looked up, so this variant wires
        // only the ok button.
        View logoutView = LayoutInflater.from(context).inflate(R.layout.dialog_all_2, null);
        final PopupWindow logoutpop = new PopupWindow(logoutView, -1, -1, true);
        logoutpop.showAtLocation(logoutView, Gravity.CENTER, 0, 0);

        TextView tv_ok = logoutView.findViewById(R.id.tv_ok);
        TextView tvtitle = logoutView.findViewById(R.id.tv_title);
        tvtitle.setText(title);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses; the callback comes from the dismiss listener below, after the
                // popup has closed.
                logoutpop.dismiss();
            }
        });
        logoutpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click.onClickOk();
            }
        });

    }

    public static void showCanNotCancelDialog(String title, Context context, OnClickCancel click) {
        View logoutView = LayoutInflater.from(context).inflate(R.layout.dialog_all, null);
        // Built with focusable false, unlike the other variants, which pass true.
        final PopupWindow logoutpop = new PopupWindow(logoutView, -1, -1, false);
        logoutpop.showAtLocation(logoutView, Gravity.CENTER, 0, 0);
        logoutpop.setOutsideTouchable(false);
        logoutpop.setFocusable(false);
        logoutpop.setTouchable(false);

        TextView tv_ok = logoutView.findViewById(R.id.tv_ok);
        TextView tvtitle = logoutView.findViewById(R.id.tv_title);
        tvtitle.setText(title);

        TextView tv_cancel = logoutView.findViewById(R.id.tv_cancel);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClickOk();
                logoutpop.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onClickCancel();
                logoutpop.dismiss();
            }
        });

    }


}
