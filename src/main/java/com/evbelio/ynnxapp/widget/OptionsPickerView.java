/*
 * The constructor builds the whole view tree in code: a full-screen tinted FrameLayout with a
 * bottom panel that holds a title bar, a divider and a row of four NumberPicker wheels, each
 * followed by a label TextView. The options array holds the chosen index of every wheel and is the
 * state they all share. setPicker, setCurrentData and wheel scrolls write it, refreshWheels clamps
 * it against itemsOf and pushes it into the wheels, and returnData reads it. show wraps the tree
 * in a translucent Dialog made on its first call, and dismiss plays an exit animation when one
 * exists.
 */
package com.evbelio.ynnxapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器: up to four linked wheels at the bottom of the screen. The items of each wheel
 * depend on the items chosen to its left (options2Items.get(o1), options3Items.get(o1).get(o2),
 * ...). A wheel whose list is empty or missing is hidden, and so are the wheels after it; its index
 * stays 0. The submit button reports the four indices to OnOptionsSelectListener.
 */
public class OptionsPickerView {
    private static final int WHEELS = 4;

    private final OptionsPickerBuilder builder;
    private final Context context;
    private Dialog dialog;
    private FrameLayout rootView;
    private LinearLayout contentContainer;
    private TextView btnSubmit;
    private final NumberPicker[] wheels = new NumberPicker[WHEELS];
    private final TextView[] labelViews = new TextView[WHEELS];
    /**
     * The list each visible wheel shows now; empty for a hidden wheel.
     */
    private final List<List<String>> shown = new ArrayList<>();
    /**
     * Chosen index per wheel, from left to right; a hidden wheel keeps 0 here.
     */
    private final int[] options = new int[WHEELS];

    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;
    private List<List<List<List<String>>>> options4Items;
    /**
     * True while the exit animation runs, so a second dismiss, such as a tap during the animation,
     * does not start it again.
     */
    private boolean dismissing = false;

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.context = builder.context;
        // Values are copied, so scrolling the wheels never changes the builder's selectOptions.
        System.arraycopy(builder.selectOptions, 0, options, 0, WHEELS);
        for (int i = 0; i < WHEELS; i++) {
            shown.add(new ArrayList<>());
        }
        // initViews ends with refreshWheels(0) while options1Items is still null, which hides
        // every wheel and sets every index back to 0.
        initViews();
    }

    private void initViews() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(builder.backgroundId);
        // A tap on the area around the picker closes it without a result.
        rootView.setOnClickListener(v -> dismiss());

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        // Being clickable, the panel takes taps itself, so they do not fall through to rootView's
        // listener and close the picker.
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, contentParams);

        // title bar: 取消 | title | 确定
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(builder.bgColorTitle);
        TextView btnCancel = createButton(builder.textCancel, builder.textColorCancel);
        btnCancel.setOnClickListener(v -> dismiss());
        TextView tvTitle = new TextView(context);
        tvTitle.setText(builder.textTitle);
        tvTitle.setTextColor(builder.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        btnSubmit = createButton(builder.textSubmit, builder.textColorSubmit);
        btnSubmit.setOnClickListener(v -> {
            // Reports before dismissing, while options still holds the shown indices.
            returnData();
            dismiss();
        });
        titleBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        contentContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(builder.bgColorWheel);
        for (int i = 0; i < WHEELS; i++) {
            final int level = i;
            NumberPicker wheel = new NumberPicker(context);
            // Blocking descendant focus keeps the NumberPicker's inner text field from taking
            // focus, so a tap does not open the keyboard.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, a wheel stops at its first and last item.
            wheel.setWrapSelectorWheel(false);
            // NumberPicker has setTextColor and setTextSize only from API 29; older devices keep
            // the default look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(builder.textColorCenter);
                // NumberPicker.setTextSize takes pixels, so the sp size is converted first.
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            label.setTextColor(builder.textColorCenter);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent);
            // Labels start hidden; refreshWheels sets their visibility once data is known.
            label.setVisibility(View.GONE);
            labelViews[i] = label;
            wheelRow.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentContainer.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshWheels(0);
    }

    private TextView createButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    private int dp(int value) {
        // Converts dp to whole pixels, rounding down; at density 2.0, dp(44) gives 88 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 设置数据源. Lists of later levels may be null when fewer wheels are needed. The wheels start
     * at the builder's selected items.
     */
    public void setPicker(List<String> options1Items, List<List<String>> options2Items,
                          List<List<List<String>>> options3Items,
                          List<List<List<List<String>>>> options4Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.options4Items = options4Items;
        // The refresh in the constructor set options to 0, so the builder's starting items are
        // copied again before the new data is shown.
        System.arraycopy(builder.selectOptions, 0, options, 0, WHEELS);
        refreshWheels(0);
    }

    /**
     * Selects the given items, one value per wheel from the left. A value may be the item's text
     * (e.g. an area name) or its index ("2"); one that matches neither selects the first item.
     * Nothing is reported; returnData does that.
     */
    public void setCurrentData(String... data) {
        for (int level = 0; level < WHEELS; level++) {
            // Each level's list depends on the indices chosen before it.
            List<String> items = itemsOf(level);
            int index = 0;
            if (level < data.length && data[level] != null && items != null) {
                String value = data[level].trim();
                // Text is tried first, so an item whose text is "2" wins over index 2.
                index = items.indexOf(value);
                if (index < 0) {
                    try {
                        index = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        index = 0;
                    }
                }
                // A parsed index such as "-1" or one past the list's end falls back to 0. For
                // example, "5" on a three-item wheel selects item 0.
                if (index < 0 || index >= items.size()) {
                    index = 0;
                }
            }
            options[level] = index;
        }
        // Level 0 is given, so every visible wheel is refilled for the new indices.
        refreshWheels(0);
    }

    /**
     * Reports the current indices to the OnOptionsSelectListener, as the submit button does.
     */
    public void returnData() {
        if (builder.optionsSelectListener != null) {
            // btnSubmit is passed as the view argument of the callback.
            builder.optionsSelectListener.onOptionsSelect(options[0], options[1], options[2], options[3], btnSubmit);
        }
    }

    public void show() {
        if (dialog == null) {
            // The dialog is made once and reused, so rootView is given to only one dialog.
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // The window background is transparent, so only rootView's backgroundId colour
                // dims the screen.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // A second show while the dialog is visible does nothing, so the enter animation is not
        // replayed.
        if (dialog.isShowing()) {
            return;
        }
        dismissing = false;
        dialog.show();
        int anim = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        // When the util returns -1 there is no animation, and the panel simply appears.
        if (anim != -1) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, anim));
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Returns when nothing is shown or an exit animation is already running.
        if (!isShowing() || dismissing) {
            return;
        }
        int anim = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false);
        if (anim == -1) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        Animation out = AnimationUtils.loadAnimation(context, anim);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted, so the dialog is not removed while the animation is still drawing.
                rootView.post(() -> {
                    dialog.dismiss();
                    // dismissing is cleared only after the dialog is gone; show also clears it
                    // before showing again.
                    dismissing = false;
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(out);
    }

    /**
     * The items of a wheel for the indices currently chosen on its left, or null when there are
     * none (the wheel is then hidden).
     */
    private List<String> itemsOf(int level) {
        // A nested list shorter than its parent throws here and is treated as no data. For
        // example, with 3 first-level items but 2 second-level lists and options[0] = 2, get(2)
        // throws, so wheel 1 and the wheels after it are hidden.
        try {
            switch (level) {
                case 0:
                    return options1Items;
                case 1:
                    return options2Items == null ? null : options2Items.get(options[0]);
                case 2:
                    return options3Items == null ? null : options3Items.get(options[0]).get(options[1]);
                case 3:
                    return options4Items == null ? null : options4Items.get(options[0]).get(options[1]).get(options[2]);
                default:
                    return null;
            }
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    private void onWheelChanged(int level, int newVal) {
        options[level] = newVal;
        // With restoreItem false, the indices on the right are kept; refreshWheels still sets any
        // that fall past the end of their new list to 0, such as index 4 when the new list has 3
        // items.
        for (int i = level + 1; i < WHEELS; i++) {
            if (builder.restoreItem) {
                options[i] = 0;
            }
        }
        // Wheels from level + 1 on are always refilled; the changed wheel and those to its left
        // are refilled only when their lists differ.
        refreshWheels(level + 1);
        if (builder.optionsSelectChangeListener != null) {
            // The listener gets the indices after refreshWheels has clamped them, so they match
            // what the wheels show.
            builder.optionsSelectChangeListener.onOptionsSelectChanged(options[0], options[1], options[2], options[3]);
        }
    }

    /**
     * Refills the wheels from fromLevel on; an index past the end of its new list goes back to 0.
     */
    private void refreshWheels(int fromLevel) {
        // Once set, hidden makes every later level skip itemsOf and be hidden, even if its nested
        // list has data.
        boolean hidden = false;
        for (int level = 0; level < WHEELS; level++) {
            List<String> items = hidden ? null : itemsOf(level);
            if (items == null || items.isEmpty()) {
                // This wheel and every wheel after it have nothing to show.
                hidden = true;
                options[level] = 0;
                shown.get(level).clear();
                wheels[level].setVisibility(View.GONE);
                labelViews[level].setVisibility(View.GONE);
                continue;
            }
            if (options[level] < 0 || options[level] >= items.size()) {
                options[level] = 0;
            }
            // Lists are compared by their elements. Skipping an unchanged wheel on the left keeps
            // its displayed values as they are while the wheels on its right are refilled.
            if (level >= fromLevel || !items.equals(shown.get(level))) {
                fillWheel(level, items);
            }
            // setValue comes after fillWheel, because setting a new range can move the wheel's
            // value.
            wheels[level].setValue(options[level]);
            wheels[level].setVisibility(View.VISIBLE);
            boolean hasLabel = builder.labels[level] != null && !builder.labels[level].isEmpty();
            labelViews[level].setVisibility(builder.centerLabel && hasLabel ? View.VISIBLE : View.GONE);
        }
    }

    private void fillWheel(int level, List<String> items) {
        String label = builder.labels[level];
        // With centerLabel false, the label is added to every item, so item "昆明" with label "市"
        // shows as "昆明市".
        boolean appendLabel = !builder.centerLabel && label != null && !label.isEmpty();
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            // A null item is shown as an empty string.
            String item = items.get(i) == null ? "" : items.get(i);
            values[i] = appendLabel ? item + label : item;
        }
        NumberPicker wheel = wheels[level];
        // The old values must go first; NumberPicker checks them against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // refreshWheels calls this only for a non-empty list, so the max value is never below 0.
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // A copy is kept, so a later change to the caller's list shows up as a difference in the
        // equals check in refreshWheels.
        shown.set(level, new ArrayList<>(items));
    }
}
