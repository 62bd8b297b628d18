/*
 * Collects the account-application form on one screen and hands it to the presenter, which reads
 * each field back through the View getters when the register button is tapped. The role comes from
 * a popup built from the GlobalData.ROLE values. The organization comes back from
 * ChooseOrgonActivity as an event bus message that fills both the area field and the id field. An
 * ID card scan returns through onActivityResult and fills the card number and real name. The
 * presenter answers through registerSuccess, which closes the screen, or registerFail, which only
 * shows a toast.
 */
package com.evbelio.ynnxapp.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseArea;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.chooseorgon.ChooseOrgonActivity;
import com.evbelio.ynnxapp.view.chooseorgon.OrgonBean;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.intsig.idcardscan.sdk.ResultData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RegistActivity extends MVPBaseActivity<RegistContract.View, RegistPresenter> implements RegistContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ed_user)
    EditText ed_user;
    @BindView(R.id.ed_pass)
    EditText ed_pass;
    @BindView(R.id.ed_rePass)
    EditText ed_rePass;
    @BindView(R.id.ed_realName)
    EditText ed_realName;
    @BindView(R.id.ed_idCard)
    EditText edIdCard;
    @BindView(R.id.ed_role)
    EditText edRole;
    @BindView(R.id.ed_area)
    EditText ed_area;

    /**
     * Organization id from the chooser event. It stays empty until that event arrives, and the
     * presenter rejects registration while it is empty, even if the area text is not empty.
     */
    private String id = "";


    private ChoosePop choosePop;
    @Override
    public void initView() {
        tv_title.setText("账号申请");

        // The popup lists the role display names, so the role field holds a name rather than a
        // key; the presenter maps that name back to its ROLE key.
        choosePop = new ChoosePop(this, new ArrayList<>(GlobalData.ROLE.values()), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String data) {
                edRole.setText(data);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_register)
    public void onClickRegister(){
        // All validation and the network call live in the presenter; the activity only supplies
        // values through the View getters.
        mPresenter.register();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_regist;
    }

    @Override
    public String getUserName() {
        return ed_user.getText().toString();
    }

    @Override
    public String getPassWord() {
        return ed_pass.getText().toString();
    }

    @Override
    public String getRePassWord() {
        return ed_rePass.getText().toString();
    }

    @Override
    public String getIdCard() {
        return  edIdCard.getText().toString();
    }

    @Override
    public String getRole() {
        return  edRole.getText().toString();
    }

    @Override
    public String getAreaName() {
        return  ed_area.getText().toString();
    }

    @Override
    public String getAreaId() {
        return id;
    }

    @Override
    public void registerSuccess() {
        ToastUtils.show("注册成功");
        // Closing the screen on success returns the user to the previous screen in the back stack.
        finish();
    }

    @Override
    public void registerFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public String getRealName() {
        return  ed_realName.getText().toString();
    }

    /**
     * Left empty; the area field is filled only by onMessageEvent, not from the presenter's
     * organization list.
     */
    @Override
    public void getAreaSuccess(List<ResponseArea> responseAreas) {

    }


    @OnClick({R.id.img_realNameScan, R.id.img_idCardScan,R.id.img_chooseArea
            ,R.id.img_chooseRole,R.id.ll_back,R.id.ed_area,R.id.ed_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both scan icons launch the same scanner, because one scan result fills both the name
            // and the ID card fields.
            case R.id.img_realNameScan:
            case R.id.img_idCardScan:
                Utils.scanIdCard(this);
                break;
            case R.id.img_chooseArea:
            case R.id.ed_area:
                startActivity(ChooseOrgonActivity.class);
                break;
            case R.id.img_chooseRole:
            case R.id.ed_role:
                if (choosePop!=null)choosePop.showPopupWindow();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with no Intent carries no scan data, so it returns here, before the super call.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            // The scanner stores its ResultData in the extras as a Serializable under this key.
            ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");

            if (result!=null) {
                edIdCard.setText(result.getId());
                ed_realName.setText(result.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean message) {
        // Only messages whose msg equals this class's simple name are handled, so events meant for
        // other screens that share MessageBean are ignored. The data is then cast to OrgonBean.
        if (message.msg.equals(this.getClass().getSimpleName())) {
            OrgonBean response = (OrgonBean) message.data;
            ed_area.setText(response.orgonName);
            id = response.id;

        }
    }

}
