/*
 * Data-binding adapters let layouts bind code strings two ways to CommonView and CommonSelectView.
 * Each set adapter turns a stored code into a display name and writes it with setContent. It does
 * this either through a GlobalData map, keyed by name and looked up via Utils.getKey, or through
 * fixed Chinese labels. The paired inverse adapter turns the shown text back into a code. The
 * textChange adapters put a TextWatcher on the inner EditText that calls
 * InverseBindingListener.onChange on each edit, and that call is what makes binding run the
 * inverse adapters. Comparing the shown text before setContent matters: a changed text fires
 * textChange, which writes a code back into the model and rebinds.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.CommonView;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and data binding finds them by their annotations, so layouts refer to
 * attribute names, not to these method names.
 */
public class BaseBindAdapter {

    //证件类型  CODE映射名称的 绑定
    @BindingAdapter("setIdCard")
    public static void setId(CommonView commonView, String CODE_IdCard) {
        // An empty or null code shows the first name of the key set. Which name that is depends on
        // the map's iteration order. An empty map makes list.get(0) throw
        // IndexOutOfBoundsException. The shown name is compared first, so an unchanged view fires
        // no textChange.
        if(TextUtils.isEmpty(CODE_IdCard)){
            List<String> list = new ArrayList(GlobalData.GXR_IDTYPE.keySet());
            if (!commonView.getText().equals(list.get(0)))
                commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.GXR_IDTYPE, CODE_IdCard);
            if (!commonView.getText().equals(str))
                commonView.setContent(str);
        }
    }


    //证件类型  反向返回CODE的 绑定
    @InverseBindingAdapter(attribute = "setIdCard",event = "textChange")
    public static String getIdCard(CommonView commonView) {
        // Map.get returns null when the shown text is not a key, so an unknown name writes a null
        // code into the model.
        return GlobalData.GXR_IDTYPE.get(commonView.getText());
    }


    //是否贫困户  CODE映射名称的 绑定
    @BindingAdapter("setPoorFlag")
    public static void setPoorFlag(CommonView commonView, String poorFlag) {
        // Same default-and-compare scheme as setIdCard, over GlobalData.poorFlag. This overload
        // targets CommonView; the next one handles the same attribute for CommonSelectView.
        if(TextUtils.isEmpty(poorFlag)){
            List<String> list = new ArrayList(GlobalData.poorFlag.keySet());
            if (!commonView.getText().equals(list.get(0)))
                commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.poorFlag, poorFlag);
            if (!commonView.getText().equals(str))
                commonView.setContent(str);
        }
    }


    //是否贫困户  反向返回CODE的 绑定
    @InverseBindingAdapter(attribute = "setPoorFlag",event = "textChange")
    public static String getPoorFlag(CommonView commonView) {
        return GlobalData.poorFlag.get(commonView.getText());
    }

    //是否贫困户  CODE映射名称的 绑定
    @BindingAdapter("setPoorFlag")
    public static void setPoorFlag(CommonSelectView commonView, String poorFlag) {
        // Compared first like the other adapters: setContent fires textChange, whose inverse sets
        // the flag again and would rebind without end.
        String str = TextUtils.isEmpty(poorFlag) ? new ArrayList<>(GlobalData.poorFlag.keySet()).get(0) : Utils.getKey(GlobalData.poorFlag, poorFlag);
        if (!commonView.getText().equals(str)) {
            commonView.setContent(str);
        }
    }


    //是否贫困户  反向返回CODE的 绑定
    @InverseBindingAdapter(attribute = "setPoorFlag",event = "textChange")
    public static String getPoorFlag(CommonSelectView commonView) {
        return GlobalData.poorFlag.get(commonView.getText());
    }

    //正常绑定值  并做比较 防止循环
    @BindingAdapter("setContent")
    public static void setText(CommonView commonView, String str) {
        // Handles the setContent attribute; its two-way partner is getText below, so the value
        // passes through as plain text with no code mapping.
        if(!commonView.getText().equals(str)){
            commonView.setContent(str);
        }
    }
    /**
     * Handles the setText attribute with the same compare-then-set, but this class declares no
     * inverse adapter for setText, so that attribute binds one way only.
     */
    @BindingAdapter("setText")
    public static void setContent(CommonView commonView, String str) {
        if(!commonView.getText().equals(str)){
            commonView.setContent(str);
        }
    }

    //获得绑定值的返回值
    @InverseBindingAdapter(attribute = "setContent",event = "textChange")
    public static String getText(CommonView commonView) {
        // Returns the shown text unchanged as the model value.
        return commonView.getText();
    }



    //双向绑定监听   返回给数据
    @BindingAdapter(value = {"textChange"}, requireAll = false)
    public static void setListener(CommonView commonView, final InverseBindingListener listener) {
        // With a null listener nothing is attached or removed, so any watcher from an earlier
        // binding stays on the EditText.
        if (listener != null) {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change is reported, and binding then calls the inverse adapter
                    // whose event is textChange for this view.
                    listener.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            // trackListener stores the new watcher under the R.id.textWatcher tag and returns the
            // one stored before. Rebinding therefore swaps watchers instead of stacking them,
            // which would call onChange more than once per edit.
            TextWatcher oldValue = ListenerUtil.trackListener(commonView, textWatcher, R.id.textWatcher);
            if (oldValue != null) {
                commonView.getEditText().removeTextChangedListener(oldValue);
            }
            commonView.getEditText().addTextChangedListener(textWatcher);
        }
    }




    /**
     * 选项式 的 文本数据绑定
     */
    @BindingAdapter("setContent")
    public static void setContent(CommonSelectView commonSelectView, String str) {
        if(!commonSelectView.getText().equals(str)){
            commonSelectView.setContent(str);
        }
    }


    //是否 必填 验证 提示
    @BindingAdapter("setNotice")
    public static void setNotice(CommonSelectView commonSelectView, Boolean notNull) {
        // getEdContent, not getText, is compared against the label, and text and color change only
        // when they differ. true shows 已填写 in R.color.bar_red; false shows 未填写 in
        // R.color.color_ff3d3d3d.
        if (!commonSelectView.getEdContent().equals(notNull?"已填写":"未填写")) {
            commonSelectView.setContent(notNull?"已填写":"未填写");
            commonSelectView.getEditText().setTextColor(notNull?commonSelectView.getContext().getResources().getColor(R.color.bar_red):commonSelectView.getContext().getResources().getColor(R.color.color_ff3d3d3d));
        }
    }


    //双向绑定监听   返回给数据
    @BindingAdapter(value = {"textChange"}, requireAll = false)
    public static void setListener(CommonSelectView commonSelectView, final InverseBindingListener listener) {
        if (listener != null) {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            // Same watcher swap as the CommonView overload; both view types share the
            // R.id.textWatcher tag.
            TextWatcher oldValue = ListenerUtil.trackListener(commonSelectView, textWatcher, R.id.textWatcher);
            if (oldValue != null) {
                commonSelectView.getEditText().removeTextChangedListener(oldValue);
            }
            commonSelectView.getEditText().addTextChangedListener(textWatcher);
        }
    }

    //检测编辑状态   图片选择
    @BindingAdapter("setImage")
    public static void setImage(CommonSelectView commonSelectView, Boolean boo) {
        // true shows ic_more_up and false shows ic_more_down; only the image changes, not the
        // text.
        commonSelectView.getImage().setImageResource(boo?( R.mipmap.ic_more_up):(R.mipmap.ic_more_down));
    }

    //获得绑定值的返回值
    @InverseBindingAdapter(attribute = "setContent",event = "textChange")
    public static String getText(CommonSelectView commonSelectView) {
        return commonSelectView.getText();
    }


    //渠道来源  CODE映射名称的 绑定
    @BindingAdapter("setChannel")
    public static void setChannel(CommonSelectView commonView, String CODE) {
        // Unlike the non-empty branch, an empty code writes the first key's name without comparing
        // it to the shown text.
        if(TextUtils.isEmpty(CODE)){
            List<String> list = new ArrayList(GlobalData.CHANNEL.keySet());
            commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.CHANNEL,CODE);
            if(!commonView.getText().equals(str)){
                commonView.setContent(str);
            }
        }
    }


    //投保方式  CODE映射名称的 绑定
    @BindingAdapter("setWay")
    public static void setWay(CommonSelectView commonView, String CODE) {
        // Same scheme as setChannel, over GlobalData.WAY; setPayType and setSource below follow it
        // too.
        if(TextUtils.isEmpty(CODE)){
            List<String> list = new ArrayList(GlobalData.WAY.keySet());
            commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.WAY,CODE);
            if(!commonView.getText().equals(str)){
                commonView.setContent(str);
            }
        }
    }



    //获得渠道来源  反向名称 返回CODE值
    @InverseBindingAdapter(attribute = "setChannel",event = "textChange")
    public static String getChannel(CommonSelectView commonView) {
        // Map.get again: a name missing from GlobalData.CHANNEL reads back as null.
        return GlobalData.CHANNEL.get(commonView.getText());
    }

    //获得投保方式  反向名称 返回CODE值
    @InverseBindingAdapter(attribute = "setWay",event = "textChange")
    public static String getWay(CommonSelectView commonView) {
        return GlobalData.WAY.get(commonView.getText());
    }




    //支付方式  CODE映射名称的 绑定
    @BindingAdapter("setPayType")
    public static void setPayType(CommonSelectView commonView, String CODE) {
        if(TextUtils.isEmpty(CODE)){
            List<String> list = new ArrayList(GlobalData.PAYTYPE.keySet());
            commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.PAYTYPE,CODE);
            if(!commonView.getText().equals(str)){
                commonView.setContent(str);
            }
        }
    }

    //获得支付方式  反向名称 返回CODE值
    @InverseBindingAdapter(attribute = "setPayType",event = "textChange")
    public static String getPayType(CommonSelectView commonView) {
        return GlobalData.PAYTYPE.get(commonView.getText());
    }



    //来源  CODE映射名称的 绑定
    @BindingAdapter("setSource")
    public static void setSource(CommonSelectView commonView, String CODE) {
        if(TextUtils.isEmpty(CODE)){
            List<String> list = new ArrayList(GlobalData.SOURCE.keySet());
            commonView.setContent(list.get(0));
        }else {
            String str = Utils.getKey(GlobalData.SOURCE,CODE);
            if(!commonView.getText().equals(str)){
                commonView.setContent(str);
            }
        }
    }

    //获得来源  反向名称 返回CODE值
    @InverseBindingAdapter(attribute = "setSource",event = "textChange")
    public static String getSource(CommonSelectView commonView) {
        return GlobalData.SOURCE.get(commonView.getText());
    }


    //投保人类型  Static映射名称的 绑定
    @BindingAdapter("setInsuredType")
    public static void setInsuredType(CommonSelectView commonSelectView, String Static) {
        // An empty value shows 自然人客户 without a compare. Any non-empty value other than "2" shows
        // the same label with a compare.
        if(TextUtils.isEmpty(Static)){
            commonSelectView.setContent("自然人客户");
        }else if(Static.equals("2")){
            if(!commonSelectView.getText().equals("法人企业客户"))
            commonSelectView.setContent("法人企业客户");
        }else {
            if(!commonSelectView.getText().equals("自然人客户"))
            commonSelectView.setContent("自然人客户");
        }
    }
    //投保人购买类型 返回值  自然人客户1 法人企业客户2
    @InverseBindingAdapter(attribute = "setInsuredType",event = "textChange")
    public static String getInsuredType(CommonSelectView commonSelectView) {
        // Any text other than 法人企业客户 yields "1", so the model receives only "1" or "2". Example:
        // setInsuredType("2") shows 法人企业客户, textChange returns "2", which equals the bound value,
        // so binding settles.
        return commonSelectView.getText().equals("法人企业客户") ? "2" : "1";
    }


    //性别
    @BindingAdapter("setSex")
    public static void setSex(CommonSelectView commonSelectView, String str) {
        if(TextUtils.isEmpty(str)){
            commonSelectView.setContent("男");
        }else {
            String text = "";
            // Only "1" maps to 男; any other non-empty code, not just "2", shows 女.
            if(str.equals("1")){
                text = "男";
            }else {
                text = "女";
            }
            if(!commonSelectView.getText().equals(text))
            commonSelectView.setContent(text);
        }
    }

    //获得性别  返回值  男1 女2
    @InverseBindingAdapter(attribute = "setSex",event = "textChange")
    public static String getSex(CommonSelectView commonSelectView) {
        // Example: the model holds "1" and the view shows 女. setSex writes 男, the watcher fires,
        // and this returns "1", which matches the model, so the next setSex finds 男 already shown
        // and writes nothing.
        return commonSelectView.getText().equals("男") ? "1" : "2";
    }



    //企业类型  CODE映射名称的 绑定
    @BindingAdapter("setBusiness")
    public static void setBusiness(CommonSelectView commonView, String CODE) {
        // An empty code shows the fixed label 私营, not a map key, and writes it without a compare.
        if(TextUtils.isEmpty(CODE)){
            commonView.setContent("私营");
        }else {
            String str = Utils.getKey(GlobalData.BUSINESS,CODE);
            if(!commonView.getText().equals(str)){
                commonView.setContent(str);
            }
        }
    }

    //获得企业类型  反向名称 返回CODE值
    @InverseBindingAdapter(attribute = "setBusiness",event = "textChange")
    public static String getBusiness(CommonSelectView commonView) {
        // If 私营 is not a key of GlobalData.BUSINESS, the default shown for an empty code reads
        // back as null.
        return GlobalData.BUSINESS.get(commonView.getText());
    }



    //证件类型CODE映射的绑定
    @BindingAdapter("setIdCard")
    public static void setId(CommonSelectView commonView, String CODE) {
        // As in the CommonView overload, the default is compared too, so an unchanged view fires
        // no textChange.
        if (TextUtils.isEmpty(CODE)) {
            List<String> list = new ArrayList(GlobalData.GXR_IDTYPE.keySet());
            String str = list.get(0);
            if (!commonView.getText().equals(str))
                commonView.setContent(str);
        } else {
            String str = Utils.getKey(GlobalData.GXR_IDTYPE, CODE);
            if (!commonView.getText().equals(str))
                commonView.setContent(str);
        }
    }

    //获得证件类型 CODE
    @InverseBindingAdapter(attribute = "setIdCard",event = "textChange")
    public static String getIdCard(CommonSelectView commonView) {
        return GlobalData.GXR_IDTYPE.get(commonView.getText());
    }




}
