/*
 * Date helpers that read the current moment through BaseApplication.getCurrentTimeMillis and
 * convert between millisecond times and text in yyyy-MM-dd or yyyy-MM-dd HH:mm:ss form. They also
 * show date and time pickers that write the result back into a view. The three public picker
 * methods differ only in where the initial value comes from and whether future dates are blocked.
 * All of them go through showPicker, which reads and writes view text via getText and setText.
 */
package com.evbelio.ynnxapp.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.CommonView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：日期选择框、日期计算与格式转换
 */
public class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe and must
        // not be shared.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    private static Calendar now() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(BaseApplication.getCurrentTimeMillis());
        return calendar;
    }

    /**
     * yyyy-MM-dd HH:mm:ss（或 yyyy-MM-dd）转为毫秒，解析失败返回 0
     */
    public static long getCurrentTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // The full pattern is tried first. A date-only string fails it and falls through to
            // the second pattern, giving midnight of that day. A return of 0 also means failure.
            return format(DATE_TIME).parse(time).getTime();
        } catch (ParseException e) {
            try {
                return format(DATE).parse(time).getTime();
            } catch (ParseException e1) {
                return 0;
            }
        }
    }

    /**
     * days 天以后的 0 点
     */
    public static Date getDaysLater(int days) {
        Calendar calendar = now();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * days 天以后再过一年的 0 点（如今天 2024-03-01，days=2 得到 2025-03-03）
     */
    public static Date getLastYearToday(int days) {
        Calendar calendar = now();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Days are added before the year. When that lands on 29 February, adding a year clamps the
        // date to 28 February.
        calendar.add(Calendar.YEAR, 1);
        clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * 指定日期（yyyy-MM-dd，可带时间）的后一天 yyyy-MM-dd，解析失败时返回原值
     */
    public static String getSpecifiedDayAfter(Object specifiedDay) {
        String day = specifiedDay == null ? "" : specifiedDay.toString();
        try {
            // parse reads only the leading date, so a value with a time part also works. Parsing
            // is lenient, so an out-of-range month such as 13 rolls into the next year instead of
            // failing.
            Date date = format(DATE).parse(day);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return format(DATE).format(calendar.getTime());
        } catch (ParseException e) {
            return day;
        }
    }

    /**
     * 本年度 yyyy
     */
    public static String getYear() {
        return String.valueOf(now().get(Calendar.YEAR));
    }

    /**
     * 上年度 yyyy
     */
    public static String getLastYear() {
        return String.valueOf(now().get(Calendar.YEAR) - 1);
    }

    /**
     * 本年最后一天 yyyy-12-31
     */
    public static String getYearEnd() {
        return getYear() + "-12-31";
    }

    /**
     * 日期（yyyy-MM-dd...）是否在指定年度 yyyy
     */
    public static boolean isSameYear(String date, String year) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(year) || date.length() < 4) {
            return false;
        }
        // A plain text comparison of the first four characters; no date parsing takes place.
        return date.substring(0, 4).equals(year);
    }

    /**
     * 选择日期 yyyy-MM-dd，initDate 为初始日期（为空或无法解析时用今天）
     */
    public static void getCalendar(Context context, View view, String initDate) {
        showPicker(context, view, initDate, false, false);
    }

    /**
     * 选择日期，withTime 为 true 时接着选择时间，结果为 yyyy-MM-dd HH:mm:ss
     */
    public static void getCalendar(Context context, View view, boolean withTime) {
        showPicker(context, view, getText(view), withTime, false);
    }

    /**
     * 选择已经发生的日期（不能晚于今天），withTime 为 true 时接着选择时间
     */
    public static void getRqCalendar(Context context, View view, boolean withTime) {
        showPicker(context, view, getText(view), withTime, true);
    }

    private static void showPicker(Context context, View view, String initDate, boolean withTime, boolean notAfterToday) {
        Calendar calendar = now();
        // Empty or unparseable text leaves the calendar at now. Otherwise the initial value's time
        // of day is kept as well, and it later seeds the time picker.
        long init = getCurrentTime(initDate);
        if (init != 0) {
            calendar.setTimeInMillis(init);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.setTimeInMillis(calendar.getTimeInMillis());
            // Calendar months are 0-based, like the month the DatePicker reports, so no adjustment
            // is needed.
            chosen.set(year, month, dayOfMonth);
            if (withTime) {
                new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    chosen.set(Calendar.MINUTE, minute);
                    // Seconds are zeroed because the time picker has none. The date-only branch
                    // formats without time, so it needs no clearing.
                    chosen.set(Calendar.SECOND, 0);
                    setText(view, format(DATE_TIME).format(chosen.getTime()));
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            } else {
                setText(view, format(DATE).format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (notAfterToday) {
            // Caps only the calendar day; in the time step, any hour of today can still be chosen.
            dialog.getDatePicker().setMaxDate(BaseApplication.getCurrentTimeMillis());
        }
        dialog.show();
    }

    /**
     * CommonView and CommonSelectView are checked before TextView. Any other view reads as "" and
     * is left unchanged by setText.
     */
    private static String getText(View view) {
        if (view instanceof CommonView) {
            return ((CommonView) view).getText();
        } else if (view instanceof CommonSelectView) {
            return ((CommonSelectView) view).getText();
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return "";
    }

    private static void setText(View view, String text) {
        if (view instanceof CommonView) {
            ((CommonView) view).setContent(text);
        } else if (view instanceof CommonSelectView) {
            ((CommonSelectView) view).setContent(text);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void clearTime(Calendar calendar) {
        // Uses HOUR_OF_DAY rather than HOUR, so afternoon times also go to midnight and not to
        // noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
