package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * Builder of OptionsPickerView: collects the look and the listeners, then build() creates the
 * picker. The data is given afterwards with OptionsPickerView.setPicker.
 */
public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener optionsSelectListener;
    OnOptionsSelectChangeListener optionsSelectChangeListener;

    String textTitle = "";
    String textCancel = "取消";
    String textSubmit = "确定";
    /**
     * sp
     */
    int textSizeTitle = 18;
    int textSizeContent = 18;
    int textColorTitle = Color.BLACK;
    int textColorCancel = 0xFF057DFF;
    int textColorSubmit = 0xFF057DFF;
    int textColorCenter = 0xFF2A2A2A;
    int dividerColor = 0xFFD5D5D5;
    int bgColorWheel = Color.WHITE;
    int bgColorTitle = 0xFFF5F5F5;
    /**
     * Colour of the screen area around the picker; 0 leaves it transparent.
     */
    int backgroundId = 0xB2000000;
    /**
     * true: a change of one wheel puts the wheels to its right back to their first item.
     */
    boolean restoreItem = false;
    /**
     * true: each label is shown once beside its wheel; false: it follows every item.
     */
    boolean centerLabel = true;
    String[] labels = new String[]{"", "", "", ""};
    int[] selectOptions = new int[4];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String textTitle) {
        this.textTitle = textTitle;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
        this.textSizeTitle = textSizeTitle;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * Items selected when the picker first shows (first and second wheel).
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.selectOptions[0] = option1;
        this.selectOptions[1] = option2;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel) {
        this.bgColorWheel = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle) {
        this.bgColorTitle = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        this.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        this.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorSubmit) {
        this.textColorSubmit = textColorSubmit;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        this.labels[0] = label1;
        this.labels[1] = label2;
        this.labels[2] = label3;
        return this;
    }

    public OptionsPickerBuilder setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
