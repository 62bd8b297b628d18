/*
 * Builds a four-level option picker over nested string lists and reports the confirmed choice as
 * comma-joined text plus matching comma-joined indices. initOptionPicker gives the builder a
 * confirm callback and styles the picker. It then loads the same four lists that the callback
 * later indexes into, so the indices the callback receives point into these lists. The callback
 * reads the listener field only when a choice is confirmed, so a listener set after building is
 * still used.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.graphics.Color;

import com.evbelio.ynnxapp.R;

import java.util.List;

public class MyTestView {
    /**
     * When this is null, confirmed choices are worked out but not reported.
     */
    private AreaNameListener areaNameListener;

    public void setAreaNameListener(AreaNameListener areaNameListener) {
        this.areaNameListener = areaNameListener;
    }

    public interface AreaNameListener {
        void onInitAreaNameCallback(String areaName, String id);

        /**
         * Receives text such as A,B,C and indices such as 1,0,2, with one part for each resolved
         * level.
         */
        void onChoiceAreaNameCallback(String areaName, String id);
    }

    /**
     * 地址选择器
     * areaNameListener.onChoiceAreaNameCallback("","") //返回对应地址
     * * options1Items 第一选项, options2Items 第二选项, options3Items 第三选项, options4Items 第四选项
     *
     * @param context context
     */
    public OptionsPickerView initOptionPicker(Context context, List<String> options1Items,
                                              final List<List<String>> options2Items,
                                              final List<List<List<String>>> options3Items,
                                              final List<List<List<List<String>>>> options4Items) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, options4, v) -> {
            //返回的分别是选择的索引
            String opt1tx;
            String opt2tx;
            String opt3tx;
            String opt4tx;
            // Resolves the levels in order and stops at the first level whose list on the chosen
            // path is empty or holds null. That level and every level below it are left blank, and
            // an empty first list blanks all four.
            if (!options1Items.isEmpty()) {
                opt1tx = options1Items.get(options1);
                if (!options2Items.get(options1).isEmpty()
                        && options2Items.get(options1).get(option2) != null) {
                    opt2tx = options2Items.get(options1).get(option2);
                    if (!options3Items.get(options1).get(option2).isEmpty()
                            && options3Items.get(options1).get(option2).get(options3) != null) {
                        opt3tx = options3Items.get(options1).get(option2).get(options3);
                        if (!options4Items.get(options1).get(option2).get(options3).isEmpty()
                                && options4Items.get(options1).get(option2).get(options3).get(options4) != null) {
                            opt4tx = options4Items.get(options1).get(option2).get(options3).get(options4);
                        } else {
                            opt4tx = "";
                        }
                    } else {
                        opt3tx = "";
                        opt4tx = "";
                    }
                } else {
                    opt2tx = "";
                    opt3tx = "";
                    opt4tx = "";
                }
            } else {
                opt1tx = "";
                opt2tx = "";
                opt3tx = "";
                opt4tx = "";
            }
            // Each non-blank level adds its text and its index to the two builders together, so
            // both strings end up with the same number of comma-separated parts.
            if (areaNameListener != null) {
                StringBuilder tx = new StringBuilder("");
                StringBuilder id = new StringBuilder("");
                // Example: indices 1,0,2,0 with an empty fourth-level list give tx A,B,C and id
                // 1,0,2, where A, B and C are the chosen texts.
                if (!"".equals(opt1tx)) {
                    tx.append(opt1tx);
                    id.append(options1);
                }
                if (!"".equals(opt2tx)) {
                    tx.append("," + opt2tx);
                    id.append("," + option2);
                }
                if (!"".equals(opt3tx)) {
                    tx.append("," + opt3tx);
                    id.append("," + options3);
                }
                if (!"".equals(opt4tx)) {
                    tx.append("," + opt4tx);
                    id.append("," + options4);
                }
                areaNameListener.onChoiceAreaNameCallback(tx.toString(),
                        id.toString());

            }

        }).setTitleText("区域选择")
                .setContentTextSize(14)
                .setTitleSize(16)
                .setDividerColor(Color.WHITE)
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(context.getResources().getColor(R.color.color_E8340C))
                .setSubmitColor(context.getResources().getColor(R.color.color_E8340C))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0x00)
                .setOptionsSelectChangeListener((opt1, opt2, opt3, opt4) -> {
                })
                .build();
        // Loads the lists that the confirm callback reads, so the indices it receives stay aligned
        // with them.
        pvOptions.setPicker(options1Items, options2Items, options3Items, options4Items);//添加数据源
        return pvOptions;
    }
}
