/*
 * Collects a payee name, ID type and ID number and hands them back as a DamageBean through the
 * addUserSuccess LiveEventBus event, then closes. Nothing is stored here; whichever screen
 * observes that event owns the result. The ID type is shown as a label and converted to a code
 * through GlobalData.GXR_IDTYPE only at save time.
 */
package com.evbelio.ynnxapp.view.claimslist.damageuser;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 添加损失分户信息
 */
public class DamageUserActivity extends MVPBaseActivity<DamageUserContract.View, DamageUserPresenter>
        implements DamageUserContract.View {

    @BindView(R.id.commonPayeeName)
    CommonView commonPayeeName;
    @BindView(R.id.commonPayeeIdCardType)
    CommonView commonPayeeIdCardType;
    @BindView(R.id.commonPayeeIdCard)
    CommonView commonPayeeIdCard;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initView() {
        tvTitle.setText("损失分户信息");
        // Default label; it must be a key of GXR_IDTYPE for the save step to find a type code.
        commonPayeeIdCardType.setContent("身份证");
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.btnSave, R.id.commonPayeeIdCardType, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonPayeeIdCardType:
                // The choices are the map's keys, so the chosen name can later be mapped back to
                // its code.
                new ChoosePop(this, new ArrayList<>(GlobalData.GXR_IDTYPE.keySet()), new ChoosePop.Onclick() {
                    @Override
                    public void onclickPosition(int position, String name) {
                        commonPayeeIdCardType.setContent(name);
                    }
                }).showPopupWindow();
                break;
            case R.id.btnSave:
                // Name is checked before ID number; the first empty field shows its toast and
                // nothing is posted.
                if (TextUtils.isEmpty(commonPayeeName.getText())) {
                    ToastUtils.show("请输入领款人姓名");
                    return;
                }
                if (TextUtils.isEmpty(commonPayeeIdCard.getText())) {
                    ToastUtils.show("请输入证件号码");
                    return;
                }
                //发起添加分户信息成功事件
                DamageBean bean = new DamageBean();
                // Looks up the code by the label currently displayed, such as the default set in
                // initView or one picked from the pop.
                bean.setIdentityType(GlobalData.GXR_IDTYPE.get(commonPayeeIdCardType.getText()));
                bean.setInsuredCode(commonPayeeIdCard.getText());
                bean.setInsuredName(commonPayeeName.getText());
                // Any observer of addUserSuccess receives this bean; the screen then closes
                // without returning a result Intent.
                LiveEventBus.get("addUserSuccess", DamageBean.class).post(bean);
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_damageuser;
    }
}
