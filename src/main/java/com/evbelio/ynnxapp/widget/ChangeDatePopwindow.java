package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.ToastUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup for a date range (start and end day). OK reports the range as
 * "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", so the whole end day is included. Both pickers
 * start at today, or at the date given to setDate.
 */
public class ChangeDatePopwindow extends PopupWindow {

    private DatePicker dpStart;
    private DatePicker dpEnd;
    private OnBirthListener onBirthListener;

    public interface OnBirthListener {
        void onClick(String startTime, String endTime);
    }

    public ChangeDatePopwindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_changedate, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        dpStart = view.findViewById(R.id.dp_start);
        dpEnd = view.findViewById(R.id.dp_end);
        Calendar calendar = Calendar.getInstance();
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String start = format(dpStart);
            String end = format(dpEnd);
            // Same-width strings, so text order is date order.
            if (start.compareTo(end) > 0) {
                ToastUtils.show("开始日期不能晚于结束日期");
                return;
            }
            if (onBirthListener != null) {
                onBirthListener.onClick(start + " 00:00:00", end + " 23:59:59");
            }
            dismiss();
        });
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    /**
     * Puts both pickers on the given day; month is 1-12. Text that is not a number is ignored.
     */
    public void setDate(String year, String month, String day) {
        try {
            setDate(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDate(int year, int month, int day) {
        dpStart.updateDate(year, month - 1, day);
        dpEnd.updateDate(year, month - 1, day);
    }

    private static String format(DatePicker picker) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
